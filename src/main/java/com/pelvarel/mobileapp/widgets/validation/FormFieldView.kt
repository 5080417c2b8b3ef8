/*
 * Builds an abstract text-entry field on a RelativeLayout. It inflates a Material TextInputLayout
 * that holds an ExtendedEditText and configures both from the FormFieldView XML attributes. It can
 * add an end button, either a text button placed beside the edit text or a custom end icon. Focus
 * changes, text edits and showErrorMessage all run the registered FormFieldValidator list through
 * validateFormField, and showMessageOnField or displayFormField then shows the result. Each focus
 * change also asks an attached ValidationForm to revalidate. The required flag adds a " *" hint
 * and accessibility text, subclasses plug in through the open hook methods, and the typed text is
 * saved and restored through a Bundle.
 */
package com.pelvarel.mobileapp.widgets.validation

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.widgets.ExtendedEditText
import com.pelvarel.mobileapp.widgets.R
import com.google.android.material.textfield.TextInputLayout

abstract class FormFieldView : RelativeLayout, Validatable {

    companion object {
        /**
         * Bundle keys that pair onSaveInstanceState with onRestoreInstanceState; renaming one
         * breaks restoring previously saved state.
         */
        const val INPUT_EDIT_TEXT_VALUE = "input_edit_text_value"
        const val SUPER_STATE = "super_state"

        /**
         * A null view is ignored; the keyboard is hidden for whatever window the view's token
         * belongs to.
         */
        fun hideKeyboard(view: View?) {
            view?.let {
                val inputMethodManager =
                    it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
    }

    /**
     * Every constructor ends in init; the property initializers below, including the empty
     * validator list and required = true, run before init's body.
     */
    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    enum class ButtonType {
        NONE, TEXT, IMAGE
    }

    /**
     * Chosen once in init: button text takes precedence over a drawable, and NONE means no button
     * views are created.
     */
    private var endButtonType = ButtonType.NONE
    private var endButtonSrc: Drawable? = null
    private var endButtonText: String? = null
    /**
     * Passed to setTypeface as a style value; 0 when the attribute is absent.
     */
    private var endButtonTextStyle: Int = 0
    private var endButtonTextColor: Int = 0
    /**
     * Pixels from getDimensionPixelSize, applied with COMPLEX_UNIT_PX; 0 when the attribute is
     * absent.
     */
    private var endButtonTextSize: Int = 0
    /**
     * Both are assigned from the inflated layout at the start of init, so they are set once
     * construction finishes.
     */
    lateinit var textInputLayout: TextInputLayout
    lateinit var textInputEditText: ExtendedEditText
    private var endTextButton: AppCompatButton? = null
    /**
     * Holds the caller's listener, because the setOnFocusChangeListener override stores it here
     * instead of on the view; it runs after the field's own focus handling.
     */
    private var mOnFocusChangeListener: OnFocusChangeListener? = null
    private var mValidationForm: ValidationForm? = null
    private val validators = ArrayList<FormFieldValidator>()
    /**
     * Turns true the first time the edit text gains focus while errors are not always shown;
     * showMessageOnField uses it to decide whether a non-required field may show its error.
     */
    private var fieldHasHadFocusFlag = false
    private var mEditorActionListener: EditorActionListener? = null

    private var alwaysShowErrorMessageFlag: Boolean = false

    var alwaysShowErrorMessage: Boolean
        get() {
            return alwaysShowErrorMessageFlag
        }
        set(value) {
            alwaysShowErrorMessageFlag = value
        }

    val hint: String
        get() {
            return "${textInputLayout.hint}"
        }

    val text: String
        get() {
            return "${textInputEditText.text}"
        }

    /**
     * Returns "" when there is no button, and can return null when a button exists but has no
     * description.
     */
    fun getEndButtonContentDescription(): String? {
        return when (endButtonType) {
            ButtonType.NONE -> ""
            ButtonType.TEXT -> endTextButton?.contentDescription?.toString()
            ButtonType.IMAGE -> textInputLayout.endIconContentDescription?.toString()
        }
    }

    var fieldHasHadFocus: Boolean
        get() {
            return fieldHasHadFocusFlag
        }
        set(value) {
            fieldHasHadFocusFlag = value
        }

    val isErrorEnabled: Boolean
        get() = textInputLayout.isErrorEnabled

    /**
     * Initializes the control.
     *
     * @param attrs The attribute set.
     * @param defStyle The default style.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {

        // Load attributes
        val view = inflate(context, R.layout.view_form_field_layout, this)
        // inflate attaches the layout to this view and returns this, so these lookups search the
        // field's own children.
        textInputLayout = view.findViewById(R.id.text_input_layout)
        textInputEditText = view.findViewById(R.id.extended_edit_text)
        // Must be recycled; this happens last in init because performAdditionalInitialization
        // still reads it.
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.FormFieldView, defStyle, 0
            )
        endButtonSrc = typedArray.getDrawable(R.styleable.FormFieldView_buttonSrc)
        endButtonText = typedArray.getString(R.styleable.FormFieldView_buttonText)
        endButtonTextStyle = typedArray.getInt(R.styleable.FormFieldView_buttonTextStyle, 0)
        // Defaults the button text color to the edit text's current color.
        endButtonTextColor = typedArray.getColor(R.styleable.FormFieldView_buttonTextColor, textInputEditText.currentTextColor)
        endButtonTextSize =
            typedArray.getDimensionPixelSize(R.styleable.FormFieldView_buttonTextSize, 0)

        FormFieldViewUtils.assignTextInputLayoutStyleAttributes(typedArray, textInputLayout)

        FormFieldViewUtils.assignEditTextStyleAttributes(typedArray, textInputEditText)

        // Only overwrites the default false when the attribute is present.
        if (typedArray.hasValue(R.styleable.FormFieldView_alwaysShowErrorMessage)) {
            alwaysShowErrorMessage =
                typedArray.getBoolean(R.styleable.FormFieldView_alwaysShowErrorMessage, false)
        }

        if (typedArray.hasValue(R.styleable.FormFieldView_required)) {
            // Goes through setRequired, which also rewrites the hint, so this runs after the
            // layout hint has been assigned from attributes.
            isRequired = typedArray.getBoolean(R.styleable.FormFieldView_required, true)
        }

        // The autofill setters need API 26 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (typedArray.hasValue(R.styleable.FormFieldView_android_autofillHints)) {
                textInputEditText.setAutofillHints(typedArray.getString(R.styleable.FormFieldView_android_autofillHints))
            }

            if (typedArray.hasValue(R.styleable.FormFieldView_android_importantForAutofill)) {
                textInputEditText.setImportantForAutofill(typedArray.getInt(R.styleable.FormFieldView_android_importantForAutofill,
                    View.IMPORTANT_FOR_AUTOFILL_AUTO))
            }
        }

        endButtonType = if (endButtonText != null) {
            ButtonType.TEXT
        } else if (endButtonSrc != null) {
            ButtonType.IMAGE
        } else {
            ButtonType.NONE
        }

        if (endButtonType != ButtonType.NONE) {
            // The button must exist before its content description is set, because
            // setEndButtonContentDescription writes to the created views.
            addButtonToViewHierarchy()

            if (typedArray.hasValue(R.styleable.FormFieldView_buttonContentDescription)) {
                var text = ifNull(typedArray.getString(R.styleable.FormFieldView_buttonContentDescription))
                setEndButtonContentDescription(text)
            }
        }

        textInputLayout.contentDescription = textInputEditText.hint
        // Applied again here, and removeSuffix inside keeps a hint that is already marked from
        // gaining a second " *".
        setHintForRequiredField(isRequired)
        textInputLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        // Gives each instance's children fresh ids instead of the identical ids from the shared
        // layout, so several fields on one screen do not collide.
        textInputLayout.id = View.generateViewId()
        textInputEditText.id = View.generateViewId()
        // The tag comes from this view's own id, such as one from XML. A view without an id
        // gets no tag.
        val tag = if (id != View.NO_ID) "${resources.getResourceEntryName(id)}_edit_text" else null
        // For example, a field with the id email tags its edit text "email_edit_text".
        textInputEditText.tag = tag
        fieldHasHadFocus = false
        // Runs inside the base constructor, so a subclass's own property initializers have not run
        // yet when this hook executes.
        performAdditionalInitialization(typedArray)
        initFormFieldListeners()
        typedArray.recycle()
    }

    /**
     * Listeners are attached only after all attributes are applied, so setup above does not
     * trigger focus handling.
     */
    private fun initFormFieldListeners() {
        initSetOnFocusChangeListener()
        initAddTextChangedListener()
        initSetOnEditorActionListener()
        initAdditionalListeners(context)
    }

    private fun initSetOnEditorActionListener() {
        // DONE clears focus, which runs the focus listener's lost-focus path; SEARCH only hides
        // the keyboard when a listener is set. Returning false leaves the default editor-action
        // handling in place.
        textInputEditText.setOnEditorActionListener { textView, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                textInputEditText.clearFocus()
                hideKeyboard(textView)
            }

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mEditorActionListener?.let { listener ->
                    hideKeyboard(textView)
                    listener.onActionClick()
                }
            }
            false
        }
    }

