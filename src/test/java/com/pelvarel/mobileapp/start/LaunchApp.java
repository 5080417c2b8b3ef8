/*
 * launch() writes the location SDK's preferences before the application is first requested, then
 * points the app's services at the local servers. It then starts the launcher intent. Each started
 * screen's next started activity becomes the following intent, for at most five screens. dump
 * walks each screen's view tree depth first. The last screen's decor view is drawn into a bitmap
 * and saved as a PNG at a path that a system property can override.
 */
package com.pelvarel.mobileapp.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start: starts the server stand-in, points the app at it, starts the manifest's
 * launcher activity, follows it to each screen it opens, prints each screen's view tree and writes
 * a screenshot of the last one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // Must come first: with LazyApplication ON, the application, whose onCreate starts the
        // location SDK, is created only at getApplication below.
        AppStart.pointLocationSdkAtServer();
        Application app = RuntimeEnvironment.getApplication();
        AppStart.pointAtServer(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new AssertionError("no launcher activity in the manifest");
        Activity activity = null;
        // Stops when a screen starts no further activity (the intent becomes null) or after five
        // screens. activity then holds the last screen started.
        for (int screens = 0; intent != null && screens < 5; screens++) {
            activity = AppStart.start(intent);
            System.out.println("Screen: " + activity.getClass().getName());
            dump(activity.getWindow().getDecorView(), "  ");
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        // The default path is relative to the working directory unless -Dapp.screenshot names
        // another.
        String out = System.getProperty("app.screenshot", "target/app-screenshot.png");
        // createBitmap rejects a zero size, so a root that was never laid out (0x0) gives a 1x1
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Screenshot: " + out);
    }

    private static void dump(View v, String indent) {
        // Any TextView subclass, such as a button or an edit field, also prints its text in
        // quotes.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Left and top are relative to the parent view.
        System.out.println(indent + v.getClass().getSimpleName() + text + " [" + v.getLeft() + "," + v.getTop()
                + " " + v.getWidth() + "x" + v.getHeight() + (v.getVisibility() == View.VISIBLE ? "" : " hidden") + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each child level is indented by two more spaces.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
