/*
 * FeedbackActivity subclass that adds no members of its own.
 */
package com.google.android.libraries.tv.feedback.ui;

import unnamed.FeedbackActivity;

public final class TranslucentFeedbackActivity extends FeedbackActivity {}
