/*
 * Shows a web page in a dialog that fills the whole window, centred over a transparent background.
 * setUrl must run before the first show, since onCreate loads the stored URL once while building
 * the view and skips the load when the URL is null or empty. The dialog acts as the web view's
 * loading callback, so page loads drive the shared spinner in LoadingDialogManager. A timeout or a
 * load error shows a network-error toast, and the back and close buttons both dismiss.
 */
package com.cyrelia.common.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.sq.webview.view.IWebViewLoading;
import com.cyrelia.common.R;
import com.cyrelia.common.ui.widget.BaseWebView;
import com.cyrelia.common.ui.widget.ToastView;

public class AgreementDialog extends FullWebViewDialog implements IWebViewLoading {

    protected String mUrl;
    /**
     * Set in onCreate from the inflated layout. This is the view that loads mUrl and reports load
     * events back to this dialog.
     */
    private BaseWebView mWebView;
    Context mContext;

    public AgreementDialog(Context ctx) {
        super(ctx);
        this.mContext = ctx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.sy37_sea_agreement, null);
        this.mWebView = (BaseWebView) v.findViewById(R.id.web_view);
        v.findViewById(R.id.page_agreement_iv_back).setOnClickListener(this::onAgreementIvBack);
        v.findViewById(R.id.page_agreement_iv_close).setOnClickListener(this::onAgreementIvClose);
        mWebView.getWebFunctionWrapper()
            .setLoading(this)
            .setLoadTimeout(() -> {
                ToastView.show(getContext().getString(R.string.sy37_str_check_net_error));
            })
            .setErrorView((ctx, failingUrl, description, errorCode) -> {
                SqLogUtil.e("web err" + description);
                ToastView.show(getContext().getString(R.string.sy37_str_check_net_error));
            });
        // With a null or empty URL, the web view stays blank but the dialog still shows.
        if (!TextUtils.isEmpty(this.mUrl)) {
            mWebView.loadUrl(this.mUrl);
        }
        setContentView(v);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    @Override
    public void setLocation(String location) {
        this.mLocation = location;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Replacing the window background with a transparent drawable leaves only the inflated
        // layout visible across the full-window area.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
    }

    public void onAgreementIvBack(View v){
        dismiss();
    }

    public void onAgreementIvClose(View v){
        dismiss();
    }


    @Override
    public void startLoading(Context context) {
        // The spinner is shown on the UI thread and bound to the constructor context, while
        // stopLoading hides it on whichever thread calls it.
        ThreadHelper.getInstance().postRunInUiThread(() -> LoadingDialogManager.getInstance().showLoading(mContext, "",  true));
    }

    @Override
    public void stopLoading(Context context) {
        LoadingDialogManager.getInstance().hideLoading();
    }

    @Override
    public void onProgress(Context context, int progress) {

    }
}