    private fun initSetOnFocusChangeListener() {
        // Gaining focus with errors not always shown marks the field as visited and validates
        // silently. Losing focus, or any focus change with errors always shown, validates and
        // displays the result. When focus is gained and accessibility is enabled, a non-blank
        // message is also announced. After this the form, then the caller's listener, then the
        // subclass hook run, in that order.
        textInputEditText.setOnFocusChangeListener { view, hasFocus ->

            if (!hasFocus) {
                hideKeyboard(textInputEditText)
            }
            if (hasFocus && !alwaysShowErrorMessage) {
                fieldHasHadFocus = true
                validateFormField()
            } else {
                val result = validateFormField()
                showMessageOnField(result)

                if (hasFocus) {
                    val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled) {
                        if (isNotNullOrBlank(result?.message)) {
                            announceForAccessibility(result?.message)
                            print("Error: announce error")
                        }
                    }
                }
            }

            validateForm()
            mOnFocusChangeListener?.run {
                onFocusChange(view, hasFocus)
            }
            performAdditionalOnFocusChangeListenerAction(view, hasFocus)
        }
    }

    /**
     * Subclass hook, called last while listeners are set up during init.
     */
    open fun initAdditionalListeners(context: Context) {

    }

    /**
     * The " *" suffix is stripped first, so repeated calls never stack it. For example, hint
     * "Email" with required true becomes "Email *", with content description "Email " plus the
     * required accessibility string; with required false it goes back to "Email".
     */
    private fun setHintForRequiredField(isRequired: Boolean) {
        val hint = "${textInputLayout.hint}".removeSuffix(" *")
        if (isRequired) {
            textInputLayout.hint = hint + " *"
            textInputLayout.contentDescription = hint + " " + context.getString(R.string.error_required_a11y)
            setAccessibilityDelegate(hint + " " + context.getString(R.string.error_required_a11y))
        } else {
            textInputLayout.hint = hint
            textInputLayout.contentDescription = hint
            setAccessibilityDelegate(hint)
        }
    }

    fun textInputEditTextImportantForAccessibility(value: Int) {
        textInputEditText.setImportantForAccessibility(value)
    }

    fun setHintTextAppearance(resId: Int) {
        textInputLayout.setHintTextAppearance(resId)
    }

    fun setHelperText(helperText: String) {
        textInputLayout.helperText = helperText
    }

    fun setError(errorMessage: String) {
        textInputLayout.error = errorMessage
    }

    /**
     * beforeTextChanged records the length before each edit, and afterTextChanged passes it to
     * transformEditable before validating. If a subclass changes the Editable in that hook, this
     * watcher is called again.
     */
    open fun initAddTextChangedListener() {
        textInputEditText.addTextChangedListener(object : TextWatcher {

            var previousLength = 0
            override fun afterTextChanged(editable: Editable) {
                editable.run {
                    transformEditable(context, this, previousLength)
                    val result = validateFormField()

                    // The field is valid when no validator produced a result or the last result
                    // passed.
                    isValid = result == null || result.isValid
                    // Unless errors are always shown, typing clears any shown error and restores
                    // the valid hint style; errors reappear on focus loss or through
                    // showErrorMessage.
                    if (alwaysShowErrorMessage) {
                        showMessageOnField(result)
                    } else {
                        displayFormField(false, "", R.style.FormFieldValid)
                    }

                    // Accessibility: Update the delegate with the new text value
                    updateEditableForAccessibility(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                previousLength = textInputEditText.text?.length ?: 0
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Subclass hook that receives the text after the edit and its length before it; comparing that
     * length with editable.length tells growth from shrinkage.
     */
    open fun transformEditable(context: Context, editable: Editable, previousLength: Int) {

    }

    /**
     * Reapplies the required marker to the new hint text.
     */
    fun setHint(resId: Int) {
        textInputLayout.hint = context.getString(resId)
        setHintForRequiredField(isRequired)
    }

    fun setInputType(inputType: Int) {
        textInputEditText.setInputType(inputType)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        textInputLayout.isEnabled = enabled
        // The text button follows the enabled value passed in, as does the base View state.
        endTextButton?.isEnabled = enabled
    }

    fun setText(text: String?) {
        textInputEditText.setText(text)
    }

    /**
     * Appends a LengthFilter and keeps the existing filters. Every filter is applied, so calling
     * it with 10 and then 20 still caps the text at 10 characters.
     */
    fun updateMaxLength(maxLength: Int) {
        val currentFilters = textInputEditText.filters
        val maxLengthFilter = InputFilter.LengthFilter(maxLength)
        textInputEditText.filters = currentFilters + maxLengthFilter
    }

    fun setErrorEnabled(prefixTextEnabled: Boolean) {
        textInputLayout.setErrorEnabled(prefixTextEnabled)
    }

    fun setTextInputLayoutContentDescription(contentDescription: String) {
        textInputLayout.contentDescription = contentDescription
    }

    /**
     * Has no effect when the field has no end button; the same holds for the listener setter
     * below.
     */
    fun setEndButtonContentDescription(contentDescription: String) {
        when (endButtonType) {
            ButtonType.TEXT -> endTextButton?.contentDescription = contentDescription
            ButtonType.IMAGE -> textInputLayout.setEndIconContentDescription(contentDescription)
            else -> {
            }
        }
    }

    fun setEndButtonListener(listener: View.OnClickListener) {
        when (endButtonType) {
            ButtonType.TEXT -> endTextButton?.setOnClickListener(listener)
            ButtonType.IMAGE -> textInputLayout.setEndIconOnClickListener(listener)
            else -> {
            }
        }
    }

    fun setEndTextButtonVisibiltiy(visibility: Int) {
        endTextButton?.visibility = visibility
    }

    fun setTextInputEditTextOnTouchListener(onTouchListener: OnTouchListener) {
        textInputEditText.setOnTouchListener(onTouchListener)
    }

    /**
     * The text button is inflated with the edit text's FrameLayout parent for layout params,
     * without attaching, then added to that parent. This requires the edit text's parent to be a
     * FrameLayout. The image case instead uses the TextInputLayout's custom end icon.
     */
    private fun addButtonToViewHierarchy() {
        when (endButtonType) {
            ButtonType.TEXT -> {
                val parentFrameLayout = textInputEditText.parent as FrameLayout
                endTextButton = LayoutInflater.from(
                    context
                ).inflate(R.layout.view_button_end_text, parentFrameLayout, false)
                    .findViewById(R.id.button_end_text)
                endTextButton?.text = endButtonText
                endTextButton?.setTextColor(endButtonTextColor)
                endTextButton?.setTextSize(TypedValue.COMPLEX_UNIT_PX, endButtonTextSize.toFloat())
                endTextButton?.setTypeface(null, endButtonTextStyle)
                parentFrameLayout.addView(endTextButton)
                endTextButton?.isEnabled = true
            }
            ButtonType.IMAGE -> {
                textInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                textInputLayout.endIconDrawable = endButtonSrc
            }
            else -> {
            }
        }
    }

    /**
     * Reserves room at the right so text does not run under the text button. For example, a button
     * 120 px wide with paddingStart 16 gives a right padding of 136. The image case gives 0,
     * because TextInputLayout places its own end icon.
     */
    private fun adjustEditTextPaddingForButton() {
        // Set end padding for text input edit text
        val width: Int = when (endButtonType) {
            ButtonType.TEXT -> {
                endTextButton?.run {
                    this.width + paddingStart
                } ?: run {
                    0
                }
            }
            ButtonType.IMAGE, ButtonType.NONE -> {
                0
            }
        }

        val paddingLeft = textInputEditText.paddingLeft
        val paddingTop = textInputEditText.paddingTop
        val paddingBottom = textInputEditText.paddingBottom
        val paddingRight = width
        textInputEditText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    /**
     * Runs after each layout pass, since the button's width is only known once it has been
     * measured.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (endButtonType != ButtonType.NONE) {
            adjustEditTextPaddingForButton()
        }
    }

    /**
     * Validates right away, which updates isValid without showing anything. Validators run in the
     * order they were added.
     */
    fun addValidator(validator: FormFieldValidator) {
        validators.add(validator)
        validateFormField()
    }

    /**
     * Returns this so a caller can chain addValidator after clearing.
     */
    fun clearValidators(): FormFieldView {
        validators.clear()
        return this
    }

    /**
     * Displays the current validation result of the field.
     */
    override fun showErrorMessage() {
        displayFieldCurrentError()
    }

    private fun displayFieldCurrentError() {
        val result = validateFormField()
        showMessageOnField(result)
    }

    /**
     * A null result changes nothing, and a valid result clears the error. An invalid result is
     * shown when the trimmed text is non-empty and the field was visited or always shows errors,
     * or whenever the field is required. For example, an empty, non-required field with a failing
     * result is shown as valid. The trim removes every character up to and including a space.
     */
    fun showMessageOnField(result: ValidationResult?) {

        val edittextValue = "${textInputEditText.text}".trim { it <= ' ' }

        // Error Handling Logic (Check if we can display the error message or if valid show no error)
        result?.run {
            if (isValid == true) {
                displayFormField(false, null, R.style.FormFieldValid)
            } else if ((fieldHasHadFocus && edittextValue.isNotEmpty()) ||
                (alwaysShowErrorMessage && edittextValue.isNotEmpty()) ||
                isRequired
            ) {
                displayFormField(true, message, R.style.FormFieldError)

                val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    // Accessibility: Announce error
                    announceForAccessibility(result.message)
                }
            } else {
                displayFormField(false, null, R.style.FormFieldValid)
            }
        }
    }

    /**
     * Resets isValid to true, then runs validators in order and stops at the first failure. After
     * each passing validator it also checks required-and-blank text, which yields the fixed
     * required message. With no validators it returns null, and isValid stays true. Example: a
     * required field holding "  " whose first validator passes returns the required result.
     */
    override fun validateFormField(): ValidationResult? {
        isValid = true
        var result: ValidationResult? = null
        for (validator in validators) {
            result = validator.validate(text)
            if (result?.isValid == false) {
                isValid = false
                break
            }

            // Additional check for field required
            else if (isRequired && text.trim { it <= ' ' }.isEmpty()) {
                isValid = false
                result = ValidationResult(false, "This field is required")
                break
            }
        }

        return result
    }

    /**
     * Sets the error text and error state and switches the hint style. It then looks up the
     * Material error text view, when present, and marks it important for accessibility.
     */
    override fun displayFormField(hasError: Boolean, errorText: String?, style: Int) {
        textInputLayout.error = errorText
        textInputLayout.setErrorEnabled(hasError)
        textInputLayout.setHintTextAppearance(style)
        findViewById<AppCompatTextView>(com.google.android.material.R.id.textinput_error)?.apply {
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        }
    }

    /**
     * Stores the listener notified after the field's own focus handling.
     */
    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener?) {
        mOnFocusChangeListener = onFocusChangeListener
    }

    /**
     * Implementation of Validatable
     */
    private var valid: Boolean = false
    override fun isValid(): Boolean = valid
    override fun setValid(valid: Boolean) {
        this.valid = valid
    }

    private var required: Boolean = true
    override fun isRequired(): Boolean = required
    /**
     * Also rewrites the hint and accessibility text to match the new flag.
     */
    override fun setRequired(required: Boolean) {
        this.required = required
        setHintForRequiredField(required)
    }

    override fun setValidationForm(validationForm: ValidationForm) {
        mValidationForm = validationForm
    }

    /**
     * Does nothing until setValidationForm has been called.
     */
    fun validateForm() {
        mValidationForm?.validateForm()
    }

    /**
     * Extra view functions
     */
    open fun performAdditionalInitialization(attr: TypedArray) {
    }

    open fun performAdditionalOnFocusChangeListenerAction(v: View, hasFocus: Boolean) {
    }

    /**
     * Wraps the parent state and the current text in one Bundle under the keys above.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState())
        bundle.putString(INPUT_EDIT_TEXT_VALUE, "${textInputEditText.text}")
        return bundle
    }

    /**
     * State that is not a Bundle leaves both values null, so the parent gets null and the text is
     * cleared. Setting the text runs the text watcher, so the field revalidates.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        var bundleState: Parcelable? = null
        var inputEditTextValue: String? = null
        (state as? Bundle)?.let {
            bundleState = it.getParcelable(SUPER_STATE)
            inputEditTextValue = it.getString(INPUT_EDIT_TEXT_VALUE)
        }
        super.onRestoreInstanceState(bundleState)
        textInputEditText.setText(inputEditTextValue)
    }

    /**
     * Installed on the inner edit text. The node text becomes the given description only while the
     * field is required, checked each time the node is built. Events get the field's current text
     * appended when it is not empty.
     */
    fun setAccessibilityDelegate(contentDescription: String){
        val accessibilityDelegate = object : AccessibilityDelegate() {

            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onInitializeAccessibilityEvent(host, event)
            }

            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                if (isRequired) {
                    info.text = contentDescription
                }
            }

            override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onPopulateAccessibilityEvent(host, event)
                if (text.isNotEmpty()) {
                    event.text.add(text)
                }
            }
        }

        textInputLayout.editText?.setAccessibilityDelegate(accessibilityDelegate)
    }

    /**
     * Adds the current text to events from this layout and reports them as populated whenever text
     * is present.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        var populated = super.dispatchPopulateAccessibilityEvent(event)
        if (text.isNotEmpty()) {
            event.text.add(text)
            populated = true
        }
        return populated
    }

    /**
     * Non-empty text becomes the delegate's description; empty text restores the hint-based
     * description from setHintForRequiredField.
     */
    fun updateEditableForAccessibility(editable: Editable) {
        if (editable.toString().isNotEmpty()) {
            setAccessibilityDelegate(editable.toString())
        } else {
            setHintForRequiredField(isRequired)
        }
    }

    /**
     * Called only for the SEARCH editor action; a null listener means SEARCH does not hide the
     * keyboard.
     */
    fun setEditorActionListener(editorActionListener: EditorActionListener){
        mEditorActionListener = editorActionListener
    }
}
