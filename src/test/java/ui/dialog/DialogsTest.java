/*
 * Robolectric tests for three dialogs, each run against a FragmentActivity that is built and set
 * up for every test. ConfirmDialog and PermissionDialog are made from the activity and shown
 * directly. ReturnBreakDialog is a fragment shown through the activity's fragment manager, so its
 * test idles the main looper before and after each click. Each test records its callbacks into a
 * list and compares the list at the end, which checks both which callbacks ran and in what order.
 */
package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velraria.server.ctsweather.R;
import com.zenralix.tracker.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The dialogs of ui.dialog that nothing in the app opens yet: confirm, return-break, permission. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /** The one implementation a caller would give: which permission, and what it is for. */
    public static class LocationPermissionDialog extends PermissionDialog {
        public LocationPermissionDialog(Context context) {
            super(context);
        }

        /**
         * The permission the dialog asks for; the request test expects it first in the list handed
         * to the permission callback.
         */
        @Override
        public String getPermissionName() {
            return Manifest.permission.ACCESS_FINE_LOCATION;
        }

        @Override
        public CharSequence getDescription(Context root, boolean granted) {
            // Puts the granted flag into the text so a test can read which value the dialog
            // passed, e.g. "location false" in the request state.
            return "location " + granted;
        }
    }

    /**
     * JUnit makes a new test instance for each test, so each test gets its own freshly set-up
     * activity.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void confirmButtonRunsItsListenerAndBackDoesNotClose() {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        List<String> clicks = new ArrayList<>();
        dialog.setConfirmListener(v -> clicks.add("confirm"));
        dialog.show();
        // Back is pressed on the underlying Dialog, and the dialog must still be showing
        // afterwards.
        dialog.getDialog().onBackPressed();
        assertTrue(dialog.getDialog().isShowing());
        // Only the confirm listener should run, and only once, leaving exactly one entry.
        dialog.getDialog().findViewById(R.id.confirm_button).performClick();
        assertEquals(List.of("confirm"), clicks);
    }

    @Test
    public void returnBreakContinueAndCloseDismissRunTheirCallbackAndLog() {
        // Clears the recorded events so the list compared at the end holds only what this test
        // logged.
        Tracker.reset();
        List<String> calls = new ArrayList<>();
        // A fresh dialog is made for each button because each click dismisses its dialog; both
        // passes share calls and the tracker's events.
        for (String button : new String[] {"continue", "close"}) {
            ReturnBreakDialog dialog = new ReturnBreakDialog();
            Bundle arguments = new Bundle();
            // This argument reappears as the show event's parameter, {source=weather}.
            arguments.putString("source", "weather");
            dialog.setArguments(arguments);
            dialog.setContinueCallback(() -> { calls.add("continue"); return null; });
            dialog.setCloseCallback(() -> { calls.add("close"); return null; });
            // show2 takes the host activity and the fragment tag that is checked after the click.
            dialog.show2(activity, "break");
            // Runs the fragment work pending on the main looper so requireDialog has a dialog to
            // search.
            shadowOf(Looper.getMainLooper()).idle();
            dialog.requireDialog().findViewById(button.equals("close") ? R.id.close_button : R.id.continue_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Once the click's pending work has run, no fragment with the tag is left, so the
            // button dismissed the dialog.
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("break"));
        }
        assertEquals(List.of("continue", "close"), calls);
        List<String> events = new ArrayList<>();
        // Each event becomes its name followed by its params map's string form, e.g.
        // event_return_break_continue_click{} when params are empty.
        Tracker.getEvents().forEach(e -> events.add(e.name + e.params));
        assertEquals(List.of("event_return_break_show{source=weather}", "event_return_break_continue_click{}",
                "event_return_break_show{source=weather}", "event_return_break_close_click{}"), events);
    }

    @Test
    public void permissionRequestStateHandsOnThePermissionAndAsksForPhoneState() {
        LocationPermissionDialog dialog = new LocationPermissionDialog(activity);
        List<String> asked = new ArrayList<>();
        dialog.setPermissionCallback(permissions -> { asked.addAll(List.of(permissions)); return null; });
        // Showing the request state must both show the dialog and ask the system for
        // READ_PHONE_STATE at once, before any click.
        dialog.showRequestState();
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // In this state the action button carries the require title, and the description is built
        // with granted false.
        assertEquals(activity.getString(R.string.permission_dialog_require_title), dialog.binding.actionButton.getText().toString());
        assertEquals("location false", ((TextView) dialog.getDialog().findViewById(R.id.description_text)).getText().toString());
        // The click hands the callback the dialog's own permission followed by READ_PHONE_STATE,
        // in that order.
        dialog.binding.actionButton.performClick();
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE), asked);
    }

    @Test
    public void permissionSettingsStatesOpenTheAppDetailsPage() {
        List<String> clicks = new ArrayList<>();
        LocationPermissionDialog dialog = new LocationPermissionDialog(activity);
        // The lambda is the click callback; it records which of the two variants ran.
        dialog.showSettingsState(activity, () -> { clicks.add("activity"); return null; });
        assertEquals(activity.getString(R.string.permission_dialog_open_settings_title), dialog.binding.actionButton.getText().toString());
        dialog.binding.actionButton.performClick();
        // Robolectric keeps started intents, so the click is checked as opening the app details
        // screen with data package:<this package>.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        Fragment fragment = new Fragment();
        // The fragment must be attached to the activity before it can start an activity for
        // result; commitNow attaches it synchronously.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        LocationPermissionDialog fromFragment = new LocationPermissionDialog(activity);
        // The fragment variant takes the host fragment and a number, and its click is expected to
        // start the same settings action for result.
        fromFragment.showFragmentSettingsState(fragment, 7, () -> { clicks.add("fragment"); return null; });
        fromFragment.binding.actionButton.performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // Each click ran its own callback once, in click order.
        assertEquals(List.of("activity", "fragment"), clicks);
    }
}
