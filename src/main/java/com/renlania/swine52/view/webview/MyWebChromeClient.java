/*
 * Passes a WebView's file-chooser requests to one WebCall and feeds load progress into a
 * ProgressWebView. The three openFileChooser overloads all lead into the one-argument form, which
 * hands the single-Uri callback to fileChose, while onShowFileChooser hands the Uri-array callback
 * to fileChose5.
 */
package com.renlania.swine52.view.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Hands the page's file-chooser requests to the screen, and page progress to a ProgressWebView. */
public class MyWebChromeClient extends WebChromeClient {
    private WebCall call;

    public interface WebCall {
        void fileChose(ValueCallback<Uri> uploadMsg);

        void fileChose5(ValueCallback<Uri[]> uploadMsg);
    }

    public void setListen(WebCall call) {
        this.call = call;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Other WebView types get no progress bar update but still reach the default handling
        // below.
        if (view instanceof ProgressWebView) {
            ((ProgressWebView) view).setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    /** Called by pre-5.0 WebViews. */
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        // With no WebCall set the request is dropped and the callback gets no value.
        if (call != null) {
            call.fileChose(uploadMsg);
        }
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        // The accept type and capture hints are not used; every form ends in the same call.
        openFileChooser(uploadMsg);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        openFileChooser(uploadMsg);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (call == null) {
            // False tells the WebView the chooser was not handled; true means the WebCall now
            // holds the callback and must answer it.
            return false;
        }
        call.fileChose5(filePathCallback);
        return true;
    }
}
