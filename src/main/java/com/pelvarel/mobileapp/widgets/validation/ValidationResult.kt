package com.pelvarel.mobileapp.widgets.validation

/**
 * Result of one field check; message is read for display when invalid.
 */
class ValidationResult(var isValid: Boolean, var message: String)
