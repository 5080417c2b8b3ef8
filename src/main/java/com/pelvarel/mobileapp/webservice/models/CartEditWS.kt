/*
 * Request body for editing an existing cart entry, identified by entryNumber, with its new
 * quantity, size and sku.
 */
package com.pelvarel.mobileapp.webservice.models

class CartEditWS(val entryNumber: Long,
                          val productId: String,
                          val productQuantity: Int,
                          val pickupStore: String?,
                          val size: String,
                          val sku: String,
                          var entryType: String?)
