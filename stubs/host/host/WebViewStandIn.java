/*
 * The device's web view under Robolectric, on top of Robolectric's own shadow (which keeps the
 * history): an http(s) page that is loaded, reloaded or reached by going back or forward is
 * fetched, as the browser engine would, and the app's clients hear of it as on a device:
 * onPageStarted, progress up to 100, the page's title and onPageFinished, or the main frame's
 * onReceivedError when the host can't be reached or the connection fails. The browser engine
 * itself (layout, drawing, scripts) is not rebuilt; the text of each page is printed.
 */
package host;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(WebView.class)
public class WebViewStandIn extends ShadowWebView {
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "web view");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    /** The number of the load under way: the answer of an older one is dropped, as a new load stops it. */
    private int loads;
    /** The source of the page shown. */
    String page = "";

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        super.loadUrl(url, headers);
        if (url.startsWith("http")) {
            pushEntryToHistory(url);
            load(url, headers);
        }
    }

    @Implementation
    @Override
    protected void reload() {
        super.reload();
        if (getUrl() != null && getUrl().startsWith("http")) load(getUrl(), null);
    }

    @Implementation
    @Override
    protected void goBack() {
        boolean moves = canGoBack();
        super.goBack();
        if (moves) load(getUrl(), null);
    }

    @Implementation
    @Override
    protected void goForward() {
        boolean moves = canGoForward();
        super.goForward();
        if (moves) load(getUrl(), null);
    }

    private void load(String url, Map<String, String> headers) {
        int load = ++loads;
        WebView web = (WebView) realView;
        main.post(() -> {
            if (!current(load)) return;
            client().onPageStarted(web, url, null);
            chrome().onProgressChanged(web, 10);
            NETWORK.execute(() -> fetch(load, web, url, headers));
        });
    }

    /** Fetches the page, then tells the clients that it came or failed (after what onPageStarted posted). */
    private void fetch(int load, WebView web, String url, Map<String, String> headers) {
        try {
            String source = fetch(url, headers);
            main.post(() -> {
                if (!current(load)) return;
                page = source;
                Host.out("page " + url + ": " + source.replaceAll("(?s)<script.*?</script>|<head>.*?</head>|<[^>]*>", " ").trim());
                chrome().onProgressChanged(web, 100);
                Matcher title = Pattern.compile("(?is)<title>(.*?)</title>").matcher(source);
                if (title.find()) chrome().onReceivedTitle(web, title.group(1).trim());
                client().onPageFinished(web, url);
            });
        } catch (IOException e) {
            boolean lookup = e instanceof UnknownHostException;
            int code = lookup ? WebViewClient.ERROR_HOST_LOOKUP : WebViewClient.ERROR_CONNECT;
            String description = lookup ? "net::ERR_NAME_NOT_RESOLVED" : "net::ERR_CONNECTION_FAILED";
            main.post(() -> {
                if (!current(load)) return;
                page = "";
                Host.out("page " + url + ": error " + code + " " + description);
                client().onReceivedError(web, mainFrame(url), new WebResourceError() {
                    @Override
                    public int getErrorCode() {
                        return code;
                    }

                    @Override
                    public CharSequence getDescription() {
                        return description;
                    }
                });
            });
        }
    }

    /** Whether the load is still the web view's last one and the web view is not destroyed. */
    private boolean current(int load) {
        return load == loads && !wasDestroyCalled();
    }

    private WebViewClient client() {
        return getWebViewClient() != null ? getWebViewClient() : new WebViewClient();
    }

    private WebChromeClient chrome() {
        return getWebChromeClient() != null ? getWebChromeClient() : new WebChromeClient();
    }

    private static String fetch(String url, Map<String, String> headers) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (headers != null) headers.forEach(c::setRequestProperty);
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
