package com.raltetia.core.uimodel

/**
 * The state a bound text shows; the only data-binding state is the position of the current offer.
 */
enum class DataBindingStateKey {
    OFFER_POSITION
}
