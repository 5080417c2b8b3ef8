package com.pelvarel.mobileapp.widgets.validation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This interface defines properties and methods required for validation by a
 * {@link ValidationForm}.
 *
 * @see ValidationForm
 */
public interface Validatable {

    /**
     * If the object passes validation, this value will return {@code true}, otherwise it will
     * return {@code false}.
     */
    boolean isValid();

    /**
     * Lets the form or the field itself record the result of the last validation.
     */
    void setValid(boolean valid);

    /**
     * Toggles the state of the implementing class to show an error.
     */
    void showErrorMessage();

    /**
     * Fires final validation.
     */
    ValidationResult validateFormField();

    /**
     * @return Returns the current required state
     */
    boolean isRequired();

    /**
     * @param required - the requiredState to assign
     */
    void setRequired(boolean required);

    /**
     * @param validationForm the {@link ValidationForm} that maintains the Validatable object.
     * @usage Used by an implementing object to connect itself with an associated {@link
     * ValidationForm}
     */
    void setValidationForm(@NonNull ValidationForm validationForm);

    /**
     * Shows or hides the field's error, given the field name and a string resource id.
     */
    void displayFormField(boolean shouldShow, @Nullable String fieldName, int resId);
}
