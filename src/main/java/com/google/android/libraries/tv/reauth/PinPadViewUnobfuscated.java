package com.google.android.libraries.tv.reauth;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.ImmutableList;

import unnamed.A11yAnnouncer;
import unnamed.KeyHandler;
import unnamed.PinEntryListener;
import unnamed.PinPadAnimationListener;
import unnamed.PinPadClickListener;
import unnamed.PinPadController;
import unnamed.Preconditions;
import unnamed.ReauthComponentProvider;
import unnamed.TaskRunnable;

/** View that allows users to enter PIN. */
public final class PinPadViewUnobfuscated extends ConstraintLayout implements PinPadController {
  /**
   * Holds the entered digits as characters; its length drives the indicators and the completeness
   * check, and appendDigit stops adding once it reaches pinLength.
   */
  public final StringBuilder pinBuffer = new StringBuilder();
  private final PinIndicatorsContainer pinIndicators;
  private final View backspaceView;
  private final View focusView;
  private final Animation shakeAnimation;
  public PinEntryListener listener;
  /**
   * Stays 0 until show() sets it; with 0 an empty buffer already counts as complete, so every
   * digit is ignored.
   */
  private int pinLength;
  private final Context appContext;

  public PinPadViewUnobfuscated(Context context) {
    this(context, null);
  }

  @Override
  public final ImmutableList getBinding() {
    return ImmutableList.of();
  }

