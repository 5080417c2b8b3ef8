/*
 * One navigation entry: name, query, optional sort and icon.
 */
package com.pelvarel.mobileapp.webservice.models

class NavigationItemWS(val name: String,
                       val query: String,
                       val sort: String?,
                       val icon: NavigationIconWS?) {

}
