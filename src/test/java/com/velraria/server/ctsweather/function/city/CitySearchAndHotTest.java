/*
 * Tests two view models with no activity: SearchCityViewModel, which searches the bundled city
 * database, and RecommendViewModel, which loads hot scenic spots from the stub server. Results
 * arrive asynchronously through LiveData, so waitFor pumps the main looper until a value is
 * posted. The scenic test then hands one spot to HotScenicChooseAdapter and reads the saved list
 * back from WeatherUtil.
 */
package com.velraria.server.ctsweather.function.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.velraria.server.ctsweather.bean.HomeTitleLocationBean;
import com.velraria.server.ctsweather.util.WeatherUtil;
import com.zenralix.matrix.HttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import nano.Weather;
import stubserver.StubServer;

/** City search over the bundled database, and the hot scenic spots of the weather server. */
@RunWith(RobolectricTestRunner.class)
public class CitySearchAndHotTest {

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /**
     * Polls up to 300 rounds of 50 ms of looper time and a 10 ms sleep, failing with "timed out".
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void searchMarksEveryMatch() throws Exception {
        SearchCityViewModel viewModel = new SearchCityViewModel();
        viewModel.search("江");
        waitFor(() -> viewModel.getSearchResults().getValue() != null);
        // The posted value is a pair: first holds the query, second holds the matches.
        List<SearchCityViewModel.SearchResult> results = viewModel.getSearchResults().getValue().getSecond();
        SearchCityViewModel.SearchResult jiangbei = null;
        for (SearchCityViewModel.SearchResult r : results) {
            assertTrue(r.getContent().toString().contains("江"));
            if (r.getBean().getDistrict().equals("江北区") && r.getBean().getCity().equals("宁波市")) jiangbei = r;
        }
        // 26 entries of the bundled database contain this character.
        assertEquals(26, results.size());
        // "浙江省,宁波市,江北区": both places of the text are coloured
        Spanned text = (Spanned) jiangbei.getContent();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        // In "浙江省,宁波市,江北区" the character sits at index 1 and index 8, so one span starts at each.
        assertEquals(1, text.getSpanStart(spans[0]));
        assertEquals(8, text.getSpanStart(spans[1]));

        // a query that matches nothing clears the earlier results
        viewModel.search("无此地");
        // Waits until the pair echoes the new query, since the earlier non-null value is still
        // set.
        waitFor(() -> viewModel.getSearchResults().getValue().getFirst().equals("无此地"));
        assertTrue(viewModel.getSearchResults().getValue().getSecond().isEmpty());
    }

    @Test
    public void hotScenicSpotIsSavedAndThenOnlySelected() throws Exception {
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
        RecommendViewModel viewModel = new RecommendViewModel();
        viewModel.loadData();
        waitFor(() -> viewModel.getStatusCode().getValue() != null);
        assertEquals(2, (int) viewModel.getStatusCode().getValue());
        List<Weather.LMHotScenicEntity> scenics = viewModel.getHotScenics().getValue();
        Weather.LMHotScenicEntity westLake = null;
        for (Weather.LMHotScenicEntity s : scenics) if (s.name.equals("西湖")) westLake = s;

        // A one-element array lets the lambda count its calls; the callback has to return a value,
        // so it returns null.
        int[] finished = {0};
        HotScenicChooseAdapter adapter = new HotScenicChooseAdapter(() -> {
            finished[0]++;
            return null;
        });
        adapter.onItemClicked(westLake);
        // Waiting for one call of the callback marks the click as handled before the saved list is
        // read.
        waitFor(() -> finished[0] == 1);
        List<HomeTitleLocationBean> list = WeatherUtil.INSTANCE.getLocationList();
        assertEquals(1, list.size());
        assertTrue(list.get(0).isScenic());
        assertEquals("西湖", list.get(0).getProvider().name());
        assertEquals(westLake.idCode, list.get(0).getLocationId());
    }
}
