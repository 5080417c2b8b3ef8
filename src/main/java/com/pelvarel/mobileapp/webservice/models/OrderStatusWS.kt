/*
 * Holds an order code together with a customer email, both as non-null strings.
 */
package com.pelvarel.mobileapp.webservice.models

class OrderStatusWS(val code:String,val customerEmail:String)