  @Override
  public final void setInputEnabled(boolean enabled) {
    backspaceView.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * Only the down event counts, so one press is handled once and not again on release.
   */
  public static final boolean isDpadUpPress(int key, KeyEvent event) {
    return event.getAction() == KeyEvent.ACTION_DOWN && key == KeyEvent.KEYCODE_DPAD_UP;
  }

  /** Handles number keys; returns true if the key is a digit key. */
  public final boolean onDigitKey(int key, KeyEvent event) {
    // Digit keys return true for both down and up events, so the release is consumed as well, but
    // only the down event appends a digit.
    switch (key) {
      case KeyEvent.KEYCODE_0:
        if (event.getAction() == KeyEvent.ACTION_DOWN) appendDigit(0);
        return true;
      case KeyEvent.KEYCODE_1:
        if (event.getAction() == KeyEvent.ACTION_DOWN) appendDigit(1);
        return true;
      case KeyEvent.KEYCODE_2:
        if (event.getAction() == KeyEvent.ACTION_DOWN) appendDigit(2);
        return true;
      case KeyEvent.KEYCODE_3:
        if (event.getAction() == KeyEvent.ACTION_DOWN) appendDigit(3);
        return true;
      case KeyEvent.KEYCODE_4:
        if (event.getAction() == KeyEvent.ACTION_DOWN) appendDigit(4);
        return true;
      case KeyEvent.KEYCODE_5:
        if (event.getAction() == KeyEvent.ACTION_DOWN) appendDigit(5);
        return true;
      case KeyEvent.KEYCODE_6:
        if (event.getAction() == KeyEvent.ACTION_DOWN) appendDigit(6);
        return true;
      case KeyEvent.KEYCODE_7:
        if (event.getAction() == KeyEvent.ACTION_DOWN) appendDigit(7);
        return true;
      case KeyEvent.KEYCODE_8:
        if (event.getAction() == KeyEvent.ACTION_DOWN) appendDigit(8);
        return true;
      case KeyEvent.KEYCODE_9:
        if (event.getAction() == KeyEvent.ACTION_DOWN) appendDigit(9);
        return true;
      default:
        return false;
    }
  }

  /** Append a digit to pin buffer and update the underlying PIN indicator UI. */
  public final void appendDigit(int digit) {
    // Extra digits after the last one are dropped silently, and no announcement is made for them.
    if (isPinComplete()) {
      // User can't input PIN if buffer has been full.
      return;
    }
    pinBuffer.append(digit);
    // The index equals the number of digits entered, e.g. after the third digit it is 3.
    pinIndicators.setCurrentIndex(pinBuffer.length());
    A11yAnnouncer.announce(appContext, getResources().getString(R.string.a11y_one_digit_entered));

    if (isPinComplete()) {
      // Posted only when this digit fills the buffer, and later digits return early above, so one
      // task is posted per completed entry; it runs 500 ms later on the calling thread's looper.
      new Handler().postDelayed(new TaskRunnable(this, 4), 500);
    }
  }

  /** Clear current filled PIN indicator and PIN buffer. */
  @Override
  public final void clear() {
    pinIndicators.setCurrentIndex(0);
    pinBuffer.setLength(0);
  }

  /** Plays the error animation on the pin indicators once a full PIN has been entered. */
  @Override
  public final void reset() {
    // The length check matters when pinLength is 0, where an empty buffer counts as complete; it
    // keeps an empty pad from shaking.
    if (isPinComplete() && pinBuffer.length() != 0) {
      shakeAnimation.setAnimationListener(new PinPadAnimationListener(this, 0));
      pinIndicators.startAnimation(shakeAnimation);
    }
  }

  /** Returns true if the length of the pinBuffer is at least the pinLength. */
  final boolean isPinComplete() {
    // Uses >= rather than ==, so a buffer left longer than a pinLength later lowered by show()
    // still counts as complete.
    return pinBuffer.length() >= pinLength;
  }

  /** Requests focus on the pin pad and makes the reauth root important for accessibility. */
  @Override
  public final void hide() {
    focusView.requestFocus();
    // Plain focus and accessibility focus are separate under touch exploration, so the first
    // request alone may not move the screen reader.
    if (Preconditions.isAccessibilityTouchExplorationActive(getContext())
        && !focusView.isAccessibilityFocused()) {
      // If touch explore mode is detected but the focus is not on focusView we will set
      // focus manually using accessibility action.
      focusView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }
    findViewById(R.id.reauth_root).setImportantForAccessibility(
        View.IMPORTANT_FOR_ACCESSIBILITY_YES);
  }

  /** Sets up the pin pad for a PIN of the given length. */
  @Override
  public final void show(
      int length, boolean useFullscreen, boolean requestPinCreateOrUpdate, PinEntryListener listener) {
    // The buffer is not cleared here; digits already entered stay and count against the new
    // length.
    this.listener = listener;
    this.pinLength = length;
    findViewById(R.id.pin_pad_set_new_pin).setVisibility(
        requestPinCreateOrUpdate ? VISIBLE : GONE);
    pinIndicators.setPinLength(length);
  }

  /** Deletes the last digit, if any; returns whether one was deleted. */
  @Override
  public final boolean isInputEnabled() {
    // Returns false on an empty buffer without touching the indicators or announcing anything.
    if (pinBuffer.length() == 0) {
      return false;
    }

    deleteLastDigit();
    return true;
  }

  /** This is used for D-pad remote control. */
  public final boolean onBackKey(int key, KeyEvent event) {
    // Only a left D-pad press is consumed; every other key returns false for other handlers.
    // listener is null until show() runs.
    if (!(event.getAction() == KeyEvent.ACTION_DOWN && key == KeyEvent.KEYCODE_DPAD_LEFT)) {
      return false;
    }
    listener.setLoading(true);
    return true;
  }

  /** Delete last digit from PIN buffer and update the UI. */
  public final void deleteLastDigit() {
    if (pinBuffer.length() == 0) {
      // No digit has been entered.
      return;
    }

    // Removes exactly one character; the indicator index then drops by one to match.
    pinBuffer.deleteCharAt(pinBuffer.length() - 1);
    // Update PIN indicators.
    pinIndicators.setCurrentIndex(pinBuffer.length());
    A11yAnnouncer.announce(appContext, getResources().getString(R.string.a11y_one_digit_deleted));
  }

  public PinPadViewUnobfuscated(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PinPadViewUnobfuscated(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ReauthComponentProvider.getComponent(context.getApplicationContext());
    // The application context is kept for announcements, so the view holds no reference to its
    // Activity.
    this.appContext = context.getApplicationContext();

    // Attached to this layout, so the findViewById calls below find the inflated children.
    LayoutInflater.from(context).inflate(R.layout.reauth_widget_pin_pad_view, this, true);
    pinIndicators = findViewById(R.id.pin_pad_pin_indicators_container);
    backspaceView = findViewById(R.id.pin_pad_backspace_view);
    shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.reauth_pin_pad_shake);

    // The focusable view to request initial focus.
    focusView = findViewById(R.id.focusable_view);
    focusView.requestFocus();
    focusView.setOnClickListener(new PinPadClickListener(this, 6));
    // Only the focus view and the 0, 1, 2 and 5 buttons get key listeners; the other digit buttons
    // react to clicks only.
    focusView.setOnKeyListener(new KeyHandler(this, 10, null));

    View view = findViewById(R.id.pin_pad_0);
    view.setOnClickListener(new PinPadClickListener(this, 0));
    view.setOnKeyListener(new KeyHandler(this, 6, null));
    View numberButton1 = findViewById(R.id.pin_pad_1);
    numberButton1.setOnClickListener(new PinPadClickListener(this, 2));
    numberButton1.setOnKeyListener(new KeyHandler(this, 7, null));
    View numberButton2 = findViewById(R.id.pin_pad_2);
    numberButton2.setOnClickListener(new PinPadClickListener(this, 3));
    numberButton2.setOnKeyListener(new KeyHandler(this, 8, null));
    findViewById(R.id.pin_pad_3).setOnClickListener(new PinPadClickListener(this, 4));
    findViewById(R.id.pin_pad_4).setOnClickListener(new PinPadClickListener(this, 5));
    View numberButton3 = findViewById(R.id.pin_pad_5);
    numberButton3.setOnClickListener(new PinPadClickListener(this, 7));
    numberButton3.setOnKeyListener(new KeyHandler(this, 9, null));
    findViewById(R.id.pin_pad_6).setOnClickListener(new PinPadClickListener(this, 8));
    findViewById(R.id.pin_pad_7).setOnClickListener(new PinPadClickListener(this, 9));
    findViewById(R.id.pin_pad_8).setOnClickListener(new PinPadClickListener(this, 10));
    findViewById(R.id.pin_pad_9).setOnClickListener(new PinPadClickListener(this, 11));
    ((Button) findViewById(R.id.pin_pad_set_new_pin)).setOnClickListener(
        new PinPadClickListener(this, 12));
  }
}
