/*
 * Base form that tracks its fields, enables the control only when every field is valid, and
 * reports each result to an optional listener. add marks a field as not required, links the field
 * back to the form and revalidates.
 */
package com.pelvarel.mobileapp.widgets.validation

import android.view.View

open class ValidationForm(private val validationFormControl: View) {
    private val formFields = HashSet<Validatable>()

    open fun add(formField: Validatable) {
        formField.setRequired(false)
        formFields.add(formField)
        formField.setValidationForm(this)
        validateForm()
    }

    open fun remove(formField: FormFieldView) {
        formFields.remove(formField)
        validateForm()
    }

    open fun validateForm(): Boolean {
        var isFormValid = true
        // Returns at the first invalid field, so the listener hears once per call.
        formFields.forEach { formField ->
            if (!formField.isValid()) {
                isFormValid = false
                validationFormControl.isEnabled = false
                validationFormListener?.onFormValidated(false)
                return isFormValid
            }
        }
        validationFormControl.isEnabled = true
        validationFormListener?.onFormValidated(true)
        return isFormValid
    }

    /**
     * Any add made before this is set validates without notifying anyone.
     */
    var validationFormListener: ValidationFormListener? = null


    interface ValidationFormListener {
        fun onFormValidated(isValid: Boolean)
    }
}
