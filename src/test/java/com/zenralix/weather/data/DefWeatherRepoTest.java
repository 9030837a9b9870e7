/*
 * Calls DefWeatherRepo.INSTANCE's suspend functions from Java through runBlocking against a local
 * stub server whose idea of today is pinned by a system property, checking the shape of each
 * answer and that the index, detail and lock-screen answers agree for the same place and day. The
 * last test stops the server first and expects null from every call instead of an exception.
 */
package com.zenralix.weather.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenralix.weather.data.ext.WeatherOverview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import nano.Weather;
import stubserver.StubServer;

/** DefWeatherRepo against the stub server's weather API, on Monday 2025-10-06 (Mid-Autumn day). */
@RunWith(RobolectricTestRunner.class)
public class DefWeatherRepoTest {
    private final DefWeatherRepo repo = DefWeatherRepo.INSTANCE;

    @Before
    public void startServer() throws Exception {
        // Pins the day the stub server answers for, so the date-dependent checks hold on any run.
        System.setProperty("stub.today", "2025-10-06");
        System.setProperty("app.server", "http://127.0.0.1:" + StubServer.start(0));
    }

    @After
    public void stopServer() {
        StubServer.stop();
        System.clearProperty("stub.today");
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<? super T>) c));
    }

    private Weather.IndexWeatherInfoResponse index(double lon, double lat, String city) throws InterruptedException {
        // Asks for 15 days and 24 hours, the lengths asserted below.
        return run(c -> repo.indexWeatherInfo(lon, lat, null, null, 15, 24, "", city, "", c));
    }

    @Test
    public void weatherFollowsPlaceAndDate() throws Exception {
        Weather.IndexWeatherInfoResponse beijing = index(116.42, 39.93, "北京市");
        // Shanghai is asked with an empty city name, yet its district still comes back, so the
        // place follows the coordinates.
        Weather.IndexWeatherInfoResponse shanghai = index(121.49, 31.23, "");
        assertEquals(15, beijing.dailyWeathers.length);
        assertEquals(24, beijing.hourlyWeathers.length);
        assertEquals("东城区", beijing.locationInfo.district);
        assertEquals("黄浦区", shanghai.locationInfo.district);
        // Joining max temperature and day code means the check passes if the two cities differ in
        // either one.
        assertNotEquals(beijing.dailyWeathers[0].maxTemperature + beijing.dailyWeathers[0].codeDay, shanghai.dailyWeathers[0].maxTemperature + shanghai.dailyWeathers[0].codeDay);
        assertNotEquals(beijing.dailyWeathers[1].date, beijing.dailyWeathers[2].date);
        assertEquals(14, beijing.daySuggestions.length);

        Weather.DetailWeatherInfoResponse detail = run(c -> repo.detailWeatherInfo(116.42, 39.93, null, null, 3, 24, "", "北京市", "", c));
        assertEquals(3, detail.dayWeathers.length);
        assertEquals(24, detail.dayWeathers[1].hourisWeather.length);
        // the same place and day give the same weather on both endpoints
        assertEquals((int) beijing.dailyWeathers[1].maxTemperature, detail.dayWeathers[1].realtimeWeather.highTemperature);
        assertEquals(beijing.dailyWeathers[1].codeDay, detail.dayWeathers[1].realtimeWeather.dayCode);

        WeatherOverview overview = run(c -> repo.screenLockWeather(116.42, 39.93, "", "北京市", "", c));
        // Zero delta: the lock-screen temperature must equal the index's real-time value exactly.
        assertEquals(beijing.realTime.temperature, overview.getTemperature(), 0);
        assertEquals("舒适", overview.getCo().name);
    }

    @Test
    public void calendarIsTheLunarCalendar() throws Exception {
        Weather.LMLiveCalendarEntity[] days = run(c -> repo.dailyCalendars(15, c));
        assertEquals(15, days.length);
        // The first calendar day is the pinned day itself, and days[2] is two days after it.
        assertEquals("2025-10-06", days[0].date);
        assertEquals("八月十五", days[0].headline);
        assertTrue(days[0].subtitle.contains("中秋节"));
        assertEquals("乙巳年", days[0].yearName);
        assertTrue(days[2].subtitle.contains("寒露"));
        assertEquals("丙戌月", days[2].monthName);
    }

    @Test
    public void otherCalls() throws Exception {
        Weather.LMHotCitiesScenicResponseEntity hot = run(c -> repo.hotCityAndScenic(116.4, 39.9, c));
        assertEquals("故宫博物院", hot.hotScenics[0].name);
        assertEquals(8, hot.hotCities.length);

        Weather.TrafficRestrictionResponse beijing = run(c -> repo.trafficRestrict("", "北京市", "北京市", c));
        assertEquals("38", beijing.limits[0].number);
        Weather.TrafficRestrictionResponse shanghai = run(c -> repo.trafficRestrict("", "上海市", "上海市", c));
        // A city without limits gets an empty array rather than null.
        assertEquals(0, shanghai.limits.length);

        Weather.TyphoonsInfoResponse typhoons = run(c -> repo.currentTyphoon(c));
        assertTrue(typhoons.typhoons[0].tracks.length > 0);

        // fog in Shanghai that day; none in Beijing
        Weather.LMWeatherAlertResponse alerts = run(c -> repo.weatherAlarm(121.49, 31.23, null, null, "", "上海市", "", c));
        // Only one alert for the Shanghai coordinates, and an empty array rather than null for
        // Beijing's.
        assertEquals(1, alerts.alerts.length);
        Weather.LMWeatherAlertResponse none = run(c -> repo.weatherAlarm(116.42, 39.93, null, null, "", "北京市", "", c));
        assertEquals(0, none.alerts.length);
    }

    @Test
    public void serverDownGivesNull() throws Exception {
        // Stopping the server before any call makes every request fail; each call must return null
        // instead of throwing.
        StubServer.stop();
        assertNull(index(116.42, 39.93, "北京市"));
        assertNull(run(c -> repo.detailWeatherInfo(116.42, 39.93, null, null, 3, 24, "", "北京市", "", c)));
        assertNull(run(c -> repo.dailyCalendars(15, c)));
        assertNull(run(c -> repo.screenLockWeather(116.42, 39.93, "", "北京市", "", c)));
        assertNull(run(c -> repo.hotCityAndScenic(116.4, 39.9, c)));
        assertNull(run(c -> repo.trafficRestrict("", "北京市", "北京市", c)));
        assertNull(run(c -> repo.currentTyphoon(c)));
        assertNull(run(c -> repo.weatherAlarm(121.49, 31.23, null, null, "", "上海市", "", c)));
    }
}
