/*
 * Binds the account-creation "almost done" layout. inflate creates
 * R.layout.fragment_create_account_almost_done, and bind fetches the submit button and the text
 * view, keeping the root ConstraintLayout as both rootView and
 * constraintLayoutActivateAccountSuccess. A missing view ends binding with a NullPointerException
 * naming it.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class FragmentCreateAccountAlmostDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout constraintLayoutActivateAccountSuccess;

  @NonNull
  public final AppCompatTextView tvAlmostDone;

  /**
   * Called only by bind after both lookups have succeeded, so all fields are set to views.
   */
  private FragmentCreateAccountAlmostDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit,
      @NonNull ConstraintLayout constraintLayoutActivateAccountSuccess,
      @NonNull AppCompatTextView tvAlmostDone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.constraintLayoutActivateAccountSuccess = constraintLayoutActivateAccountSuccess;
    this.tvAlmostDone = tvAlmostDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountAlmostDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountAlmostDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the layout root comes back for bind; addView
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.fragment_create_account_almost_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountAlmostDoneBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left and its resource name is reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it identifies the absent view.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root is reused here without a search, since the layout's top-level ConstraintLayout is
      // this view.
      ConstraintLayout constraintLayoutActivateAccountSuccess = (ConstraintLayout) rootView;

      id = R.id.tv_almost_done;
      AppCompatTextView tvAlmostDone = ViewBindings.findChildViewById(rootView, id);
      if (tvAlmostDone == null) {
        break missingId;
      }

      return new FragmentCreateAccountAlmostDoneBinding((ConstraintLayout) rootView, btnSubmit,
          constraintLayoutActivateAccountSuccess, tvAlmostDone);
    }
    // Example: if tv_almost_done is missing, the break leaves id equal to R.id.tv_almost_done,
    // whose resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
