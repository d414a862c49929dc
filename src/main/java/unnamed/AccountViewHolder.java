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
        this.nameView = view.findViewById(2131427383);
        this.emailView = view.findViewById(2131427386);
        this.avatarView = view.findViewById(2131427382);
        this.expandArrow = view.findViewById(2131427529);
        view.setOnKeyListener(new KeyListener(this, 3, null));
        view.setOnFocusChangeListener(new SearchFocusListener(this, 2));
    }
}
