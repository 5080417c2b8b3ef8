package com.pelvarel.mobileapp.webservice.models

/**
 * Row kind of a search filter value.
 */
enum class FilterType {
    HEADER, SIZE, UNDEFINED
}
