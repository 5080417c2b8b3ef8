package com.pelvarel.mobileapp.widgets.validation

import java.util.regex.Pattern

interface FormFieldValidator {
    /**
     * validate Inspects the input string based on the given validation type and sets the appropriate message for the user
     * @return ValidationResult an object containing the validation messages to be displayed to the user
     * @param input The value entered by the user
     */
    fun validate(input: String?): ValidationResult

    /**
     * validateRegex Inspects the string against the passed in regex
     * @return Boolean true if the name is valid, false otherwise
     * @param regexName the regex name to be checked
     * @param name the value passed in by the user in the corresponding FormFieldView
     */
    fun validateRegex(regexName: String, name: String): Boolean {
        // The pattern is compiled on every call, and matches() requires the whole input to fit the
        // regex, not just a part of it.
        return Pattern.compile(regexName).matcher(name).matches()
    }
}
