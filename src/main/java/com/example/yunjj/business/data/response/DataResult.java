/*
 * Carries the outcome of a data request as a result plus a ResponseStatus, built through the two
 * factories and handed back to callers through the Result callback.
 */
package com.example.yunjj.business.data.response;

/**
 * The answer of a local data request: its status and, when it worked, the result.
 */
public class DataResult<T> {

    public interface Result<T> {
        void onResult(DataResult<T> dataResult);
    }

    private final T result;
    private final ResponseStatus responseStatus;

    public DataResult(T result, ResponseStatus responseStatus) {
        this.result = result;
        this.responseStatus = responseStatus;
    }

    public static <T> DataResult<T> success(T result) {
        return new DataResult<>(result, new ResponseStatus(true, null));
    }

    /**
     * A failure built here has a null result, so callers should check the status before they use
     * getResult().
     */
    public static <T> DataResult<T> fail(String message) {
        return new DataResult<>(null, new ResponseStatus(false, message));
    }

    public T getResult() {
        return result;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }
}
