/*
 * Form of required fields that only reports validity on ordinary changes and, on an explicit
 * validate(), marks the errors and takes the user to the highest invalid field. add and remove
 * maintain this class's own field set and rerun validateForm, which tells the listener the result
 * and leaves the control enabled either way. When accessibility is enabled, validate announces a
 * summary, moves accessibility focus to the first error after ADA_DELAY, and delays the focus and
 * scroll by the same time.
 */
package com.pelvarel.mobileapp.widgets.validation

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ScrollView
import com.pelvarel.mobileapp.widgets.R

class RequiredValidationForm(private val validationFormControl: View) : ValidationForm(validationFormControl) {
    /**
     * A HashSet ignores duplicate fields and iterates in no fixed order, which is why validate
     * picks the first error by its position on screen.
     */
    private val formFields = HashSet<Validatable>()
    /**
     * In milliseconds (3000 = 3 s); the accessibility focus move and the scroll both wait this
     * long when accessibility is enabled.
     */
    private val ADA_DELAY = 3000L

    override fun add(formField: Validatable) {
        formFields.add(formField)
        formField.setValidationForm(this)
        validateForm()
    }

    override fun remove(formField: FormFieldView) {
        formFields.remove(formField)
        // Resets the removed field to the valid style with no message so no stale error stays
        // visible.
        formField.displayFormField(false, null, R.style.FormFieldValid)
        validateForm()
    }

    /**
     * Shows the error message of every field in the form that is not valid.
     */
    fun showAllErrors() {
        formFields.filter { !it.isValid() }.forEach {
            it.showErrorMessage()
        }
    }

    /**
     * Walks up from child to mainParent, adding each view's left/top; a field at top 40 inside a
     * layout at top 300 in the scroll view gives y = 340. mainParent must be an ancestor, because
     * every parent is cast to ViewGroup.
     */
    private fun getDeepChildOffset(
        mainParent: ViewGroup,
        parent: ViewParent, child: View, accumulatedOffset: Point
    ) {
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        if (parentGroup == mainParent) {
            return
        }
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }

    private fun scrollToView(scrollView: ScrollView, view: View) {
        val childOffset = Point()
        getDeepChildOffset(scrollView, view.parent, view, childOffset)
        // Scrolls vertically only, bringing the field's top edge to the top of the scroll view.
        scrollView.smoothScrollTo(0, childOffset.y)
    }

    /**
     *  Validates all required fields, shows their errors and focuses the topmost invalid field.
     *  Returns true if every required field is valid.
     */
    fun validate(): Boolean {

        var firstErrorField: FormFieldView? = null

        var allFieldsAreValid = true
        formFields.forEach { formField ->
            val formFieldValidationResult = formField.validateFormField()
            // A null result counts as valid, and invalid optional fields are ignored; fields must
            // be FormFieldView instances because of the casts below.
            if (formFieldValidationResult != null && !formFieldValidationResult.isValid && formField.isRequired()) {
                formField.displayFormField(true, formFieldValidationResult.message, R.style.FormFieldError)
                allFieldsAreValid = false

                val periodPattern = "."
                val substringToRemove = formFieldValidationResult.message.removeSuffix(periodPattern)
                val periodSpacePattern = ". "
                val message = substringToRemove.plus(periodSpacePattern)

                // Keep the field with the smallest y-position of its bottom border
                firstErrorField = if (firstErrorField == null || (formField as FormFieldView).bottom < firstErrorField!!.bottom) {
                    formField as FormFieldView
                } else {
                    firstErrorField
                }
            }
        }

        val accessibilityService = validationFormControl.context.getSystemService(Context.ACCESSIBILITY_SERVICE)
        val accessibilityManager = (accessibilityService as AccessibilityManager)
        if (!allFieldsAreValid) {

            if (accessibilityManager.isEnabled) {
                val errorSummaryText = AccessibilityEvent.obtain().apply {
                    eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                    text.add(validationFormControl.context.getString(R.string.error_invalid_form_a11y))
                    setSource(validationFormControl)
                }
                accessibilityManager.sendAccessibilityEvent(errorSummaryText)

                // The focused event goes out immediately; accessibility focus on the edit text
                // follows only after ADA_DELAY.
                firstErrorField?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

                Handler(Looper.getMainLooper()).postDelayed({
                    firstErrorField?.textInputEditText?.performAccessibilityAction(
                        AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                        null
                    )
                    firstErrorField?.textInputEditText?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }, ADA_DELAY)
            }

            val delay = if (accessibilityManager.isEnabled) {
                ADA_DELAY
            } else {
                0L
            }

            // In NewPasswordFormFieldViewBase this flag makes the upcoming focus hide the hint
            // instead of showing it.
            if (accessibilityManager.isEnabled) firstErrorField?.alwaysShowErrorMessage = true

            // Focus and scroll to the first invalid field, delayed while accessibility is enabled
            firstErrorField?.let {
                Handler(Looper.getMainLooper()).postDelayed({
                    // Clearing focus first ensures a field that already had focus still gets a
                    // focus change.
                    it.clearFocus()
                    it.requestFocus()
                    val parentScrollView = FormFieldViewUtils.findParentScrollView(it)
                    parentScrollView?.let { scrollView ->
                        scrollToView(scrollView, it)
                    }
                }, delay)
            }
        }
        return allFieldsAreValid
    }

    /**
     * Stops at the first invalid field, so the listener is called exactly once per call.
     */
    override fun validateForm(): Boolean {
        formFields.forEach { formField ->
            if (!formField.isValid()) {
                validationFormControl.isEnabled = true
                validationFormListener?.onFormValidated(false)
                return false
            }
        }
        validationFormControl.isEnabled = true
        validationFormListener?.onFormValidated(true)
        return true
    }
}
