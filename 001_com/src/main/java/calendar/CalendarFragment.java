/*
 * Shows a month calendar with a detail panel for the selected day, fed by CalendarViewModel.
 * initView saves the context, sets up the calendar view, observes the view model's calendars and
 * retryCount, wires the reload button and starts the first refresh. When a list arrives, the
 * content replaces the load-state view and the selected day's detail is shown. Each later
 * selection calls showDayDetail, which asks the view model for that day's entry and fills the
 * detail texts. Any change of retryCount switches back to the error view.
 */
package calendar;

import app.binding.FragmentCalendarBinding;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.common.base.BaseFragment;
import com.velraria.server.ctsweather.function.calendar.MoonView;
import com.zenralix.matrix.SystemInfo;

import java.util.ArrayList;
import java.util.Locale;

import nano.Weather;

import toast.ToastHelper;

import analytics.EventTracker;

public class CalendarFragment extends BaseFragment<CalendarViewModel, FragmentCalendarBinding> {
    /**
     * Set in initView. While it is null, initCalendarView skips its item sizing and showDayDetail
     * skips its toast.
     */
    public Context context;

    /**
     * The list argument is not read here; showDayDetail gets the entry through the view model,
     * which already holds the posted list when the observer fires.
     */
    private void showCalendars(ArrayList<Weather.LMLiveCalendarEntity> calendars) {
        super.binding.loadStateView.setVisibility(View.GONE);
        super.binding.contentLayout.setVisibility(View.VISIBLE);
        // A day may already be selected before data arrives, so its detail is filled as soon as
        // the list is available.
        showDayDetail(super.binding.calendarView.getSelectedCalendar());
    }

    /**
     * Runs on every retryCount change; the count itself only serves to trigger this switch to the
     * error view.
     */
    private void showLoadError(Integer integer) {
        super.binding.loadStateView.setVisibility(View.VISIBLE);
        super.binding.loadStateView.showError();
        super.binding.contentLayout.setVisibility(View.GONE);
    }

    public static CalendarFragment newInstance(Bundle bundle) {
        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void showDayDetail(Calendar selectedCalendar) {
        if (selectedCalendar == null) {
            return;
        }
        Weather.LMLiveCalendarEntity entry = super.viewModel.getEntryFor(selectedCalendar);
        // No entry means the day has no loaded data. The toast needs the context saved in initView,
        // so it is skipped without one.
        if (entry == null) {
            super.binding.detailLayout.setVisibility(View.GONE);
            if (context != null) {
                ToastHelper.makeText(context, "仅可查看最近15天信息", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // An entry with an empty headline hides the panel just as a missing entry does, but
        // without the toast.
        if (entry.headline.isEmpty()) {
            super.binding.detailLayout.setVisibility(View.GONE);
        } else {
            super.binding.detailLayout.setVisibility(View.VISIBLE);
            super.binding.headlineText.setText(entry.headline);
            super.binding.lunarDayLabel.setText( "农历" + (entry.lunarDay) +"号");
            super.binding.dateText.setText(entry.date);
            super.binding.subtitleText.setText(entry.subtitle);
            super.binding.lunarDayText.setText( entry.lunarDay);
            super.binding.suitableText.setText(textOrDefault( entry.suitable));
            super.binding.avoidText.setText(textOrDefault( entry.avoid));
            // Strips one trailing "年" from the year name, so "甲辰年" becomes "甲辰" before yearSuffix
            // is appended.
            String changelun = entry.yearName;
            if (changelun.endsWith("年")) {
                changelun = changelun.substring(0, changelun.length() - 1);
            }
            // The year part, month name and day name are joined with three spaces between them.
            super.binding.yearInfoText.setText(String.format("%s%s   %s   %s", changelun, entry.yearSuffix, entry.monthName, entry.dayName));
        }
    }

    /**
     * A null or empty value shows "暂无", so the suitable and avoid fields are never blank.
     */
    public final String textOrDefault(String v) {
        return TextUtils.isEmpty(v) ? "暂无" : v;
    }

    /**
     * Pads the month to two digits: month 3 gives "03年" style "…年03月", and month 11 gives "…年11月".
     */
    public final void updateTitle(int year, int month) {
        String monthString = month < 10 ? "0" + month : "" + month;
        super.binding.monthTitleText.setText(String.format(Locale.getDefault(), "%d年%s月", year, monthString));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void initView() {
        // Must come first, because initCalendarView reads context for sizing and showDayDetail
        // needs it for the toast.
        context = getContext();
        initCalendarView();
        super.viewModel.calendars.observe(getViewLifecycleOwner(), (c) -> showCalendars((ArrayList<Weather.LMLiveCalendarEntity>)c));
        super.viewModel.retryCount.observe(getViewLifecycleOwner(), (c) -> showLoadError((Integer)c));
        super.binding.loadStateView.setReloadButListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.refresh();
            }
        });
        // Starts the first load. The reload button calls the same refresh.
        super.viewModel.refresh();
        EventTracker.track("event_calendar_page_show");
        onSetupDone();
    }

    public final void initCalendarView() {
        if (context != null) {
            int padding = SystemInfo.dpToPx(context, 5);
            int epadding = SystemInfo.dpToPx(context, 2);
            // Seven days per row: item height follows the item width plus extra spacing
            int ww = SystemInfo.getScreenWidth(context) - padding * 8;
            float w = ww / 7.0f + epadding;
            super.binding.calendarView.setCalendarItemHeight((int) w);
        }
        // Each month page is drawn by MoonView.
        super.binding.calendarView.setMonthView(MoonView.class);
        super.binding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                updateTitle(year, month);
            }
        });
        // Sets the title for the starting month; later month changes reach updateTitle through the
        // listener above.
        updateTitle(super.binding.calendarView.getCurYear(), super.binding.calendarView.getCurMonth());
        super.binding.calendarView.scrollToCurrent();
        super.binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                if (calendar != null) {
                    showDayDetail(calendar);
                }
            }

            // Selections outside the calendar's range are ignored.
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });
        // The buttons scroll one page back or forward with animation. The month change that
        // follows updates the title through the listener.
        super.binding.previousButton.setOnClickListener((c) -> onPreviousClick(c));
        super.binding.nextButton.setOnClickListener((c) -> onNextClick(c));
    }

    private void onPreviousClick(View v) {
        super.binding.calendarView.scrollToPre(true);
    }

    private void onNextClick(View v) {
        super.binding.calendarView.scrollToNext(true);
    }

    public final void onSetupDone() {
    }

    @NonNull
    @Override
    public Class<CalendarViewModel> getViewModelClass() {
        return CalendarViewModel.class;
    }
}
