/*
 * Holds one selectable response, with its id, optional action, instance and token strings, signal
 * type, short, long and success labels, polarity, optional url and optional ignoreBranch flag. Two
 * options are equal only when all eleven fields are equal, and hashCode folds the same fields so
 * equal options hash alike. toString prints the action and signal type by name. It does this
 * through explicit when branches rather than the values' own toString.
 */
package com.raltetia.core.uimodel

import com.raltetia.core.ui.ResponseOptionProvider

class ResponseOptionUiModel(
    val id: String,
    val action: ActionUiModel?,
    val instanceGuid: String,
    val token: String,
    val signalType: SignalTypeUiModel,
    val shortLabel: String,
    val longLabel: String,
    val shortSuccessLabel: String,
    val isPositive: Boolean,
    val url: String?,
    val ignoreBranch: Boolean?
) : ResponseOptionProvider {

    /**
     * A 31-multiplier fold over all eleven fields in declaration order. The nullable action, url
     * and ignoreBranch each add 0 when null.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + instanceGuid.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + signalType.hashCode()
        result = 31 * result + shortLabel.hashCode()
        result = 31 * result + longLabel.hashCode()
        result = 31 * result + shortSuccessLabel.hashCode()
        result = 31 * result + isPositive.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        // ignoreBranch can be null, false or true. On the JVM these add 0, 1237 and 1231, so the
        // three states usually hash differently.
        result = 31 * result + (ignoreBranch?.hashCode() ?: 0)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    override fun equals(other: Any?): Boolean {
        // An identity match returns true before any strings are compared.
        if (this === other) return true
        if (other !is ResponseOptionUiModel) return false

        if (id != other.id) return false
        if (action != other.action) return false
        if (instanceGuid != other.instanceGuid) return false
        if (token != other.token) return false
        if (signalType != other.signalType) return false
        if (shortLabel != other.shortLabel) return false
        if (longLabel != other.longLabel) return false
        if (shortSuccessLabel != other.shortSuccessLabel) return false
        if (isPositive != other.isPositive) return false
        if (url != other.url) return false
        // Null and false are unequal here, so a missing flag never matches an explicit false.
        if (ignoreBranch != other.ignoreBranch) return false

        return true
    }

    @Suppress("MaxLineLength")
    override fun toString(): String {
        // Only Url and CaptureOnly get their names. A null action, and any value not listed, print
        // as "null".
        val actionUiModel = when (action) {
            ActionUiModel.Url -> "Url"
            ActionUiModel.CaptureOnly -> "CaptureOnly"
            else -> "null"
        }

        // signalType is never null, so the "null" text appears only for a value not listed here.
        val signalUiModel = when (signalType) {
            SignalTypeUiModel.SignalResponse -> "SignalResponse"
            SignalTypeUiModel.SignalGatedResponse -> "SignalGatedResponse"
            else -> "null"
        }

        // The label strings and url are inserted as they are, and a null url prints as null.
        return "ResponseOptionUiModel(id=$id, action=$actionUiModel, instanceGuid=$instanceGuid, token=$token, signalType=$signalUiModel, shortLabel=$shortLabel, longLabel=$longLabel, shortSuccessLabel=$shortSuccessLabel, isPositive=$isPositive, url=$url, ignoreBranch=$ignoreBranch)"
    }
}
