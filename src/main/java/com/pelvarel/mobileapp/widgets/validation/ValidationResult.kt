/*
 * Outcome of one field's validation: a validity flag and its error message.
 */
package com.pelvarel.mobileapp.widgets.validation

class ValidationResult(var isValid: Boolean, errorMessage: String) {
    var message: String = errorMessage
}
