/*
 * Finds the generated view-binding classes of both packages on the class path, then inflates each
 * one under a light theme. For each binding, the root and every public instance field must be set.
 * Reflection calls each class's static inflate(LayoutInflater). Failures are collected rather than
 * thrown, so one run reports every broken binding at once. Two further tests check one layout's
 * distinct image views and the message bind() gives when a required child view is missing.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewBindingInflateTest {
  private static final String[] PACKAGES = {
    "com.pelvarel.mobileapp.universalapplication.databinding",
    "com.pelvarel.mobileapp.widgets.databinding",
  };

  /** Every binding class in the build, found by listing its package folder on the class path. */
  private static List<Class<?>> bindingClasses() throws Exception {
    List<Class<?>> classes = new ArrayList<>();
    ClassLoader loader = ViewBindingInflateTest.class.getClassLoader();
    for (String pkg : PACKAGES) {
      // getResources returns one URL per class-path root that has this folder, so classes from
      // several output folders are all listed.
      for (URL url : Collections.list(loader.getResources(pkg.replace('.', '/')))) {
        // Only folder URLs give a File. list() returns null for a non-directory, which is treated
        // as empty.
        String[] names = new File(url.toURI()).list();
        for (String name : names == null ? new String[0] : names) {
          if (name.endsWith("Binding.class")) {
            // The substring drops the six-character ".class", turning "SortMenuItemBinding.class"
            // into "SortMenuItemBinding". The false flag loads the class without running its
            // static initializers.
            Class<?> c = Class.forName(pkg + "." + name.substring(0, name.length() - 6), false, loader);
            // Keeps only classes that implement ViewBinding, so other classes whose names end in
            // Binding are skipped.
            if (ViewBinding.class.isAssignableFrom(c)) {
              classes.add(c);
            }
          }
        }
      }
    }
    return classes;
  }

  @Test
  public void everyBindingInflatesWithRootAndViews() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // Inflation resolves theme attributes from the context's theme, so a theme is set before any
    // layout is inflated.
    context.setTheme(android.R.style.Theme_DeviceDefault_Light);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<Class<?>> classes = bindingClasses();
    // The lower bound keeps the test from passing when the scan finds few or no classes.
    assertTrue("binding classes found: " + classes.size(), classes.size() > 300);
    List<String> failures = new ArrayList<>();
    for (Class<?> c : classes) {
      Method inflate;
      try {
        // getMethod sees public methods only; bindings without this overload are skipped below.
        inflate = c.getMethod("inflate", LayoutInflater.class);
      } catch (NoSuchMethodException merge) {
        continue; // a <merge> binding inflates only into a parent
      }
      try {
        // A static method is invoked with a null receiver. An exception thrown by inflate arrives
        // wrapped in InvocationTargetException, and its cause is recorded.
        ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
        if (binding.getRoot() == null) {
          failures.add(c.getSimpleName() + ": null root");
        }
        // getFields lists public fields, including inherited ones. Static ones are skipped, and a
        // null view field is reported.
        for (Field f : c.getFields()) {
          if (!Modifier.isStatic(f.getModifiers()) && f.get(binding) == null) {
            failures.add(c.getSimpleName() + "." + f.getName() + " is null");
          }
        }
      } catch (InvocationTargetException e) {
        failures.add(c.getSimpleName() + ": " + e.getCause());
      }
    }
    if (!failures.isEmpty()) {
      // One failure lists every problem, with the count of failed bindings out of all bindings.
      fail(failures.size() + " of " + classes.size() + " bindings failed:\n" + String.join("\n", failures));
    }
  }

  @Test
  public void personalInfoBindsItsSecondMenuImageToItsOwnView() {
    Context context = RuntimeEnvironment.getApplication();
    context.setTheme(android.R.style.Theme_DeviceDefault_Light);
    FragmentPersonalInfoBinding binding = FragmentPersonalInfoBinding.inflate(LayoutInflater.from(context));
    assertNotSame(binding.ivMenuImage, binding.ivMenuImage1);
  }

  @Test
  public void bindWithoutARequiredChildNamesTheMissingId() {
    Context context = RuntimeEnvironment.getApplication();
    try {
      // The card has none of the layout's child views, so bind() must throw before returning a
      // binding.
      SortMenuItemBinding.bind(new MaterialCardView(context));
      fail("bind() accepted a card without its children");
    } catch (NullPointerException e) {
      String message = e.getMessage();
      assertTrue(message, message.startsWith("Missing required view with ID: "));
      // Keeps the text after the package prefix: "pkg:id/cl_sort_menu_item" gives
      // "id/cl_sort_menu_item".
      assertEquals("id/cl_sort_menu_item", message.substring(message.indexOf(":id/") + 1));
    }
  }
}
