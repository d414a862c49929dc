package com.google.android.tvrecommendations.util;

import android.content.ContentResolver;

import java.util.List;

/** Interface for getting Gservices flags. */
public interface GservicesWrapper {

    /**
     * Gets Gservice flag.
     *
     * @param contentResolver Resolver for the Content Provider.
     * @param flag Flag name
     * @param defaultValue Default value when we cannot find the flag.
     * @return value of flag in string format
     */
    public String getGservicesFlag(ContentResolver contentResolver, String flag,
            String defaultValue);

    /**
     * Gets Gservice flag.
     *
     * @param contentResolver Resolver for the Content Provider.
     * @param flag Flag name
     * @param defaultValue Default value when we cannot find the flag.
     * @return value of flag in long format
     */
    public Long getGservicesFlag(ContentResolver contentResolver, String flag,
                                 long defaultValue);

    /**
     * Gets Gservice flag.
     *
     * @param contentResolver Resolver for the Content Provider.
     * @param flag Flag name
     * @param defaultValue Default value when we cannot find the flag.
     * @return value of flag in boolean format
     */
    public boolean getGservicesFlag(ContentResolver contentResolver, String flag,
                                    boolean defaultValue);

    /**
     * Retrieves a list of string data from GServices.
     *
     * @param contentResolver Resolver for the Content Provider.
     * @param flag GServices flags.
     * @param defaultValue Default string to split into list items. If the split value is null, an
     *     empty list is returned
     * @return List of string data.
     */
    public List<String> retrieveList(ContentResolver contentResolver, String flag,
            String defaultValue);
}
