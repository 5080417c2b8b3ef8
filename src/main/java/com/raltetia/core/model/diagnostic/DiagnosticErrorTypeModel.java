/*
 * Categories for diagnostic errors, covering events, initialization, fonts, links, views and three
 * kinds of layout problem.
 */
package com.raltetia.core.model.diagnostic;

public enum DiagnosticErrorTypeModel {
    EVENT,
    EXECUTE,
    INIT,
    FONT,
    VALIDATION,
    WEBVIEW,
    URL,
    LINK,
    VIEW,
    ERROR,
    LAYOUT_CUTOFF,
    LAYOUT_HIDDEN,
    LAYOUT_MISSIZED,
    NOT_INITIALIZED;
    private DiagnosticErrorTypeModel() {
    }
}
