/*
 * Posts feedback as a form body holding the text and the app's package name, on the AppExecutors
 * executor. Results come back through LiveData by postValue, so observers receive them on the main
 * thread. submit returns at once, while post blocks for up to 10 s to connect and 15 s per read. A
 * non-200 status, a body that is not JSON, a code other than 0 and an IOException all end in the
 * same failure message.
 */
package feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.WeatherApplication;
import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.velraria.server.ctsweather.util.AppExecutors;
import com.zenralix.matrix.HttpClient;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Sends the feedback text to the feedback server off the main thread. An accepted submission posts
 * to getSubmitResult; a refusal or a network error posts an error text to getToastMessage.
 */
public class FeedbackViewModel extends BaseViewModel {

    /**
     * The request goes to whatever HttpClient.resolveUrl makes of this address.
     */
    public static final String SUBMIT_URL = "https://feedback.example/feedback/submit";

    private final MutableLiveData<Boolean> submitResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> closeEvent = new MutableLiveData<>();
    private final MutableLiveData<Integer> toastMessage = new MutableLiveData<>();

    public LiveData<Boolean> getSubmitResult() {
        return submitResult;
    }

    public LiveData<Boolean> getCloseEvent() {
        return closeEvent;
    }

    /** A string resource id; 0 means nothing to show. */
    public LiveData<Integer> getToastMessage() {
        return toastMessage;
    }

    /** Bound to the submit button. */
    public void submit(String content) {
        AppExecutors.execute(() -> {
            try {
                if (post(content)) {
                    // postValue, not setValue, because this runs off the main thread.
                    submitResult.postValue(true);
                    return;
                }
            } catch (IOException ignored) {
            }
            // Reached for a refused answer and for a network error alike.
            toastMessage.postValue(R.string.msg_feedback_failed);
        });
    }

    /** Answer {code, message, data}: code 0 is accepted. */
    private static boolean post(String content) throws IOException {
        // Both fields are URL-encoded as UTF-8, so spaces, & and non-ASCII text survive the form
        // body: "a b&c" becomes "a+b%26c".
        String body = "content=" + URLEncoder.encode(content, "UTF-8")
                + "&package=" + URLEncoder.encode(WeatherApplication.getContext().getPackageName(), "UTF-8");
        byte[] payload = body.getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(HttpClient.resolveUrl(SUBMIT_URL)).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(15_000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // try-with-resources closes the output stream before the status is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(payload);
            }
            // Any status other than 200, including other 2xx codes, counts as refused, and the
            // body is not read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // Copies the answer in 4 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) != -1; ) answer.write(buffer, 0, n);
            }
            // A missing or non-numeric code falls back to -1, so only an explicit 0 counts. A body
            // that is not a JSON object throws JSONException and is treated as refused below.
            return new JSONObject(answer.toString("UTF-8")).optInt("code", -1) == 0;
        } catch (org.json.JSONException e) {
            return false;
        } finally {
            // Runs on every path, including an IOException, which propagates to submit.
            connection.disconnect();
        }
    }
}
