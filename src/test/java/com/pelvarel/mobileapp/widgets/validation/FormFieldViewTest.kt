/*
 * Each test inflates a view-binding layout into a fresh activity and checks FormFieldView together
 * with the validators attached to it. ValidationForm takes the submit button, reports validity
 * through its listener as focus moves between the fields, and enables or disables the button to
 * match. RequiredValidationForm is checked on demand with validate and leaves the button enabled
 * even when a required field is empty.
 */
package com.pelvarel.mobileapp.widgets.validation

import android.app.Activity
import android.app.Application
import android.view.View
import com.pelvarel.mobileapp.widgets.R
import com.pelvarel.mobileapp.widgets.databinding.ActivityTestFormFieldBinding
import com.pelvarel.mobileapp.widgets.validators.EmailValidator
import com.pelvarel.mobileapp.widgets.validators.NameValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Form fields of the widgets' test screen: typed text, shown errors and the two kinds of form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormFieldViewTest {
    private lateinit var activity: Activity
    private lateinit var binding: ActivityTestFormFieldBinding

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Bindings are inflated again before each test, so no field keeps text, validators or
        // errors from another test.
        binding = ActivityTestFormFieldBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
    }

    @Test
    fun fieldShowsAndClearsItsError() {
        val field = binding.ffvTextViewRequired
        field.addValidator(NameValidator(activity, "first name"))
        // The required field's hint is expected to end with " *" after the layout's text.
        assertEquals("Required text *", field.hint)

        field.setText("R2D2")
        // showErrorMessage is called explicitly here to put the invalid name's message on the
        // layout.
        field.showErrorMessage()
        assertTrue(field.isErrorEnabled)
        assertEquals(activity.getString(R.string.error_invalid_first_last_name, "first name"), field.textInputLayout.error)
        // textinput_error is the Material library's id for the error view, which exists once an
        // error has been shown.
        assertNotNull(field.findViewById<View>(com.google.android.material.R.id.textinput_error))

        // No showErrorMessage follows, so valid text is expected to clear the error by itself.
        field.setText("Anne")
        assertTrue(field.isValid)
        assertFalse(field.isErrorEnabled)
        assertNull(field.textInputLayout.error)
        assertEquals("Anne", field.text)
    }

    @Test
    fun validationFormEnablesItsButtonOnlyWhenEveryFieldIsValid() {
        val name = binding.ffvTextView.apply { addValidator(NameValidator(activity, "first name")) }
        val email = binding.ffvTextViewOptional.apply { addValidator(EmailValidator(activity)) }
        val form = ValidationForm(binding.buttonSubmitForm)
        var reported: Boolean? = null
        form.validationFormListener = object : ValidationForm.ValidationFormListener {
            override fun onFormValidated(isValid: Boolean) {
                reported = isValid
            }
        }
        form.add(name)
        form.add(email)
        // Right after both empty fields are added, the form keeps the button disabled.
        assertFalse(binding.buttonSubmitForm.isEnabled)

        name.textInputEditText.requestFocus()
        name.setText("Anne")
        // Moving focus from name to email triggers a report, which is false because email is still
        // empty.
        email.textInputEditText.requestFocus()
        assertEquals(false, reported)
        email.setText("ann@shop.example")
        // Moving focus back after a valid email reports true and enables the button.
        name.textInputEditText.requestFocus()
        assertEquals(true, reported)
        assertTrue(binding.buttonSubmitForm.isEnabled)

        email.setText("ann@")
        // validateForm checks the fields at once, without a focus change, and disables the button
        // for the incomplete address.
        assertFalse(form.validateForm())
        assertFalse(binding.buttonSubmitForm.isEnabled)
    }

    @Test
    fun requiredFormRejectsAnEmptyRequiredField() {
        val name = binding.ffvTextViewRequired.apply { addValidator(NameValidator(activity, "first name")) }
        val form = RequiredValidationForm(binding.buttonSubmitForm)
        form.add(name)

        // An empty required field fails with the label's "Please enter …" message, yet this form
        // leaves the button enabled.
        assertFalse(form.validate())
        assertEquals("Please enter first name.", name.textInputLayout.error)
        assertTrue(binding.buttonSubmitForm.isEnabled)

        name.setText("Anne")
        // Once the field is filled, both validate and validateForm pass.
        assertTrue(form.validate())
        assertTrue(form.validateForm())
    }
}
