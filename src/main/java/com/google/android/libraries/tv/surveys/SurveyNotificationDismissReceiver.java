package com.google.android.libraries.tv.surveys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.SurveyData;
import unnamed.SurveyUtils;
import unnamed.TvLauncherUtils;

/**
 * The survey notification was dismissed or has expired: nothing is pending any more, and the
 * survey it offered is reported as declined.
 */
public class SurveyNotificationDismissReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SurveyUtils.clearNotificationPostedTime(context);
        SurveyData surveyData = intent.getParcelableExtra("surveyData");
        if (surveyData != null) {
            TvLauncherUtils.reportSurveyDeclined(surveyData, context);
        }
    }
}
