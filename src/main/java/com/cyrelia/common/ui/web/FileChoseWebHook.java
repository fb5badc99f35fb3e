package com.cyrelia.common.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.webview.SimpleWebHook;

/**
 * Answers a page's file input with the system's file picker, started from the host activity; the
 * host hands the activity result on to the hooks.
 */
public class FileChoseWebHook extends SimpleWebHook {
    private static final int REQUEST_CODE_FILE_CHOOSER = 0x37f1;

    private final Activity mActivity;
    private ValueCallback<Uri[]> mFilePathCallback;

    public FileChoseWebHook(Activity activity) {
        mActivity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        // A chooser still open gets an empty answer before the new one starts.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = filePathCallback;
        try {
            Intent intent = fileChooserParams.createIntent();
            mActivity.startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
            SqLogUtil.w("file chooser failed: " + e.getMessage());
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER || mFilePathCallback == null) {
            return;
        }
        mFilePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        mFilePathCallback = null;
    }
}
