/*
 * Base for menu popup views that turns list clicks into menu actions and gives subclasses sizing
 * helpers. onItemClick unwraps a header-wrapping adapter to reach the menu behind it, then calls
 * performItemAction with the clicked item. measureContentWidth and hasIcons let a subclass size
 * its list and check for visible icons. Placement, listeners and titles are left to abstract
 * setters, while initialize, shouldSkip and canRetry are fixed as no-ops or false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

abstract class MenuPopupBase implements AdapterView.OnItemClickListener, MenuView, ReportingManager {
   public Rect epicenterBounds;

   public MenuPopupBase() {
   }

   /**
    * Returns the inner adapter when a HeaderViewListAdapter wraps it; any other adapter is cast
    * directly and must already be a MenuAdapter.
    */
   protected static MenuAdapter unwrapAdapter(ListAdapter adapter) {
      return (MenuAdapter)(adapter instanceof HeaderViewListAdapter ? (MenuAdapter)((HeaderViewListAdapter)adapter).getWrappedAdapter() : (MenuAdapter)adapter);
   }

   /**
    * Stops at the first visible item with an icon. An empty menu, or one whose icons sit only on
    * hidden items, gives false.
    */
   protected static boolean hasIcons(FragmentHandler menu) {
      int size = menu.size();
      int index = 0;

      while (true) {
         boolean none = false;
         if (index >= size) {
            return false;
         }

         MenuItem item = menu.getItem(index);
         boolean found = none;
         if (item.isVisible()) {
            found = none;
            if (item.getIcon() != null) {
               found = true;
            }
         }

         if (found) {
            return true;
         }

         ++index;
      }
   }

   /**
    * Measures each item unconstrained and returns the widest, capped at maxAllowedWidth. With a
    * cap of 250, widths 120 then 300 return 250 at the second item, while 120 then 200 return 200.
    * An empty adapter returns 0.
    */
   protected static int measureContentWidth(ListAdapter adapter, Context context, int maxAllowedWidth) {
      int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      int count = adapter.getCount();
      Object itemView = null;
      FrameLayout parent = null;
      int position = 0;
      int maxWidth = 0;

      View convertView;
      int itemType;
      for(int lastType = 0; position < count; lastType = itemType) {
         itemType = adapter.getItemViewType(position);
         // A view can only be reused for an item of the same view type
         if (itemType == lastType) {
            itemType = lastType;
            convertView = (View)itemView;
         } else {
            convertView = null;
         }

         FrameLayout measureParent = parent;
         if (parent == null) {
            measureParent = new FrameLayout(context);
         }

         View measured = adapter.getView(position, convertView, measureParent);
         measured.measure(widthSpec, heightSpec);
         int width = measured.getMeasuredWidth();
         if (width >= maxAllowedWidth) {
            return maxAllowedWidth;
         }

         if (width > maxWidth) {
            maxWidth = width;
         }

         ++position;
         itemView = measured;
         parent = measureParent;
      }

      return maxWidth;
   }

   @Override
   public final void initialize(Context context, FragmentHandler menu) {
   }

   @Override
   public final boolean shouldSkip(SubMenuModel item) {
      return false;
   }

   @Override
   public final boolean canRetry(SubMenuModel item) {
      return false;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      ListAdapter adapter = (ListAdapter)parent.getAdapter();
      // The item is read from the outer adapter so its position counts headers, while the menu
      // comes from the unwrapped MenuAdapter. The last argument is 0 when start-aligned, otherwise
      // 4.
      unwrapAdapter(adapter).menu.performItemAction((MenuItem)adapter.getItem(position), this, true != this.isStartAligned() ? 4 : 0);
   }

   public abstract void initForMenu(FragmentHandler menu);

   public abstract void setAnchorView(View anchor);

   public abstract void setForceShowIcon(boolean forceShow);

   public abstract void setGravity(int gravity);

   public abstract void setHorizontalOffset(int offset);

   public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

   public abstract void setShowTitle(boolean showTitle);

   public abstract void setVerticalOffset(int offset);

   protected boolean isStartAligned() {
      return true;
   }
}
