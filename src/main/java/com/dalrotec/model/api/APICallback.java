package com.dalrotec.model.api;

/**
 * Result of one request to the app's server, all on the main thread: onPrepare before the request,
 * then onSuccess or onFailed, then onFinish.
 */
public interface APICallback<T> {

    void onPrepare();

    void onSuccess(T data, String message);

    void onFailed(int resultCode, String message);

    void onFinish();
}
