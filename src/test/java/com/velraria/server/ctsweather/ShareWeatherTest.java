/*
 * Covers the weather share screen: two day cards in a pager, the title dialog, the screenshot that
 * is shared, and what happens when WeChat is missing. openShare saves a current city, starts
 * ShareActivity from a plain activity with two day entries, and builds it visible so the cards get
 * laid out. close destroys the screen unless a test already did so. page switches the pager
 * without animation and finds the card fragment by its tag.
 */
package com.velraria.server.ctsweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.velraria.server.ctsweather.bean.WeatherCityBean;
import com.velraria.server.ctsweather.function.share.ShareActivity;
import com.velraria.server.ctsweather.function.share.ShareDialog;
import com.velraria.server.ctsweather.function.share.ShareWeatherFragment;
import com.velraria.server.ctsweather.util.WeatherUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import app.share.wechat.WxApiManager;
import nano.Weather;

@RunWith(RobolectricTestRunner.class)
public class ShareWeatherTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<ShareActivity> controller;
    private ShareActivity share;

    /**
     * Only date, aqi and the two temperatures are set. These are the fields the cards show.
     */
    private static Weather.LMWeatherDayEntity day(String date, int aqi, float min, float max) {
        Weather.LMWeatherDayEntity day = new Weather.LMWeatherDayEntity();
        day.date = date;
        day.aqi = aqi;
        day.minTemperature = min;
        day.maxTemperature = max;
        return day;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Before
    public void openShare() {
        // The saved city supplies the place name that the card later fills in off the main thread.
        WeatherUtil.INSTANCE.saveCity(new WeatherCityBean("101210113", "西湖区", 120.13, 30.26, "330106"));
        ArrayList<Weather.LMWeatherDayEntity> days = new ArrayList<>();
        // The temperatures are cut toward zero, not rounded: 3.7 and 12.9 show as "3-12°", and
        // -2.5 and 8 show as "-2-8°". AQI 42 gives the good label and 160 the moderate-pollution
        // label.
        days.add(day("12月16日", 42, 3.7f, 12.9f));
        days.add(day("12月17日", 160, -2.5f, 8f));
        Activity weatherPage = Robolectric.buildActivity(Activity.class).setup().get();
        ShareActivity.start(weatherPage, days);
        // visible() attaches the window, so views get real sizes. The screenshot width check
        // relies on this.
        controller = Robolectric.buildActivity(ShareActivity.class, shadowOf(weatherPage).getNextStartedActivity()).setup().visible();
        share = controller.get();
        idle();
    }

    @After
    public void close() {
        // One test destroys the controller itself, and this guard stops a second destroy.
        if (!share.isDestroyed()) controller.pause().stop().destroy();
    }

    private ShareWeatherFragment page(int index) {
        share.binding.pager.setCurrentItem(index, false);
        idle();
        // The fragment is found by the tag "f" followed by the page index. The idle first lets the
        // switch attach the fragment.
        return (ShareWeatherFragment) share.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    @Test
    public void pagesShowTodayAndTomorrow() throws Exception {
        assertEquals("今天", share.binding.magicIndicator.getTabAt(0).getText().toString());
        assertEquals("明天", share.binding.magicIndicator.getTabAt(1).getText().toString());
        ShareWeatherFragment today = page(0);
        assertEquals("今天 12月16日", today.binding.tvDate.getText().toString());
        assertEquals("空气优", today.binding.tvDesc.getText().toString());
        assertEquals("3-12°", today.binding.tvTemp.getText().toString());
        // the place is read off the main thread
        for (int i = 0; i < 100 && today.binding.tvLocation.getText().length() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("西湖区", today.binding.tvLocation.getText().toString());
        ShareWeatherFragment tomorrow = page(1);
        assertEquals("明天 12月17日", tomorrow.binding.tvDate.getText().toString());
        assertEquals("空气中度污染", tomorrow.binding.tvDesc.getText().toString());
        assertEquals("-2-8°", tomorrow.binding.tvTemp.getText().toString());

        // the title: a preset fills the input, confirm shows it on the card
        today = page(0);
        today.showTitleDialog();
        ShareDialog dialog = (ShareDialog) ShadowDialog.getLatestDialog();
        dialog.binding.fillFriend.performClick();
        assertTrue(dialog.binding.fillFriend.isSelected());
        dialog.binding.fillConfirmButton.performClick();
        // The card shows the preset followed by four spaces, while shareTitle keeps the preset
        // without them.
        assertEquals(app.getString(R.string.share_preset_2) + "    ", today.binding.tvTitle.getText().toString());
        assertEquals(app.getString(R.string.share_preset_2), today.shareTitle);

        // the image that goes to WeChat: the card without the share buttons
        File[] saved = new File[1];
        // The callback receives the written file. The bottom menu is hidden while the capture runs
        // and is shown again once the file is written, as the check after the polling loop shows.
        today.captureScreenshot(file -> saved[0] = file);
        assertEquals(View.GONE, today.binding.flBottomMenu.getVisibility());
        for (int i = 0; i < 100 && saved[0] == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(saved[0]);
        // The decoded image is as wide as clWeather, so the capture is of the weather card view.
        assertEquals(today.binding.clWeather.getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertEquals(View.VISIBLE, today.binding.flBottomMenu.getVisibility());

        // leaving the page while the image is written: the written image goes nowhere
        saved[0] = null;
        ShareWeatherFragment left = today;
        // left is an effectively final copy for the lambda. The callback would store a non-null
        // file if it ran.
        today.captureScreenshot(file -> saved[0] = left.requireActivity().getCacheDir());
        controller.pause().stop().destroy();
        Thread.sleep(1000);
        idle();
        // Still null after the screen is destroyed and time has passed, so the callback never ran.
        assertNull(saved[0]);
    }

    @Test
    public void sharingWithoutWeChatTellsTheUser() {
        // A WeChat app id is written to the default preferences so the share path gets as far as
        // creating the API object.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_wx_app_id", "wx0123456789").commit();
        ShareWeatherFragment today = page(0);
        today.shareWeather(true);
        idle();
        assertNotNull(WxApiManager.api);
        // the toast library draws the text in its own view
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("您需要安装微信客户端", toast.getText().toString());
        // No activity is started, so sharing stops at the toast.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
