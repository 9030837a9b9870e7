// Small working replacement of DSBridge's DWebView (wendu.dsbridge), written from its callers. The page calls
// _dsbridge.call(method, JSON.stringify({data: arg, _dscbstub: callbackName})); the method is "name" on the object
// registered with no namespace, or "namespace.name". The object's @JavascriptInterface method (Object, CompletionHandler)
// runs on the bridge's thread, and its reply calls window[callbackName](value) in the page, once.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {

    private final Map<String, Object> objects = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String method, String args) {
                return dispatch(method, args);
            }
        }, "_dsbridge");
    }

    /** Registers the object's @JavascriptInterface methods under the namespace (null or "": no prefix). */
    public void addJavascriptObject(Object object, String namespace) {
        objects.put(namespace == null ? "" : namespace, object);
    }

    /** Runs one call of the page; returns {"code":0} when a method took it, else {"code":-1}. */
    String dispatch(String method, String args) {
        int dot = method.lastIndexOf('.');
        Object target = objects.get(dot < 0 ? "" : method.substring(0, dot));
        try {
            Method m = target.getClass().getMethod(method.substring(dot + 1), Object.class, CompletionHandler.class);
            if (!m.isAnnotationPresent(JavascriptInterface.class)) return "{\"code\":-1}";
            JSONObject json = new JSONObject(args);
            Object data = json.isNull("data") ? null : json.get("data");
            m.invoke(target, data, new Reply(json.optString("_dscbstub")));
            return "{\"code\":0}";
        } catch (Exception e) {
            return "{\"code\":-1}";
        }
    }

    private class Reply implements CompletionHandler<Object> {
        private final String callback;
        private boolean done;

        Reply(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            if (done || callback.isEmpty()) return;
            done = true;
            String value = retValue instanceof String ? JSONObject.quote((String) retValue) : String.valueOf(JSONObject.wrap(retValue));
            String js = "if(window." + callback + "){window." + callback + "(" + value + ");delete window." + callback + ";}";
            mainHandler.post(() -> evaluateJavascript(js, null));
        }

        @Override
        public void complete() {
            complete(null);
        }
    }
}
