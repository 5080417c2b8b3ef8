package com.raltetia.core.model.diagnostic

/**
 * Ordinal order runs from least to most severe.
 */
internal enum class SeverityModel {
    INFO, WARNING, ERROR
}
