package web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import idiom.bridge.IdiomDialogBridge;
import idiom.bridge.JsBridge;
import wendu.dsbridge.DWebView;

/**
 * Shows the page at url with the page's bridges: JsBridge's methods by their names, IdiomDialogBridge's
 * as "idiom.name".
 */
public class WebFragment extends Fragment {
    public DWebView webView;
    public IdiomDialogBridge idiomBridge;

    /** Used when the activity is recreated; the url comes back from the arguments. */
    public WebFragment() {
    }

    public WebFragment(String url, String title) {
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new DWebView(requireContext());
        // Links open in this page, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        idiomBridge = new IdiomDialogBridge((AppCompatActivity) requireActivity());
        webView.addJavascriptObject(new JsBridge(requireActivity()), null);
        webView.addJavascriptObject(idiomBridge, "idiom");
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    /** Goes back within the page's history; false when there is none. */
    public boolean handleBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        idiomBridge.stopBgSound();
        webView.destroy();
    }
}
