package com.raltetia.data.impl.repository

/**
 * Whether a layout is shown; each state names the layout instance it belongs to.
 */
sealed class ComponentState(val layoutInstanceGuid: String) {
    class Opened(layoutInstanceGuid: String) : ComponentState(layoutInstanceGuid)

    class Closed(layoutInstanceGuid: String) : ComponentState(layoutInstanceGuid)
}
