package com.raltetia.core.designsystem.component;

/**
 * Text case transforms; None leaves the span text as given.
 */
public enum SpanTransform {
    Capitalize,
    UpperCase,
    Lowercase,
    None;
    private SpanTransform() {
    }
}
