/*
 * Watches accessibility events bubbling up from list children and expands or collapses the account
 * picker. One event type expands the list. Another collapses it, but only if the list group no
 * longer holds focus, so moving between rows inside it keeps it open. Every event is still passed
 * on to the superclass.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

final class ListAccessibilityDelegate extends RecyclerViewAccessibilityDelegate
{
    final AccountPickerFragment owner;
    
    public ListAccessibilityDelegate(final AccountPickerFragment owner, final RecyclerView recyclerView) {
        super(recyclerView);
        this.owner = owner;
    }
    
    @Override
    public final boolean onRequestSendAccessibilityEvent(final ViewGroup viewGroup, final View view, final AccessibilityEvent accessibilityEvent) {
        if (accessibilityEvent.getEventType() == 32768) {
            this.owner.setExpanded(true);
        }
        else if (accessibilityEvent.getEventType() == 65536 && !viewGroup.hasFocus()) {
            this.owner.setExpanded(false);
        }
        return super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }
}
