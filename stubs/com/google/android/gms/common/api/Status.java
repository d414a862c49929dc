package com.google.android.gms.common.api;

import unnamed.Result;

/**
 * Stands in for Play services' Status: the outcome of a call to a Play services API, a status code
 * (0 success, 8 internal error) and an optional message. RESULT_SUCCESS and c (the internal error)
 * are the statuses the app names.
 */
public final class Status implements Result {
    public static final Status RESULT_SUCCESS = new Status(0, null);
    public static final Status c = new Status(8, null);

    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", resolution=null, message=" + statusMessage + "}";
    }
}
