/*
 * Drives the charging-pile fragment inside a bare Robolectric activity against a local stub
 * server, then checks its list, spinners, paging and empty view. Each test sets the HTTP client's
 * server property before opening the fragment, because the fragment starts loading as soon as it
 * attaches. waitFor pumps the main looper until the asynchronous answers land, and stopServer
 * tears the server down after each test. The second test starts and then stops the server so that
 * its port refuses connections, and it clears the active network to reach the offline toast.
 */
package com.velraria.server.ctsweather.function.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.bean.WeatherCityBean;
import com.zenralix.matrix.HttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.binding.FragmentBatteryBinding;
import stubserver.StubServer;

/** The home tab: charging piles of the province and city picked in its spinners. */
@RunWith(RobolectricTestRunner.class)
public class BatteryTabTest {

    /**
     * Runs after every test, including failed ones, so a server started in one test does not carry
     * its port or state into the next.
     */
    @After
    public void stopServer() {
        StubServer.stop();
    }

    /**
     * Polls up to 500 rounds, each advancing the main looper's clock by 100 ms and sleeping 10 ms
     * so background threads can post their results; that is about 50 s of looper time, and if the
     * condition still fails the assert reports "timed out".
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static BatteryFragment open() {
        // setup() takes the activity through create, start and resume, and commitNow attaches the
        // fragment synchronously, so its binding exists when this returns.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BatteryFragment fragment = BatteryFragment.Companion.newInstance(null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Reads spinner items as WeatherCityBean and matches on the exact name; an unknown name throws
     * AssertionError carrying that name, so a missing entry fails the test instead of being
     * skipped.
     */
    static void select(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((WeatherCityBean) spinner.getItemAtPosition(i)).getName().equals(name)) {
                spinner.setSelection(i, false);
                return;
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Reads the title from the adapter's data rather than from a laid-out view, so it works for
     * rows that are off screen.
     */
    static String title(RecyclerView list, int position) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        return ((BatteryAdapter) adapter).getItem(position).title;
    }

    @Test
    public void pagesOfOneCityThenAnotherCity() throws Exception {
        // start(0) returns the port the server bound; it goes into the property before open()
        // because the fragment's first request is made as it attaches.
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
        BatteryFragment fragment = open();
        FragmentBatteryBinding binding = fragment.binding;
        BatteryAdapter adapter = (BatteryAdapter) binding.recyclerView.getAdapter();
        // the first province and its first city come up on their own
        waitFor(() -> adapter.getItemCount() == 2);
        assertEquals("国贸中心充电站", title(binding.recyclerView, 0));

        // The spinner here holds provinces and is filled separately from the first page; more than
        // five entries shows it has been loaded.
        waitFor(() -> binding.citySpinner.getCount() > 5);
        select(binding.citySpinner, "浙江省");
        // Picking a province selects its first city on its own, which the next assert checks in
        // the district spinner, and loads that city's first page of five rows.
        waitFor(() -> adapter.getItemCount() == 5);
        assertEquals("杭州市", fragment.binding.districtSpinner.getSelectedItem() instanceof WeatherCityBean
                ? ((WeatherCityBean) binding.districtSpinner.getSelectedItem()).getName() : "");
        // Triggers the refresh layout's load-more, which appends the next page: 5 + 2 = 7 rows.
        binding.refresh.autoLoadMore();
        waitFor(() -> adapter.getItemCount() == 7);
        assertEquals("拱墅运河广场充电站", title(binding.recyclerView, 6));
        // that was the last page: loading more fetches it no second time
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The second load-more comes at round 10, leaving 20 more rounds (about 2 s of looper
            // time) for any extra request to finish before the count is checked.
            if (i == 10) binding.refresh.autoLoadMore();
            Thread.sleep(10);
        }
        assertEquals(7, adapter.getItemCount());

        // Switching province replaces the rows instead of appending to them, so the count drops to
        // one.
        select(binding.citySpinner, "广东省");
        // the row's view is read below: wait until the list has laid out the new answer
        waitFor(() -> adapter.getItemCount() == 1 && !binding.recyclerView.hasPendingAdapterUpdates());
        assertEquals("天河体育中心充电站", title(binding.recyclerView, 0));
        // The row content joins address, hours, price and pile counts with blank lines between
        // them, and is read from the bound TextView of the laid-out row.
        assertEquals("地址：广州市天河区天河路299号\n\n营业时间：00:00-24:00\n\n电价：1.30元/度\n\n快充桩 8 个，慢充桩 8 个",
                ((TextView) binding.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.content)).getText().toString());
        assertEquals(View.GONE, binding.clEmpty.getVisibility());
    }

    @Test
    public void serverDownShowsEmptyViewAndOfflineToasts() throws Exception {
        // Starting and then stopping the server yields a port with nothing listening, so each
        // request fails when it connects.
        int port = StubServer.start(0);
        StubServer.stop();
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:" + port);
        BatteryFragment fragment = open();
        // Waits for both the empty view after the failed pile request and a filled province
        // spinner; the spinner fills even with the server down.
        waitFor(() -> fragment.binding.clEmpty.getVisibility() == View.VISIBLE && fragment.binding.citySpinner.getCount() > 5);
        // The refresh layout is hidden while the empty view shows.
        assertEquals(View.GONE, fragment.binding.refresh.getVisibility());

        ConnectivityManager manager = (ConnectivityManager) fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the next selection ends in the offline toast rather than a
        // plain failed request.
        shadowOf(manager).setActiveNetworkInfo(null);
        select(fragment.binding.citySpinner, "上海市");
        waitFor(() -> "网络连接异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
