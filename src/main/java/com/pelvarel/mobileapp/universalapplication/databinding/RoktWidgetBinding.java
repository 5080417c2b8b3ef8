/*
 * Wraps a layout whose root ConstraintLayout holds one required Widget view, letting callers reach
 * that widget directly. inflate expands the layout and defers to bind, which checks for the widget
 * and builds the binding; rokt and rootView are the same object.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.raltetia.roktsdk.Widget;

import androidx.viewbinding.ViewBindings;

public final class RoktWidgetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout rokt;

  public final Widget roktWidget;

  private RoktWidgetBinding(ConstraintLayout rootView, ConstraintLayout rokt,
      Widget roktWidget) {
    this.rootView = rootView;
    this.rokt = rokt;
    this.roktWidget = roktWidget;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoktWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoktWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rokt_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoktWidgetBinding bind(View rootView) {
    ConstraintLayout rokt = (ConstraintLayout) rootView;

    // With only one required child no labeled block is needed; a missing widget throws at once,
    // with its resource name in the message.
    int id = R.id.roktWidget;
    Widget roktWidget = (Widget) ViewBindings.findChildViewById(rootView, id);
    if (roktWidget == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The first two arguments are both rootView, the layout's root, so getRoot and rokt return the
    // same view.
    return new RoktWidgetBinding((ConstraintLayout) rootView, rokt, roktWidget);
  }
}
