/*
 * Backs the account picker list. Each account record is wrapped with its original index, and the
 * selected account is moved to the top. The list shows either that one row or all rows, depending
 * on expanded. Binding draws a monogram bitmap as the avatar placeholder, then loads the record's
 * image URL into the avatar view with a circle crop. The fragment flips expanded and sends the
 * insert or remove notifications, while pendingTransition and scheduleUpdate let a follow-up view
 * change be posted through the handler. layoutManager and recyclerView are set on attach and are
 * null before it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AccountListAdapter extends RecyclerAdapter {
    /**
     * When false, getItemCount reports a single row, which is the selected account at position 0.
     */
    public boolean expanded;
    private final ItemDecoration decoration;
    private final Handler handler;
    private final MonogramSink imageCache;
    private final Runnable notifyRunnable;
    /**
     * Count of rows removed from position 0 as a separate range when collapsing;
     * AccountPickerFragment.setExpanded reads it.
     */
    public int pinnedCount;
    public Transition2 pendingTransition;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView recyclerView;
    /**
     * Original index of the selected account; it stays 0 when the constructor gets no identifier.
     */
    public int selectedIndex;
    public final AccountChangeListener selectionListener;
    public final List items;

    public AccountListAdapter(final List list, final VeIdentifier veIdentifier, final AccountChangeListener selectionListener, final MonogramSink imageCache, final Handler handler) {
        this.decoration = new BottomSpacingDecoration();
        this.handler = handler;
        this.imageCache = imageCache;
        this.selectionListener = selectionListener;
        // Stable ids come from each entry's original index, so they stay attached to the same
        // account through the swap below.
        super.setHasStableIds(true);
        if (veIdentifier.isPresent()) {
            this.selectedIndex = (Integer)veIdentifier.get();
        }
        // The listener hears of the initial selection before items are built; list.get throws if
        // the index is outside the list, which includes every index on an empty list.
        selectionListener.onSelectionChanged(true, (RecordMessage)list.get(this.selectedIndex));
        this.items = new ArrayList();
        for (int i = 0; i < list.size(); ++i) {
            this.items.add(new ItemEntry(i, (RecordMessage)list.get(i)));
        }
        // Moves the selected entry to position 0. Example: three records with selectedIndex 2 give
        // entries with ids 2, 1, 0 in that order.
        Collections.swap(this.items, 0, this.selectedIndex);
        this.notifyRunnable = new TaskRunnable(this, 2);
    }

    @Override
    public final int getItemCount() {
        int size;
        if (this.expanded) {
            size = this.items.size();
        }
        else {
            size = 1;
        }
        return size;
    }

    @Override
    public final long getItemId(final int n) {
        // Returns the entry's original index, not its current position.
        return ((ItemEntry)this.items.get(n)).id;
    }

    @Override
    public final AnimatedHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new AccountViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.account_list_item, viewGroup, false));
    }

    @Override
    public final void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        this.layoutManager = recyclerView.getLayoutManager();
        this.recyclerView = recyclerView;
        recyclerView.addItemDecoration(this.decoration);
    }

    @Override
    public final void onBindViewHolder(final AnimatedHolder animatedHolder, final int n) {
        final AccountViewHolder accountViewHolder = (AccountViewHolder)animatedHolder;
        final RecordMessage recordMessage = (RecordMessage)((ItemEntry)this.items.get(n)).record;
        // Rows take focus and clicks only while expanded with more than one account.
        accountViewHolder.itemView.setFocusable(this.expanded && this.items.size() > 1);
        accountViewHolder.itemView.setEnabled(this.expanded && this.items.size() > 1);
        // The arrow gets the first visibility code on row 0 of a list with several accounts and
        // the second code in every other case.
        accountViewHolder.expandArrow.setVisibility((this.items.size() > 1 && n == 0) ? 0 : 4);
        // A fresh bitmap sized to the avatar dimensions is created on every bind to receive the
        // monogram.
        final Bitmap bitmap = Bitmap.createBitmap(accountViewHolder.itemView.getResources().getDimensionPixelSize(R.dimen.account_avatar_width), accountViewHolder.itemView.getResources().getDimensionPixelSize(R.dimen.account_avatar_height), Bitmap.Config.ARGB_8888);
        final MonogramSink imageCache = this.imageCache;
        // The sink is one object shared by all rows, so its seed and display data are set again
        // before each drawInto.
        imageCache.setColorSeed(recordMessage.key);
        final MessageBuilder builder = SignalsConfig.DEFAULT_INSTANCE.newBuilder();
        final String key = recordMessage.key;
        // The builder's instance is copied before it is changed whenever it is not mutable.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        final SignalsConfig signalsConfig = (SignalsConfig)builder.instance;
        // Throws NullPointerException on a null key before the key is stored.
        key.getClass();
        signalsConfig.bitField |= 0x8;
        signalsConfig.description = key;
        imageCache.setDisplayData(ReauthUtils.wrapAvatarData((SignalsConfig)builder.build()));
        imageCache.drawInto(bitmap);
        final BitmapDrawable bitmapDrawable = new BitmapDrawable(accountViewHolder.itemView.getContext().getResources(), bitmap);
        accountViewHolder.nameView.setText((CharSequence)recordMessage.key);
        accountViewHolder.emailView.setText((CharSequence)recordMessage.value);
        final AvatarInfoProto settings = recordMessage.settings;
        final ImageUrlProto image = ((settings == null) ? AvatarInfoProto.DEFAULT_INSTANCE : settings).image;
        // Missing settings or image fall back to default instances, so no null is dereferenced.
        // The monogram shows as the placeholder until the loaded image takes its place.
        ImageLoader.with(accountViewHolder.itemView.getContext()).load(((image == null) ? ImageUrlProto.DEFAULT_INSTANCE : image).url).placeholder(bitmapDrawable).circleCrop().into(accountViewHolder.avatarView);
    }

    @Override
    public final void onViewAttachedToWindow(final AnimatedHolder animatedHolder) {
        final AccountViewHolder accountViewHolder = (AccountViewHolder)animatedHolder;
        // Gives focus to row 0 when it appears in an expanded list, so navigation starts at the
        // selected account.
        if (this.expanded && accountViewHolder.getBindingAdapterPosition() == 0 && this.items.size() > 1) {
            accountViewHolder.itemView.requestFocus();
        }
    }

    public final void scheduleUpdate() {
        // Posts the same runnable instance each time; it runs later on the handler's thread, not
        // inside this call.
        this.handler.post(this.notifyRunnable);
    }
}
