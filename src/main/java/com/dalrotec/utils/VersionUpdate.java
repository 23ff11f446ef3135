/*
 * Requests the newest version through APIManager and compares its versionCode with the installed
 * code read by AppInfo. Only a strictly greater code opens a dialog, and its positive button
 * starts a view intent for the download address. Failures and equal or older versions pass
 * silently. The constructor's context is used for the comparison, the dialog and the intent.
 */
package com.dalrotec.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dalrotec.model.api.APICallback;
import com.dalrotec.model.api.APIManager;
import com.dalrotec.model.entities.VersionInfo;

/**
 * Asks the server for the newest version and, only when it is newer than the installed one,
 * offers its download.
 */
public class VersionUpdate {

    private Context mContext;

    public VersionUpdate(Context context) {
        mContext = context;
    }

    public void checkUpdate() {
        APIManager.getInstance().getNewestVersion(new APICallback<VersionInfo>() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onSuccess(VersionInfo data, String message) {
                // Strictly greater: a server code of 2 over an installed 1 offers the update,
                // while equal codes do not.
                if (data.getVersionCode() > new AppInfo(mContext).getVersionCode(mContext.getPackageName())) {
                    showUpdateDialog(data);
                }
            }

            @Override
            public void onFailed(int resultCode, String message) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void showUpdateDialog(final VersionInfo versionInfo) {
        // The negative button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(mContext)
                .setTitle("发现新版本")
                .setMessage("最新版本 " + versionInfo.getVersionName() + "，是否下载？")
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Hands the download address to whichever app handles ACTION_VIEW for it.
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.getDownloadUrl())));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }
}
