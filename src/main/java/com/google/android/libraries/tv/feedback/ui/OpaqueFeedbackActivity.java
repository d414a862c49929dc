/*
 * FeedbackActivity variant that stops in onCreate, through Preconditions.checkArgument, when
 * getStartupDelayMs() returns anything but zero.
 */
package com.google.android.libraries.tv.feedback.ui;

import android.os.Bundle;

import unnamed.FeedbackActivity;
import unnamed.Preconditions;

public final class OpaqueFeedbackActivity extends FeedbackActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Preconditions.checkArgument(getStartupDelayMs() == 0,
                "an opaque FeedbackActivity cannot have a startup delay");
    }
}
