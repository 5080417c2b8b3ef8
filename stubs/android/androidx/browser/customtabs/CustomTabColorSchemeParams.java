// Stand-in for androidx.browser Custom Tabs (an AAR not on Maven Central): the colours of a custom tab.
package androidx.browser.customtabs;

public final class CustomTabColorSchemeParams {
    final Integer toolbarColor;

    private CustomTabColorSchemeParams(Integer toolbarColor) {
        this.toolbarColor = toolbarColor;
    }

    public static final class Builder {
        private Integer toolbarColor;

        public Builder setToolbarColor(int color) {
            toolbarColor = color;
            return this;
        }

        public CustomTabColorSchemeParams build() {
            return new CustomTabColorSchemeParams(toolbarColor);
        }
    }
}
