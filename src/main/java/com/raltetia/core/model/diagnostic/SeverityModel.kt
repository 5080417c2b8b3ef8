/*
 * Lists the three severity levels a diagnostic report can carry.
 */
package com.raltetia.core.model.diagnostic

enum class SeverityModel {
    INFO, WARNING, ERROR
}
