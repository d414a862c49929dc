package com.google.android.libraries.tv.surveys.postsurveyfeedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import unnamed.PinPadClickListener;

/**
 * Offered after a survey: one button opens feedback through the given action (PinPadClickListener
 * 15), the other closes the screen (PinPadClickListener 16).
 */
public final class PostSurveyFeedbackActivity extends Activity {
  public static final String EXTRA_ACTION = "action";
  public static final String EXTRA_SURVEY_ID = "survey_id";

  /** Action of the feedback screen to open; null or empty opens nothing. */
  public String action;

  public String surveyId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    action = intent.getStringExtra(EXTRA_ACTION);
    surveyId = intent.getStringExtra(EXTRA_SURVEY_ID);
    LinearLayout layout = new LinearLayout(this);
    Button feedbackButton = new Button(this);
    feedbackButton.setText(android.R.string.ok);
    feedbackButton.setOnClickListener(new PinPadClickListener(this, 15));
    Button closeButton = new Button(this);
    closeButton.setText(android.R.string.cancel);
    closeButton.setOnClickListener(new PinPadClickListener(this, 16));
    layout.addView(feedbackButton);
    layout.addView(closeButton);
    setContentView(layout);
    feedbackButton.requestFocus();
  }
}
