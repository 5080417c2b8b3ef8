// Stand-in for the Airship push SDK's message center (an AAR that needs the Airship servers and Google/Firebase messaging, not usable here): the message page. The SDK shows the message body from its server in a web view;
// here the page is the message's title and its "description" extra.
package com.urbanairship.messagecenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

public class MessageFragment extends Fragment {
    private static final String MESSAGE_ID = "message_id";

    public static MessageFragment newInstance(String messageId) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString(MESSAGE_ID, messageId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        Message message = MessageCenter.shared().getInbox().getMessage(getArguments().getString(MESSAGE_ID));
        if (message != null) {
            text.setText(message.getTitle() + "\n\n" + message.getExtras().getString("description", ""));
        }
        return text;
    }
}
