/*
 * Loads one agreement URL into a WebView above the Cancel/OK row and posts the answer to the
 * native engine. The caller shows the dialog so that onCreate builds it and sets ready, then calls
 * load(). load() starts the page and, for a positive timeout, schedules a check that answers false
 * unless onPageFinished has fired.
 */
package org.teltevo.lib;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

/**
 * Shows an agreement page with agree and decline buttons, in the manner of FullscreenWebDialog.
 * The answer reaches the engine as message 1013 (1 agreed, 0 declined or failed). A page that has
 * not finished loading within the timeout counts as failed.
 */
public class AgreementWebDialog extends AgreementDialog {
    /**
     * True only once onCreate has built the layout without throwing.
     */
    public boolean ready = false;

    private final String url;
    private final int flags;
    private final float timeout;
    private WebView webView;
    private boolean pageLoaded = false;

    /**
     * flags as in FullscreenWebDialog (bit 1 turns JavaScript off); timeout in seconds, 0 for
     * none.
     */
    public AgreementWebDialog(EvtActivity activity, String url, int flags, float timeout) {
        super(activity);
        this.url = url;
        this.flags = flags;
        this.timeout = timeout;
    }

    /**
     * The begin and end calls frame one message: id 1013 first, then 1 for agreed or 0.
     */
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
            // flags 3 has the low bit set, so JavaScript is off; flags 2 leaves it on.
            webView.getSettings().setJavaScriptEnabled((flags & 1) == 0);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    pageLoaded = true;
                }
            });
            // Height 0 with weight 1 gives the WebView all the height the button row leaves.
            root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

            root.addView(answerButtons(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            setContentView(root);
            setCancelable(false);
            EvtHelper.dialog = this;
            ready = true;
        } catch (Exception | Error e) {
            Log.e("xgame-log", e.toString());
        }
    }

    public void load() {
        if (webView == null) {
            return;
        }
        webView.loadUrl(url);
        if (timeout > 0) {
            // Posted on the WebView, so the check runs on the UI thread; a timeout of 2.5 waits
            // 2500 ms.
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

    @Override
    public void dismiss() {
        // The base dismiss runs first and unhooks EvtHelper.dialog; nulling the WebView afterwards
        // makes load() do nothing.
        super.dismiss();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
