/*
 * Builds the rating row for a NumericConstraint. The constructor inflates the shared layout into
 * this view. bind validates the constraint, writes the low and high labels and fills the icon
 * container with one child per choice. Each child carries its 1-based value as a tag, a spoken
 * description, a touch listener for pressed feedback and a click listener for selection. The
 * static helpers serve those listeners: isInside tests touches, setIcons repaints the circle fill
 * and disableChildClicks freezes the row after a pick.
 */
package unnamed;

import android.view.Gravity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.common.collect.ImmutableList;

import java.text.NumberFormat;

/**
 * Vertical rating row filled by bind. RatingTypes.typeOf(priority) picks the style: 3 emoji, 5
 * numbered cards, 4 circles, 6 thumbs up/down.
 */
public final class RatingView extends LinearLayout {
    /**
     * Fixed at five faces, so the emoji style always shows five choices whatever max the
     * constraint holds; entry i is the face for value i + 1.
     */
    private static final ImmutableList EMOJI_DRAWABLES = ImmutableList.of(Integer.valueOf(R.drawable.survey_emoji_angry), Integer.valueOf(R.drawable.survey_emoji_frown), Integer.valueOf(R.drawable.survey_emoji_meh), Integer.valueOf(R.drawable.survey_emoji_smile), Integer.valueOf(R.drawable.survey_emoji_smiley));
    public static final int defaultMode = 0;
    public RatingSelectionListener listener;
    /**
     * Stored by bind; setDescription reads its minLabel and maxLabel, so descriptions depend on
     * bind having stored it first.
     */
    private NumericConstraint question;

