/*
 * A named, numbered navigation category with optional sections.
 */
package com.pelvarel.mobileapp.webservice.models

class NavigationCategoryWS(val name: String,
                           val id: Int,
                           val sections: List<NavigationSectionWS>?) {

}
