package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * What the survey library sends with each logged event: the client (the app's package name, empty
 * before the library has its context) and the locale, both taken when the environment is created.
 */
public final class SurveyEnvironment {
    private final String clientId;
    private final String locale;

    private SurveyEnvironment(String clientId, String locale) {
        this.clientId = clientId;
        this.locale = locale;
    }

    public static SurveyEnvironment create() {
        Context context = ApplicationContextHolder.appContext;
        return new SurveyEnvironment(context == null ? "" : context.getPackageName(), Locale.getDefault().toLanguageTag());
    }

    public String getClientId() {
        return clientId;
    }

    public String getLocale() {
        return locale;
    }
}
