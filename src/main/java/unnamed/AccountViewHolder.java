/*
 * Holds the views of one account row, looked up once at construction, plus the owning adapter. The
 * adapter's binding and the collapse and expand code read these fields directly. Key and focus
 * listeners are attached to the row view here, so every holder the adapter creates gets them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class AccountViewHolder extends AnimatedHolder
{
    public final AccountListAdapter adapter;
    final TextView emailView;
    final View expandArrow;
    final ImageView avatarView;
    final TextView nameView;
    
    public AccountViewHolder(final AccountListAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        this.nameView = view.findViewById(R.id.account_item_name);
        this.emailView = view.findViewById(R.id.account_item_email);
        this.avatarView = view.findViewById(R.id.account_item_avatar);
        this.expandArrow = view.findViewById(R.id.account_item_expand_arrow);
        view.setOnKeyListener(new KeyListener(this, 3, null));
        view.setOnFocusChangeListener(new SearchFocusListener(this, 2));
    }
}