    public RatingView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        // Attaching the inflated layout to this view puts the label texts and the icon container
        // in its tree, where bind finds them by id.
        LayoutInflater.from(context).inflate(R.layout.survey_rating, this, true);
    }

    /**
     * Clears both the listener and the clickability of every direct child, so after one choice
     * further taps select nothing; touch listeners stay attached.
     */
    public static void disableChildClicks(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setOnClickListener(null);
            viewGroup.getChildAt(i).setClickable(false);
        }
    }

    // Children before the given index get the second drawable, the rest the first.
    public static void setIcons(ViewGroup viewGroup, int i, Drawable drawable, Drawable drawable2) {
        // Example: with i = 2 and five children, children 0 and 1 get drawable2 and children 2 to
        // 4 get drawable; i = 0 gives every child drawable.
        for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
            ((ImageView) viewGroup.getChildAt(i2).findViewById(R.id.survey_rating_icon_image)).setImageDrawable(i2 >= i ? drawable : drawable2);
        }
    }

    public static boolean isInside(MotionEvent event, View view) {
        // Coordinates are relative to the view, and the right and bottom edges are exclusive: on a
        // view 100 pixels wide, x = 100 is outside.
        return event.getX() >= 0.0f && event.getX() < view.getWidth() && event.getY() >= 0.0f && event.getY() < view.getHeight();
    }

    private final Drawable tintIcon(int drawableResId, int color) {
        // Loads the resource through AppCompatResources, then TintUtils applies the color.
        return TintUtils.tintDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), drawableResId), getContext(), color);
    }

    private static void setTextAndDescription(TextView textView, String str) {
        textView.setText(str);
        textView.setContentDescription(str);
    }

    /**
     * i is the choice's value, i2 the number of choices and i3 the style code passed by bind. Both
     * numbers are formatted with the first configured locale, so the digits follow the user's
     * locale.
     */
    private final void setDescription(View view, int i, int i2, int i3) {
        NumberFormat numberFormat = NumberFormat.getInstance(getContext().getResources().getConfiguration().getLocales().get(0));
        String format = numberFormat.format(i);
        String format2 = numberFormat.format(i2);
        String string = getContext().getString(R.string.survey_rating_icon_item_description, format, format2);
        if (i3 == 4) {
            // The circle style swaps in a plural string selected by the value and passes the raw
            // integers, not the formatted ones.
            string = getResources().getQuantityString(R.plurals.survey_rating_selected_item_description, i, Integer.valueOf(i), Integer.valueOf(i2));
            i3 = 4;
        }
        // The lowest value gets the low label appended and the value equal to the count gets the
        // high label; for value 5 of 5 the text ends with a space and maxLabel.
        if (i == 1) {
            string = string + " " + this.question.minLabel;
        } else if (i == i2) {
            string = string + " " + this.question.maxLabel;
        }
        // The emoji style then replaces the whole string, so the labels appended above never reach
        // emoji descriptions; the face word follows the value, from angry at 1 to smiley at 5.
        if (i3 == 3) {
            Context context = getContext();
            Object[] objArr = new Object[3];
            objArr[0] = format;
            objArr[1] = format2;
            String emojiDescription;
            switch (i) {
                case 1:
                    emojiDescription = getContext().getString(R.string.survey_rating_item_description_emoji_angry);
                    break;
                case 2:
                    emojiDescription = getContext().getString(R.string.survey_rating_item_description_emoji_frown);
                    break;
                case 3:
                    emojiDescription = getContext().getString(R.string.survey_rating_item_description_emoji_meh);
                    break;
                case 4:
                    emojiDescription = getContext().getString(R.string.survey_rating_item_description_emoji_smile);
                    break;
                case 5:
                    emojiDescription = getContext().getString(R.string.survey_rating_item_description_emoji_smiley);
                    break;
                default:
                    // Values outside 1 to 5 get an empty face word.
                    emojiDescription = "";
                    break;
            }
            objArr[2] = emojiDescription;
            string = context.getString(R.string.survey_rating_cia_icon_item_description, objArr);
        }
        view.setContentDescription(string);
    }

    /**
     * Resolves a color resource through ContextCompat against this view's context; the touch
     * listeners call it for their tints.
     */
    public final int getColor(int i) {
        return androidx.core.content.ContextCompat.getColor(getContext(), i);
    }

    public final void bind(NumericConstraint numericConstraint) {
        this.question = numericConstraint;
        int retries = numericConstraint.max;
        // The range check runs for every style, including emoji and binary, which do not use max
        // when building children.
        if (retries < 2 || retries > 7) {
            throw new IllegalArgumentException("Number of ratings must be between 2 and 7.");
        }
        // The binary style leaves the low and high label views untouched.
        if (RatingTypes.typeOf(numericConstraint.min) != 6) {
            setTextAndDescription((TextView) findViewById(R.id.survey_rating_low_value_text), numericConstraint.minLabel);
            setTextAndDescription((TextView) findViewById(R.id.survey_rating_high_value_text), numericConstraint.maxLabel);
        }
        // The style key is read from the constraint's min field; a type other than 3, 4, 5 or 6
        // adds no children and leaves only the labels.
        int priority = numericConstraint.min;
        if (RatingTypes.typeOf(priority) == 3) {
            ViewGroup viewGroup = (ViewGroup) findViewById(R.id.survey_rating_icon_container);
            LayoutInflater from = LayoutInflater.from(getContext());
            int count = EMOJI_DRAWABLES.size();
            for (int i = 0; i < count; i++) {
                View inflate = from.inflate(R.layout.survey_rating_icon_layout, viewGroup, false);
                if (i == 0) {
                    // Only the first child has its inflated layout params replaced with
                    // WRAP_CONTENT in both directions.
                    inflate.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                }
                FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.survey_rating_icon_frame);
                ImageView imageView = (ImageView) frameLayout.findViewById(R.id.survey_rating_icon_image);
                Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), ((Integer) EMOJI_DRAWABLES.get(i)).intValue());
                int color = getColor(R.color.survey_rating_color_enabled);
                imageView.setImageDrawable(TintUtils.tintDrawable(drawable, getContext(), color));
                // The tag holds the 1-based value, so child 0 is value 1.
                imageView.setTag(Integer.valueOf(i + 1));
                // The count here is five, taken from the face list.
                setDescription(imageView, i + 1, count, 3);
                // Touch mode 0 gives the emoji press tint; click mode 0 freezes the row and posts
                // the answer.
                frameLayout.setOnTouchListener(new RatingIconTouchListener(this, frameLayout, imageView, 0));
                frameLayout.setOnClickListener(new RatingClickListener(this, viewGroup, i + 1, 0));
                viewGroup.addView(inflate);
            }
        } else if (RatingTypes.typeOf(priority) == 5) {
            ViewGroup viewGroup2 = (ViewGroup) findViewById(R.id.survey_rating_icon_container);
            LayoutInflater from = LayoutInflater.from(getContext());
            // Numbered cards and circles create one child for each value from 1 to max.
            int count = this.question.max;
            for (int i = 0; i < count; i++) {
                View inflate2 = from.inflate(R.layout.survey_rating_nps_layout, viewGroup2, false);
                if (i == 0) {
                    inflate2.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                }
                FrameLayout frameLayout2 = (FrameLayout) inflate2.findViewById(R.id.survey_rating_nps_frame);
                int padding = getResources().getDimensionPixelOffset(R.dimen.survey_rating_nps_frame_outer_padding);
                // The same padding is set on the container on every pass.
                viewGroup2.setPadding(padding, 0, padding, 0);
                MaterialCardView materialCardView = (MaterialCardView) frameLayout2.findViewById(R.id.survey_rating_nps_card);
                // The card is forced square at the card-size dimension, overriding its inflated
                // size.
                int cardSize = (int) getResources().getDimension(R.dimen.survey_rating_nps_card_size);
                ViewGroup.LayoutParams layoutParams = materialCardView.getLayoutParams();
                layoutParams.width = cardSize;
                layoutParams.height = cardSize;
                materialCardView.setLayoutParams(layoutParams);
                TextView textView = (TextView) materialCardView.findViewById(R.id.survey_rating_nps_text);
                textView.setTag(Integer.valueOf(i + 1));
                textView.setText(String.valueOf(i + 1));
                setDescription(textView, i + 1, count, 5);
                frameLayout2.setOnTouchListener(new CardTouchListener(this, frameLayout2, materialCardView, textView));
                frameLayout2.setOnClickListener(new RatingClickListener(this, viewGroup2, i + 1, 1));
                viewGroup2.addView(inflate2);
            }
        } else if (RatingTypes.typeOf(priority) == 4) {
            int activeColor = getColor(R.color.survey_rating_touch_tint);
            // Both drawables are created once and shared by every circle, so setIcons swaps
            // between the same two instances.
            Drawable inactiveIcon = tintIcon(R.drawable.survey_rating_circle_icon_inactive, getColor(R.color.survey_rating_color_enabled));
            Drawable activeIcon = tintIcon(R.drawable.survey_rating_circle_icon_active, activeColor);
            ViewGroup viewGroup3 = (ViewGroup) findViewById(R.id.survey_rating_icon_container);
            LayoutInflater from = LayoutInflater.from(getContext());
            int count = this.question.max;
            for (int i = 0; i < count; i++) {
                View inflate3 = from.inflate(R.layout.survey_rating_icon_layout, viewGroup3, false);
                if (i == 0) {
                    inflate3.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                }
                FrameLayout frameLayout3 = (FrameLayout) inflate3.findViewById(R.id.survey_rating_icon_frame);
                int padding = getResources().getDimensionPixelOffset(R.dimen.survey_rating_icon_frame_outer_padding);
                viewGroup3.setPadding(padding, 0, padding, 0);
                ImageView imageView2 = (ImageView) frameLayout3.findViewById(R.id.survey_rating_icon_image);
                imageView2.setImageDrawable(inactiveIcon);
                imageView2.setTag(Integer.valueOf(i + 1));
                setDescription(imageView2, i + 1, count, 4);
                // Each circle holds its own value, so pressing it previews the fill up to that
                // value.
                frameLayout3.setOnTouchListener(new RatingFrameTouchListener(frameLayout3, viewGroup3, inactiveIcon, activeIcon, i + 1));
                frameLayout3.setOnClickListener(new RatingClickListener(this, viewGroup3, i + 1, 2));
                viewGroup3.addView(inflate3);
            }
        } else if (RatingTypes.typeOf(priority) == 6) {
            int color = getColor(R.color.survey_rating_color_enabled);
            Drawable upIcon = tintIcon(R.drawable.survey_rating_binary_hand_icon_up, color);
            Drawable downIcon = tintIcon(R.drawable.survey_rating_binary_hand_icon_down, color);
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.survey_rating_icon_container);
            // The binary style inflates a single child holding both images and centers it in the
            // container.
            linearLayout.setGravity(Gravity.CENTER);
            View inflate4 = LayoutInflater.from(getContext()).inflate(R.layout.survey_rating_binary_layout, linearLayout, false);
            ImageView positiveImage = (ImageView) inflate4.findViewById(R.id.survey_rating_positive_image);
            positiveImage.setImageDrawable(upIcon);
            // Unlike the other styles, these images get only click listeners and no touch feedback
            // listener.
            positiveImage.setOnClickListener(new RatingOnClickListener(this, linearLayout, 5));
            ImageView negativeImage = (ImageView) inflate4.findViewById(R.id.survey_rating_negative_image);
            negativeImage.setImageDrawable(downIcon);
            negativeImage.setOnClickListener(new RatingOnClickListener(this, linearLayout, 6));
            linearLayout.addView(inflate4);
        }
    }
}
