package com.google.android.libraries.tv.surveys;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Base64;

import unnamed.NetworkRegistry;
import unnamed.SurveyClientFactory;
import unnamed.SurveyController;
import unnamed.SurveyData;
import unnamed.SurveyJobHandler;
import unnamed.SurveyJobState;
import unnamed.SurveyNotificationData;
import unnamed.SurveyUtils;

/**
 * Asks the survey server (over the survey client's Cronet engine) for the survey of the config's
 * trigger and hands the outcome to SurveyJobHandler, which posts the survey notification or logs the failure and finishes the job.
 * The job id is the config's first number (100 when scheduled at start, 200 on screen-on); the
 * config travels in the job's extras.
 */
public class RequestSurveyJob extends JobService {
    private static final String CONFIG_EXTRA = "requestSurveyConfig";

    public SurveyJobState jobState;

    /**
     * Schedules the survey request for the config, replacing a pending one of the same id. A
     * delayed request waits the config's job latency (the fifth constructor argument, kept in
     * expirationTime) first.
     */
    public static void schedule(Context context, SurveyNotificationData config, boolean delayed) {
        SurveyJobState.obtain(context, config);
        PersistableBundle extras = new PersistableBundle();
        extras.putString(CONFIG_EXTRA, encode(config));
        JobInfo.Builder builder = new JobInfo.Builder(config.triggerId, new ComponentName(context, RequestSurveyJob.class))
                .setExtras(extras)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        if (delayed && config.expirationTime != null) {
            builder.setMinimumLatency(config.expirationTime);
        }
        context.getSystemService(JobScheduler.class).schedule(builder.build());
    }

    /** schedule under the name the screen-on receiver uses. */
    public static void a(Context context, SurveyNotificationData config, boolean delayed) {
        schedule(context, config, delayed);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        String encoded = params.getExtras().getString(CONFIG_EXTRA);
        jobState = SurveyJobState.obtain(this, encoded == null ? null : decode(encoded));
        SurveyJobHandler handler = new SurveyJobHandler(this, SurveyUtils.eventLogger, params);
        Object client = SurveyClientFactory.getClient(this);
        jobState.launcherClient = client;
        SurveyNotificationData config = jobState.config;
        if (client == null) {
            handler.onFetchFailed(1);
        } else if (config == null || TextUtils.isEmpty(config.surveyName)) {
            handler.onFetchFailed(4);
        } else {
            // The survey name holds the survey trigger id, the survey URL the API key. No response
            // is a failed fetch; a response without a survey offers none.
            SurveyController controller = SurveyController.instance;
            controller.requestTriggerId = config.surveyName;
            NetworkRegistry.getInstance().handler.fetchSurvey(config.surveyName, config.surveyUrl, config.isTest,
                    response -> {
                        SurveyData surveyData = response == null ? null : controller.buildResponse(response);
                        if (response == null) {
                            handler.onFetchFailed(2);
                        } else if (surveyData == null) {
                            handler.onFetchFailed(3);
                        } else {
                            handler.onSurveyFetched(surveyData);
                        }
                    });
        }
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    private static String encode(SurveyNotificationData config) {
        Parcel parcel = Parcel.obtain();
        try {
            config.writeToParcel(parcel, 0);
            return Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
        } finally {
            parcel.recycle();
        }
    }

    private static SurveyNotificationData decode(String encoded) {
        byte[] bytes = Base64.decode(encoded, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return new SurveyNotificationData(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
