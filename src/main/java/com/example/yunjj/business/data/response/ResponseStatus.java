package com.example.yunjj.business.data.response;

/**
 * Whether a local data request worked, and why not.
 */
public class ResponseStatus {

    private final boolean success;
    private final String message;

    public ResponseStatus(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }
}
