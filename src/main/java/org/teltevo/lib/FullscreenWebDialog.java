/*
 * Shows a URL in a full-screen, translucent, title-less dialog with back, forward, refresh and
 * close buttons. The web view stays out of the layout until its first page finishes loading, and
 * only then replaces the placeholder child. loadUrl builds and configures the web view from a
 * flags bitmask and starts the load. The first page must finish after onCreate has set the content
 * view, because the layout lookup relies on it. The static instance field points at the dialog
 * from onCreate until dismiss, and dismiss tells native code through EvtHelper that the dialog
 * closed before it destroys the web view.
 */
package org.teltevo.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.tg.jsxwtw.gp.R;

public class FullscreenWebDialog extends Dialog {
    /**
     * Set true only at the end of a successful onCreate; it stays false if inflating or wiring the
     * layout threw.
     */
    public boolean created = false;

    /**
     * Static handle set in onCreate and cleared in dismiss; a second dialog created later
     * overwrites it.
     */
    public static FullscreenWebDialog instance;
    private Activity activity;
    private WebView webView;
    private ImageButton backButton;
    private ImageButton forwardButton;
    /**
     * Guards the one-time insertion of the web view into the layout; later page loads only refresh
     * the navigation buttons.
     */
    private boolean firstPageLoaded = false;
    private String url;
    /**
     * Bitmask read by loadUrl: bit 1 disables JavaScript, bit 2 consumes long presses, and bits
     * 0x10, 8 and 4 pick a cache mode in that order of precedence.
     */
    private int flags;

