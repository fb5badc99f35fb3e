package org.teltevo.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tg.jsxwtw.gp.R;

/**
 * Shows an agreement page with agree and decline buttons, in the manner of FullscreenWebDialog.
 * The answer reaches the engine as message 1013 (1 agreed, 0 declined or failed). A page that has
 * not finished loading within the timeout counts as failed.
 */
public class AgreementWebDialog extends Dialog {
    public boolean ready = false;

    private final String url;
    private final int flags;
    private final float timeout;
    private WebView webView;
    private boolean pageLoaded = false;
    private boolean answered = false;

    /**
     * flags as in FullscreenWebDialog (bit 1 turns JavaScript off); timeout in seconds, 0 for
     * none.
     */
    public AgreementWebDialog(EvtActivity activity, String url, int flags, float timeout) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.url = url;
        this.flags = flags;
        this.timeout = timeout;
    }

    public static void postResult(boolean agreed) {
        EvtHelper.nativeBeginPostMsg();
        EvtHelper.nativePostMsgInt(1013);
        EvtHelper.nativePostMsgInt(agreed ? 1 : 0);
        EvtHelper.nativeEndPostMsg();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(0xFFFFFFFF);

            webView = new WebView(getContext());
            webView.getSettings().setJavaScriptEnabled((flags & 1) == 0);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    pageLoaded = true;
                }
            });
            root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

            LinearLayout buttons = new LinearLayout(getContext());
            buttons.setGravity(Gravity.CENTER);
            buttons.addView(makeButton(R.string.CancelText, false));
            buttons.addView(makeButton(R.string.OkText, true));
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            setContentView(root);
            setCancelable(false);
            EvtHelper.dialog = this;
            ready = true;
        } catch (Exception | Error e) {
            Log.e("xgame-log", e.toString());
        }
    }

    private Button makeButton(int textId, final boolean agreed) {
        Button button = new Button(getContext());
        button.setText(textId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(agreed);
            }
        });
        return button;
    }

    public void resizeWindow() {
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void load() {
        if (webView == null) {
            return;
        }
        webView.loadUrl(url);
        if (timeout > 0) {
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!pageLoaded) {
                        Log.e("xgame-log", "AgreementWebDialog timed out: " + url);
                        answer(false);
                    }
                }
            }, (long) (timeout * 1000));
        }
    }

    private void answer(boolean agreed) {
        if (answered) {
            return;
        }
        answered = true;
        postResult(agreed);
        dismiss();
    }

    @Override
    public void dismiss() {
        if (EvtHelper.dialog == this) {
            EvtHelper.dialog = null;
        }
        super.dismiss();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
