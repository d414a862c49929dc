/*
 * Survey page that shows a logo and an HTML message. When the config carries a usable link, it
 * also shows a clickable label that opens the link through UrlClickSpan. createView builds and
 * fills the layout, and animateChildrenIn fades its children in one after another. loadContent
 * tells the presenter to finish loading only for pages without a link.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AttributionFragment extends SurveyFragment {
   private LinearLayout contentLayout;

   public final View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.contentLayout = (LinearLayout)inflater.inflate(2131624193, container, false);
      // 0 means no logo, which is also one of the conditions for the margin change below.
      int displayLogoResId = this.arguments.getInt("DisplayLogoResId", 0);
      ImageUtils.setLogoResource((ImageView)this.contentLayout.findViewById(2131428124), displayLogoResId);
      TextView view = (TextView)this.contentLayout.findViewById(2131428134);
      Spanned spanned = HtmlUtils.fromHtml(this.config.message);
      view.setText(spanned);
      // The plain text of the spanned message doubles as the spoken description and is announced
      // right away.
      view.setContentDescription(spanned.toString());
      view.announceForAccessibility(view.getContentDescription());
      String extractLink = AccessibilityUtils.extractLink(this.config.url);
      // The link view is filled and made visible only inside this branch.
      if (!TextUtils.isEmpty(extractLink)) {
         TextView textView = (TextView)this.contentLayout.findViewById(2131428109);
         Context context = this.getContext();
         // Shifts the link's start margin only when the layout flag is on, no logo is shown, and
         // the view's params support margins.
         if (LayoutFlags.INSTANCE.get().isEnabled(context) && displayLogoResId == 0 && textView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)textView.getLayoutParams();
            params.setMarginStart(this.getResources().getDimensionPixelOffset(2131166908));
         }

         String text = this.config.label;
         String description = text;
         // An empty label falls back to a string resource, so the link always has text to click
         // and to read aloud.
         if (TextUtils.isEmpty(text)) {
            description = this.getResources().getString(2131952061);
         }

         textView.setContentDescription(description);
         SpannableString spannableString = new SpannableString(description);
         // The span covers the whole text, so a tap anywhere on the label opens the link.
         spannableString.setSpan(new UrlClickSpan(this, extractLink), 0, description.length(), 0);
         textView.setMovementMethod(LinkMovementMethod.getInstance());
         textView.setText(spannableString);
         if (AccessibilityUtils.isTouchExplorationEnabled(this.getActivity())) {
            textView.setClickable(false);
            textView.setLongClickable(false);
         }

         textView.setOnTouchListener(TouchFeedbackListener.PRESS_FEEDBACK);
         textView.setVisibility(View.VISIBLE);
      }

      return this.contentLayout;
   }

   public final void animateChildrenIn() {
      if (this.contentLayout != null) {
         for(int index = 0; index < this.contentLayout.getChildCount(); ++index) {
            View child = this.contentLayout.getChildAt(index);
            child.setAlpha(0.0F);
            ViewPropertyAnimator animator = child.animate().alpha(1.0F).setDuration(150L);
            // Child 0 starts after 80 ms, child 1 after 160 ms, and so on, each fading in over 150
            // ms.
            animator.setStartDelay((long)(index + 1) * 80L);
         }
      }

   }

   public final void loadContent() {
      this.getPresenter().reset();
      this.getPresenter().attachFragment(true, this);
      // When a link is present, this method neither animates nor calls finishLoading.
      if (TextUtils.isEmpty(AccessibilityUtils.extractLink(this.config.url)) && this.getPresenter() != null) {
         Context context = SurveyContext.appContext;
         if (SurveyContext.isEnabled(ActivityFlags.INSTANCE.get().isEnabled(context))) {
            this.getPresenter().animateIn();
         }

         this.getPresenter().finishLoading();
      }

   }

   /**
    * Incoming messages are ignored.
    */
   public final void onMessage(String message) {
   }

   /**
    * Returns null, so this page supplies no toolbar view.
    */
   public final Envelope3 getToolbarView() {
      return null;
   }
}
