/*
 * Holds one product's catalogue details, sizes and image URLs as a plain class that is not
 * Parcelable, with only showLaunchCountdown, price and availableInventory nullable.
 */
package com.pelvarel.mobileapp.webservice.models

class ProductWS(val sku: String,
					val model: String,
					val name: String,
					val color: String,
					val brand: String,
					val launchDateTimeUTC: String,
					val showLaunchCountdown: Int?,
					val price: Double?,
					val availableSizes: List<SizeWS>,
					val primaryImageURL: String,
					val detailImageURLs: List<String>,
					val buyNowURL: String,
					val availableInventory: Int?)
