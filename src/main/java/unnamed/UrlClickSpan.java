/*
 * Clickable span that opens its URL in a viewing app through the activity hosting the owning
 * fragment.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.fragment.app.FragmentActivity;

final class UrlClickSpan extends ClickableSpan {
   final AttributionFragment owner;
   final String url;

   public UrlClickSpan(AttributionFragment owner, String url) {
      this.owner = owner;
      this.url = url;
   }

   public final void onClick(View view) {
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
      AttributionFragment fragment = this.owner;
      FragmentActivity host = fragment.getActivity();
      // A detached fragment has no activity, so the click fails with an IllegalStateException.
      if (host == null) {
         String message = Logging.describe(fragment, "Fragment ", " not attached to Activity");
         throw new IllegalStateException(message);
      } else {
         // A negative request code means no result comes back.
         host.startActivityForResult(intent, -1);
      }
   }
}
