package com.raltetia.core.compose

class InternalUrl(val url: String, val moveToNextOffer: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InternalUrl) return false
        if (url != other.url) return false
        if (moveToNextOffer != other.moveToNextOffer) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + if (moveToNextOffer) 1 else 0
        return result
    }

    override fun toString(): String {
        return "InternalUrl(url=$url, moveToNextOffer=$moveToNextOffer)"
    }
}
