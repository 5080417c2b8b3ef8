// Stand-in for the Airship push SDK's message center (an AAR that needs the Airship servers and Google/Firebase messaging, not usable here): the list adapter of inbox rows: inflates the given row layout and hands each
// row to bindView.
package com.urbanairship.messagecenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class MessageViewAdapter extends BaseAdapter {
    private final Context context;
    private final int layout;
    private final List<Message> items = new ArrayList<>();

    public MessageViewAdapter(Context context, int layout) {
        this.context = context;
        this.layout = layout;
    }

    protected abstract void bindView(View view, Message message, int position);

    public void set(Collection<Message> messages) {
        items.clear();
        items.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Message getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        bindView(view, items.get(position), position);
        return view;
    }
}