    /**
     * The URL and flags are only stored here; nothing loads until loadUrl runs.
     */
    public FullscreenWebDialog(final Activity activity, String url, int flags) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.activity = activity;
        this.url = url;
        this.flags = flags;
    }

    public void onDialogClosed()
    {
    }

    /**
     * Frames a native message between begin and end calls: the code 1012 followed by 1 for closed
     * or 0 for open.
     */
    public static void postDialogState(boolean closed) {
        EvtHelper.nativeBeginPostMsg();
        EvtHelper.nativePostMsgInt(1012);
        EvtHelper.nativePostMsgInt(closed ? 1 : 0);
        EvtHelper.nativeEndPostMsg();
    }

    /**
     * Takes the first child's slot in the root; the web view gets left and right margins equal to
     * EvtHelper.safeAreaOffsetX when that is positive, else 0. For example, an offset of 48 gives
     * 48-pixel margins on both sides, while -5 gives none.
     */
    private void addWebViewToLayout(WebView webView) {
        LinearLayout root = findViewById(R.id.fullscreen_web_dlg_root);

        // Replace the placeholder view with the loaded web view
        root.removeViewAt(0);
        // A wrap-content height with weight 1 lets the web view take the space the root's other
        // children leave.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        params.gravity = Gravity.CENTER;
        int margin = 0;
        if (EvtHelper.safeAreaOffsetX > 0) {
            margin = EvtHelper.safeAreaOffsetX;
        }
        params.leftMargin = margin;
        params.rightMargin = margin;
        root.addView(webView, 0, params);
    }

    /**
     * Mirrors the web view's history onto the buttons; it does nothing before loadUrl assigns
     * webView or after dismiss clears it.
     */
    private void updateNavButtons() {
        if (webView != null) {
            backButton.setEnabled(webView.canGoBack());
            forwardButton.setEnabled(webView.canGoForward());
        }
    }

    /**
     * Each call builds a fresh web view, configures it, installs the client that drives layout
     * insertion and the certificate prompt, stores it and starts loading url.
     */
    public void loadUrl()
    {
        final WebView webView = new WebView(getContext());
        final WebSettings settings = webView.getSettings();
        // JavaScript is on by default; for example, flags 0x3 turns it off and also blocks long
        // presses.
        settings.setJavaScriptEnabled((flags & 1) == 0);
        // Only one cache mode applies. Because 0x10 is checked before 8 and 4, flags 0x18 yields
        // cache-only, and with none of these bits set the default mode stays.
        if ((flags & 0x10) != 0)
        {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }
        else if ((flags & 8) != 0)
        {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        else if ((flags & 4) != 0)
        {
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        else
        {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }

        if ((flags & 2) != 0)
        {
            webView.setLongClickable(true);
            // Returning true consumes the long press, so the web view's own long-press handling
            // does not run.
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        }
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d("xgame-log", "--->onPageFinished " + url);
                // Until this point the placeholder stays visible while the page loads.
                if (!firstPageLoaded) {
                    firstPageLoaded = true;

                    addWebViewToLayout(webView);
                }
                else {
                    // The first load skips this step, so both buttons stay disabled as onCreate
                    // left them.
                    updateNavButtons();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("xgame-log", "--->shouldOverrideUrlLoading " + url);
                // Returning false lets the web view load every link itself rather than handing it
                // elsewhere.
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError e) {
                AlertDialog.Builder builder=new AlertDialog.Builder(EvtHelper.getActivity());
                builder.setMessage("SSL certificate validation failed");
                builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Only key-up acts, so a single back press cancels once; key-down passes
                        // through unhandled.
                        if (event.getAction() != KeyEvent.ACTION_UP) {
                            return false;
                        }
                        switch(keyCode){
                            case KeyEvent.KEYCODE_BACK:
                                handler.cancel();
                                dialog.dismiss();
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                AlertDialog dialog=builder.create();
                dialog.show();
            }
        });

        // The button listeners and dismiss null-check this field, so they do nothing until it is
        // assigned.
        this.webView = webView;
        webView.loadUrl(url);
    }

    @Override
    public void dismiss() {
        // The close message goes out first, so native code is told even if a later step throws. A
        // failure in destroy is logged and leaves webView set.
        postDialogState(true);
        instance = null;
        super.dismiss();
        if (webView != null) {
            try {
                webView.destroy();
                webView = null;
            }
            catch (Exception | Error e) {
                Log.e("xgame-log", e.toString());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception or error below is logged and leaves created false and instance as it was.
        super.onCreate(savedInstanceState);

        try {
            final View contentView = getLayoutInflater().inflate(R.layout.evt_fullscreen_web_dialog, null);
            setContentView(contentView);
            backButton = findViewById(R.id.button_back);
            forwardButton = findViewById(R.id.button_forward);
            // Both buttons start disabled and change only from onPageFinished after the first
            // page.
            backButton.setEnabled(false);
            forwardButton.setEnabled(false);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (webView != null) {
                        webView.goBack();
                    }
                }
            });
            forwardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (webView != null) {
                        webView.goForward();
                    }
                }
            });
            View refreshButton = findViewById(R.id.button_refresh);

            refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (webView != null) {
                        webView.reload();
                    }
                }
            });
            View closeButton = findViewById(R.id.button_close);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back closes the dialog instead of stepping back through web history;
                    // EvtHelper.ignoreNextBackPress is set before dismissing.
                    switch(keyCode){
                        case KeyEvent.KEYCODE_BACK:
                            EvtHelper.ignoreNextBackPress = true;
                            dismiss();
                            return true;
                        default:
                            return false;
                    }
                }
            });
            instance = this;
            created = true;

        }
        catch (Exception | Error e) {
            Log.e("xgame-log", e.toString());
        }
    }

    public void show()
    {
        // The window appears without taking focus, so the immersive flags are applied on the decor
        // view before the dialog can receive input.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();

        final View decorView = getWindow().getDecorView();
        hideSystemUi(decorView);

        // Make the Dialog focusable again once immersive mode is set
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    private void hideSystemUi(View decorView) {
        // Sticky immersive mode hides the status and navigation bars and lays content out as if
        // they were absent, so content does not shift when a swipe briefly reveals them.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
