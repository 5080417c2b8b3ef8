// Stand-in for androidx.appcompat.app.AlertDialog (androidx.appcompat, an AAR not on Maven Central).
// The framework's alert dialog under AppCompat's name; the builder fills it the same way.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Extends the framework AlertDialog rather than AppCompatDialog, as AppCompat's does, so no
 * AppCompat dialog theming is applied.
 */
public class AlertDialog extends android.app.AlertDialog {
    private ListView itemListView;

    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The list of the builder's items, when it has some. */
    @Override
    public ListView getListView() {
        return itemListView != null ? itemListView : super.getListView();
    }

    /**
     * The builder offers only the setters below. AppCompat's builder also has setAdapter,
     * setCursor, setOnKeyListener, setPositiveButtonIcon and others.
     */
    public static class Builder {
        private final Context context;
        private final int theme;
        private CharSequence title;
        private CharSequence message;
        private Drawable icon;
        private View view;
        private boolean cancelable = true;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private CharSequence neutralText;
        private DialogInterface.OnClickListener neutralListener;
        private CharSequence[] items;
        private DialogInterface.OnClickListener itemsListener;
        private boolean[] checkedItems;
        private int checkedItem = -1;
        private boolean singleChoice;
        private View customTitle;
        private DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
        private DialogInterface.OnDismissListener dismissListener;
        private DialogInterface.OnCancelListener cancelListener;

        public Builder(Context context) {
            // Theme 0 lets the framework pick its own android:alertDialogTheme, where AppCompat
            // resolves its own alertDialogTheme attribute.
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.theme = themeResId;
        }

        public Context getContext() {
            return context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            return setTitle(context.getText(titleId));
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(context.getText(messageId));
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(textId), listener);
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            neutralText = text;
            neutralListener = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            return setNeutralButton(context.getText(textId), listener);
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.itemsListener = listener;
            return this;
        }

        public Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
            this.items = items;
            this.checkedItems = checkedItems;
            this.multiChoiceListener = listener;
            return this;
        }

        public Builder setCustomTitle(View customTitleView) {
            this.customTitle = customTitleView;
            return this;
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.checkedItem = checkedItem;
            this.singleChoice = true;
            this.itemsListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            cancelListener = listener;
            return this;
        }

        public AlertDialog create() {
            final AlertDialog dialog = new AlertDialog(context, theme);
            if (title != null) dialog.setTitle(title);
            if (customTitle != null) dialog.setCustomTitle(customTitle);
            if (message != null) dialog.setMessage(message);
            if (icon != null) dialog.setIcon(icon);
            // The item list is placed in the custom view slot. So when items are set, a view given
            // to setView is dropped, and a message shows above the list. In AppCompat the custom
            // view still shows in its own panel, and a message takes the list's place.
            if (items != null) {
                dialog.itemListView = itemList(dialog);
                dialog.setView(dialog.itemListView);
            } else if (view != null) {
                dialog.setView(view);
            }
            if (positiveText != null) dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            if (negativeText != null) dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            if (neutralText != null) dialog.setButton(BUTTON_NEUTRAL, neutralText, neutralListener);
            dialog.setCancelable(cancelable);
            if (dismissListener != null) dialog.setOnDismissListener(dismissListener);
            if (cancelListener != null) dialog.setOnCancelListener(cancelListener);
            return dialog;
        }

        private ListView itemList(final AlertDialog dialog) {
            ListView list = new ListView(context);
            if (checkedItems != null) {
                // Rows use the framework's simple_list_item layouts, not AppCompat's select_dialog
                // layouts, so checks and spacing look like plain list rows.
                list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice, items));
                list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                for (int i = 0; i < checkedItems.length && i < items.length; i++) list.setItemChecked(i, checkedItems[i]);
                list.setOnItemClickListener((parent, v, position, id) -> {
                    boolean checked = list.isItemChecked(position);
                    checkedItems[position] = checked;
                    if (multiChoiceListener != null) multiChoiceListener.onClick(dialog, position, checked);
                });
            } else if (singleChoice) {
                list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, items));
                list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                if (checkedItem >= 0) list.setItemChecked(checkedItem, true);
                list.setOnItemClickListener((parent, v, position, id) -> {
                    if (itemsListener != null) itemsListener.onClick(dialog, position);
                });
            } else {
                list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
                list.setOnItemClickListener((parent, v, position, id) -> {
                    if (itemsListener != null) itemsListener.onClick(dialog, position);
                    dialog.dismiss();
                });
            }
            return list;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
