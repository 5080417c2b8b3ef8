/*
 * Holds one non-null clientKey string; unlike the other models here, it is not Parcelable.
 */
package com.pelvarel.mobileapp.webservice.models

class PaymentClientKeyWS (val clientKey: String)
