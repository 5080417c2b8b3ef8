/*
 * Marker interface with no methods; BorderStyleUiModel.Solid instances implement it.
 */
package com.raltetia.core.uimodel;

public interface ProgressionDirectionUiModel {
}
