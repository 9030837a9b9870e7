package calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import nano.Weather;
import stubserver.StubServer;

/** The calendar tab against the stub weather server, whose 15 calendar days start today. */
@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {
    private ActivityController<FragmentActivity> controller;
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void startServer() throws Exception {
        // The server's days are China's: the device keeps China's clock too, or late in a UTC day
        // its today would be missing from them.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        System.setProperty("app.server", "http://127.0.0.1:" + StubServer.start(0));
    }

    @After
    public void stopServer() {
        if (controller != null) controller.pause().stop().destroy();
        // ProcessLifecycleOwner outlives the test: let it see the app go to the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        StubServer.stop();
        TimeZone.setDefault(zone);
    }

    private CalendarFragment open() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        CalendarFragment fragment = CalendarFragment.newInstance(null);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The load runs on other threads: wait by the clock, not a count of polls, and as long as
        // HttpClient's own timeouts (10 s to connect, 15 s to read) may take on a busy machine.
        long deadline = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappedDayShowsItsAlmanac() throws Exception {
        CalendarFragment fragment = open();
        waitFor(() -> fragment.viewModel.calendars.getValue() != null);
        assertEquals(View.VISIBLE, fragment.binding.contentLayout.getVisibility());
        // Today is selected at the start and its panel is filled.
        assertEquals(LocalDate.now().toString(), fragment.binding.dateText.getText().toString());

        // Tap the cell two days ahead in the grid, which starts on the Sunday before the 1st.
        LocalDate day = LocalDate.now().plusDays(2);
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        int index = (int) (day.toEpochDay() - first.minusDays(first.getDayOfWeek().getValue() % 7).toEpochDay());
        CalendarView calendarView = fragment.binding.calendarView;
        MonthView grid = (MonthView) calendarView.getChildAt(1);
        int cellWidth = grid.getWidth() / 7, cellHeight = grid.getHeight() / 6;
        tap(grid, (index % 7 + 0.5f) * cellWidth, (index / 7 + 0.5f) * cellHeight);

        Weather.LMLiveCalendarEntity entry = null;
        for (Weather.LMLiveCalendarEntity e : fragment.viewModel.calendars.getValue()) if (e.date.equals(day.toString())) entry = e;
        assertNotNull(entry);
        assertEquals(day.getDayOfMonth(), calendarView.getSelectedCalendar().getDay());
        assertEquals(View.VISIBLE, fragment.binding.detailLayout.getVisibility());
        assertEquals(day.toString(), fragment.binding.dateText.getText().toString());
        assertEquals(entry.headline, fragment.binding.headlineText.getText().toString());
        assertEquals("农历" + entry.lunarDay + "号", fragment.binding.lunarDayLabel.getText().toString());
        assertEquals(entry.suitable, fragment.binding.suitableText.getText().toString());
        assertEquals(entry.avoid, fragment.binding.avoidText.getText().toString());
        // The year name's own "年" is dropped before the zodiac suffix.
        assertEquals(entry.yearName.replace("年", "") + entry.yearSuffix + "   " + entry.monthName + "   " + entry.dayName,
                fragment.binding.yearInfoText.getText().toString());
        // The grid's cell shows the same lunar day as the server's almanac, unless a term or festival takes its place.
        String cell = calendarView.getSelectedCalendar().getLunar();
        assertTrue(cell + " / " + entry.headline, entry.headline.endsWith(cell) || cell.endsWith("月"));
    }

    @Test
    public void monthButtonsPageTheGrid() throws Exception {
        CalendarFragment fragment = open();
        waitFor(() -> fragment.viewModel.calendars.getValue() != null);
        LocalDate next = LocalDate.now().plusMonths(1);
        fragment.binding.nextButton.performClick();
        assertEquals(String.format("%d年%02d月", next.getYear(), next.getMonthValue()), fragment.binding.monthTitleText.getText().toString());
        assertEquals(next.getMonthValue(), fragment.binding.calendarView.getSelectedCalendar().getMonth());
        assertEquals(1, fragment.binding.calendarView.getSelectedCalendar().getDay());

        // The previous month's first day lies before the server's 15 days: no panel, a hint instead.
        fragment.binding.previousButton.performClick();
        fragment.binding.previousButton.performClick();
        LocalDate previous = LocalDate.now().minusMonths(1);
        assertEquals(String.format("%d年%02d月", previous.getYear(), previous.getMonthValue()), fragment.binding.monthTitleText.getText().toString());
        assertEquals(View.GONE, fragment.binding.detailLayout.getVisibility());
        assertEquals("仅可查看最近15天信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverDownShowsTheErrorView() throws Exception {
        StubServer.stop();
        CalendarFragment fragment = open();
        assertEquals(View.VISIBLE, fragment.binding.contentLayout.getVisibility());
        waitFor(() -> fragment.viewModel.retryCount.getValue() != null);
        assertEquals(View.VISIBLE, fragment.binding.loadStateView.getVisibility());
        assertEquals(View.GONE, fragment.binding.contentLayout.getVisibility());
    }
}
