/*
 * Wraps one CategoryQuery, which defaults to a new one, as a Parcelable.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Page(val categoryQuery: CategoryQuery = CategoryQuery()) : Parcelable
