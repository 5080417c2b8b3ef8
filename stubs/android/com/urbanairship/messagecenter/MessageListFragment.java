// Stand-in for the Airship push SDK's message center (an AAR that needs the Airship servers and Google/Firebase messaging, not usable here): the inbox list fragment: binds the list view it is given to the adapter that
// createMessageViewAdapter makes, filled with the inbox's messages.
package com.urbanairship.messagecenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import androidx.fragment.app.Fragment;

public class MessageListFragment extends Fragment {
    private AbsListView absListView;
    private MessageViewAdapter adapter;

    public AbsListView getAbsListView() {
        return absListView;
    }

    public MessageViewAdapter getAdapter() {
        return adapter;
    }

    protected MessageViewAdapter createMessageViewAdapter(Context context) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view instanceof AbsListView) {
            absListView = (AbsListView) view;
            adapter = createMessageViewAdapter(view.getContext());
            if (adapter != null) {
                adapter.set(MessageCenter.shared().getInbox().getMessages());
                absListView.setAdapter(adapter);
            }
        }
    }
}
