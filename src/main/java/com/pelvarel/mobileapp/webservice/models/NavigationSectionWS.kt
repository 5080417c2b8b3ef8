/*
 * A named navigation section grouping an optional list of items.
 */
package com.pelvarel.mobileapp.webservice.models

class NavigationSectionWS(val name: String,
                          val items: List<NavigationItemWS>?) {

}
