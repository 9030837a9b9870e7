/*
 * An end-to-end Robolectric test that points the app's HTTP client at a local StubServer and walks
 * the server through a reward-ad withdraw: page info, ad start, ad finish with a signed code, then
 * the withdraw itself. It then opens WithdrawHistoryActivity and checks that its list shows
 * exactly the one recorded withdrawal. The server address travels through a system property, which
 * tearDown clears while stopping the server so later tests don't reach a stopped server.
 */
package withdraw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.server.ctsweather.R;
import com.veltero.common.main.ads.RewardHttp;
import com.veltero.common.main.network.ApiClient;
import com.zenralix.matrix.HttpClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The withdraw history screen lists what the server recorded for a proven quick withdraw. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawHistoryTest {

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty(HttpClient.SERVER_PROPERTY);
    }

    @Test
    public void historyShowsTheWithdrawalRow() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "history-test-device");
        // Port 0 lets StubServer pick a free port, and the returned port builds the base URL that
        // the client reads from the property.
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
        String page = "withdraw_finish_reward_video";
        int redEnvelopeId = 0;
        JSONArray bubbles = ApiClient.post("/wzapp/charge/page-info", new JSONObject()).second.getData().getJSONArray("bubble");
        // The red envelope id comes from a page-info bubble of type 1; if several match the last
        // one wins, and if none match it stays 0.
        for (int i = 0; i < bubbles.length(); i++) {
            if (bubbles.getJSONObject(i).getInt("type") == 1) redEnvelopeId = bubbles.getJSONObject(i).getInt("redEnvelopeId");
        }
        // The start answer carries a traceId, which every later call reuses, and a randomCode that
        // the finish call signs together with the page name.
        JSONObject start = ApiClient.post("/wzapp/ad-start", new JSONObject().put("pageName", page).put("verificationId", "v")).second.getData();
        String traceId = start.getString("traceId");
        ApiClient.post("/wzapp/ad-finish", new JSONObject().put("pageName", page).put("traceId", traceId)
                .put("verifyCode", new RewardHttp().signMd5(start.getString("randomCode"), page)));
        // The withdraw is expected to answer code 0, so the server then has one record to list.
        assertEquals(0, ApiClient.post("/wzapp/user/withdraw-reward", new JSONObject().put("pageName", page)
                .put("traceId", traceId).put("redEnvelopeId", redEnvelopeId)).second.getCode());

        WithdrawHistoryActivity activity = Robolectric.buildActivity(WithdrawHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.cash_record_list);
        // The list fills asynchronously, so it is polled for up to 300 rounds of 10 ms, about 3 s;
        // sleeping lets outside work finish, and idling runs what was posted to the main looper.
        for (int i = 0; i < 300 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // A RecyclerView makes no child views until it is measured and laid out; a 1080x1920 pass
        // gives it room for the row read next.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("¥0.3", ((TextView) row.findViewById(R.id.withdraw_amount_text)).getText().toString());
        assertEquals("处理中", ((TextView) row.findViewById(R.id.withdraw_status_text)).getText().toString());
        // With a row present, the empty-state view must be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.cash_record_empty).getVisibility());
    }
}
