package com.dalrotec.base;

import com.dalrotec.R;
import com.dalrotec.model.api.APICallback;

/**
 * A screen that is its own API callback: a progress dialog while the request runs, and the
 * server's message toasted when it fails.
 */
public abstract class APIActivity<T> extends BaseActivity implements APICallback<T> {

    @Override
    public void onPrepare() {
        showProgressDialog(R.string.dialog_committing);
    }

    @Override
    public void onSuccess(T data, String message) {
    }

    @Override
    public void onFailed(int resultCode, String message) {
        showToast(message);
    }

    @Override
    public void onFinish() {
        dissmissProgressDialog();
    }
}
