/*
 * Shows a web page in a full-screen dialog with a transparent background, with the app language
 * added to the URL. newInstance appends a lang parameter built from the app's language and country
 * unless the URL already contains "lang", then stores the result. onCreate loads that URL once and
 * exposes a BaseJsObj to the page under the name "Tools". onStart applies the fullscreen flag and
 * full size each time the dialog starts, and the back and close buttons both dismiss.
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
import com.cyrelia.common.R;
import com.cyrelia.common.other.BaseJsObj;
import com.cyrelia.common.other.UrlUtil;
import com.cyrelia.common.ui.widget.BaseWebView;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqLanguageUtil;

import java.util.HashMap;
import java.util.Map;

public class ConfigAgeAgreementDialog extends FullWebViewDialog {

    protected String mUrl;
    private BaseWebView mWebView;
    private BaseJsObj mJsObj;
    Context mContext;

    public static ConfigAgeAgreementDialog newInstance(Context context, String url) {
        Map<String, String> mParams = new HashMap<>();
        if (!TextUtils.isEmpty(url) && !url.contains("lang")) {
            mParams.put("lang", SqLanguageUtil.getLanguageAndCountry(SQContextWrapper.getApplicationContext()));
            url = UrlUtil.constructUrlParam(url, mParams);
        }
        SqLogUtil.e("当前弹框地址最终：" + url);
        ConfigAgeAgreementDialog g = new ConfigAgeAgreementDialog(context);
        g.setUrl(url);

        return g;
    }

    public ConfigAgeAgreementDialog(Context ctx) {
        super(ctx);
        this.mContext = ctx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.sy37_config_age_agreement, null);
        this.mWebView = (BaseWebView) v.findViewById(R.id.web_view);
        v.findViewById(R.id.page_agreement_iv_back).setOnClickListener(this::onAgreementIvBack);
        v.findViewById(R.id.page_agreement_iv_close).setOnClickListener(this::onAgreementIvClose);

        if (!TextUtils.isEmpty(this.mUrl)) {
            mWebView.loadUrl(this.mUrl);
        }

        // The null check stops the JS bridge from being created and registered a second time if
        // onCreate runs again. The bridge gets this dialog as its proxy.
        if (mJsObj == null) {
            mJsObj = new BaseJsObj(getContext());
            mJsObj.setProxy(this);
            mWebView.addJavascriptInterface(mJsObj, "Tools");
        }

        setContentView(v);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            Window dialogWindow = getWindow();
            dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams param = dialogWindow.getAttributes();
            param.gravity = Gravity.CENTER;
            param.width = WindowManager.LayoutParams.MATCH_PARENT;
            param.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(param);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public void onAgreementIvBack(View v) {
        dismiss();
    }

    public void onAgreementIvClose(View v) {
        dismiss();
    }
}
