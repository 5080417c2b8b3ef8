/*
 * Declares the widget-scoped component, which adds member injection for a legacy widget, an
 * overlay activity and a bottom-sheet activity to the shared accessors it inherits.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import com.raltetia.roktsdk.WidgetLegacy;
import com.raltetia.roktsdk.internal.dagger.singleton.GlobalSharedComponent;
import com.raltetia.roktsdk.internal.overlay.OverlayActivity;
import com.raltetia.roktsdk.internal.overlay.bottomsheet.BottomSheetActivity;

@WidgetScope
public interface WidgetComponent extends GlobalSharedComponent {

    void inject(WidgetLegacy widget);

    void inject(OverlayActivity activity);

    void inject(BottomSheetActivity activity);
}
