/*
 * Shows a web page in a dialog pinned to the bottom of the screen, at full width and a fixed 450
 * dp height. The caller must call setUrl before the first show, because onCreate reads the URL
 * once while building the view and loads it into the web view field inherited from the parent
 * class. The dialog registers itself as the web view's loading callback, so page loads show and
 * hide the shared spinner in LoadingDialogManager. A timeout or a load error shows a network-error
 * toast, and both header buttons dismiss the dialog.
 */
package com.cyrelia.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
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
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqDensityUtil;

public class AgreementBottomDialog extends FullWebViewDialog implements IWebViewLoading {

    protected String mUrl;
    Context mContext;

    public AgreementBottomDialog(Context ctx) {
        super(ctx);
        this.mContext = ctx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.sy37_sea_agreement_bottom, null);
        mWebView = (BaseWebView) v.findViewById(R.id.web_view);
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
        // mUrl is loaded as it stands here, so a setUrl call made after the view is built does not
        // reload the page.
        mWebView.loadUrl(mUrl);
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
        // The window attributes are changed after super.show() so that they apply to the window
        // now on screen. 450 dp is converted to pixels, so the pixel height grows with screen
        // density.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.height = SqDensityUtil.dip2px(SQContextWrapper.getApplicationContext(), 450);
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.gravity = Gravity.BOTTOM;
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
        // Posting to the UI thread lets this callback be called from any thread. The spinner is
        // attached to the context given to the constructor, not to the argument.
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
