/*
 * Holds the settings for an alert dialog as public fields that callers fill in before the dialog
 * is built; the constructor only records the context and looks up a layout inflater from it.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertParams {
    public final Context context;
    public final LayoutInflater inflater;
    public Drawable icon;
    public CharSequence title;
    public View customTitleView;
    public View view;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnKeyListener onKeyListener;
    public boolean cancelable;
    /**
     * Starts at -1, below any valid list index of 0 or more.
     */
    public int checkedItem = -1;

    public AlertParams(Context context) {
        this.context = context;
        // The inflater comes from the context's layout inflater system service, so a null context
        // throws a NullPointerException here.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
