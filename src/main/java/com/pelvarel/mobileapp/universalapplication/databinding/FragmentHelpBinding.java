/*
 * Binds the fragment_help layout, whose root is a ConstraintLayout, and exposes that root and one
 * RecyclerView. inflate builds the layout and passes it to bind, which fails at once if the list
 * is absent.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class FragmentHelpBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind assigns both from the root view.
     */
    public final ConstraintLayout frameLayoutHelpContact;

    public final RecyclerView rvHelp;

    private FragmentHelpBinding(ConstraintLayout rootView,
            ConstraintLayout frameLayoutHelpContact,
            RecyclerView rvHelp) {
        this.rootView = rootView;
        this.frameLayoutHelpContact = frameLayoutHelpContact;
        this.rvHelp = rvHelp;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHelpBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that bind always gets the layout root. addView attaches it only
        // when the caller asks.
        View root = inflater.inflate(R.layout.fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHelpBinding bind(View rootView) {
        int id;
        missingId: {
            ConstraintLayout frameLayoutHelpContact = (ConstraintLayout) rootView;

            id = R.id.rv_help;
            // Only rv_help is required. If no descendant carries that id, control leaves the block
            // and the error below names it.
            RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, id);
            if (rvHelp == null) {
                break missingId;
            }

            return new FragmentHelpBinding((ConstraintLayout) rootView, frameLayoutHelpContact,
                    rvHelp);
        }
        // id can only be rv_help here, since that is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
