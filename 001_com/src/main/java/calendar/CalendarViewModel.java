/*
 * Loads daily calendar entries for the calendar screen and finds the entry for a selected day.
 * refresh runs loadCalendars on a background executor, and the repository reports back through the
 * callback. A non-empty result is copied into a list and published on calendars. An empty, null or
 * failed result increments retryCount instead. getEntryFor searches the published list by its date
 * string.
 */
package calendar;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.haibin.calendarview.Calendar;
import com.velraria.server.ctsweather.common.base.BaseViewModel;
import com.velraria.server.ctsweather.util.AppExecutors;
import com.velraria.server.ctsweather.util.ResponseCallback;
import com.zenralix.weather.data.DefWeatherRepo;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import nano.Weather;

public class CalendarViewModel extends BaseViewModel {
    public MutableLiveData<ArrayList<Weather.LMLiveCalendarEntity>> calendars = new MutableLiveData<>();
    /**
     * Unset until the first empty or failed response, then rises by one for each. The screen shows its error
     * view on every change.
     */
    public MutableLiveData<Integer> retryCount = new MutableLiveData<>();

    /**
     * Pads single digits: 5 gives "05" and 12 gives "12".
     */
    public final String twoDigits(int value) {
        if (value < 10) {
            return "0" + value;
        }
        return "" + value;
    }

    /**
     * Returns null when no list has been published or no date matches. If dates repeat, the first
     * match wins.
     */
    public Weather.LMLiveCalendarEntity getEntryFor(Calendar cal) {
        ArrayList<Weather.LMLiveCalendarEntity> entities = calendars.getValue();
        if (entities != null) {
            // Entries are keyed by their date in yyyy-MM-dd form
            String key = cal.getYear() + "-" + twoDigits(cal.getMonth()) + "-" + twoDigits(cal.getDay());
            for (Weather.LMLiveCalendarEntity e : entities) {
                if (key.equals(e.date)) {
                    return e;
                }
            }
        }
        return null;
    }

    private void loadCalendars() {
        ResponseCallback<Weather.LMLiveCalendarEntity[]> callback = new ResponseCallback<Weather.LMLiveCalendarEntity[]>() {
            @Override
            public void onSuccess(Weather.LMLiveCalendarEntity[] entries) {
                if (entries != null && entries.length > 0) {
                    AppExecutors.runOnMainThread(() -> postCalendars(entries));
                } else {
                    // The first empty result posts 1 and the next posts 2. Every post changes the
                    // value, so the fragment's observer fires each time.
                    retryCount.postValue(retryCount.getValue() == null ? 1 : retryCount.getValue() + 1);
                }
            }

            private void postCalendars(Weather.LMLiveCalendarEntity[] entries) {
                // Copies the array into an ArrayList, the type that calendars holds.
                ArrayList<Weather.LMLiveCalendarEntity> list = new ArrayList<>(Arrays.asList(entries));
                calendars.postValue(list);
            }

            @Override
            public void onFailure(@NonNull Throwable t) {
                retryCount.postValue(retryCount.getValue() == null ? 1 : retryCount.getValue() + 1);
            }

            @Override
            @NonNull
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }
        };
        // The count 15 matches the 15-day limit named in the fragment's toast.
        callback.onReturn(DefWeatherRepo.INSTANCE.dailyCalendars(15, callback));
    }

    public void refresh() {
        // Every call queues a new load; overlapping calls are not merged.
        AppExecutors.execute(() -> loadCalendars());
    }
}
