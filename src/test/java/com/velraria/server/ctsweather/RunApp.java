/*
 * Runs the app by hand under Robolectric instead of asserting anything. It starts the stub server,
 * sets up the device from system properties, launches an activity and plays the given actions. At
 * the end it prints the visible texts of the last screen, any shown dialog and the latest toast,
 * and saves a screenshot. A stack of Screen records acts as the back stack: open() covers the top
 * screen and pushes a new one. After every action, settle() turns activities the code started into
 * new screens and pops finished ones, handing their results down. idle() advances the main looper
 * in 100 ms steps with real sleeps between them.
 */
package com.velraria.server.ctsweather;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralix.matrix.HttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stub server and the app under Robolectric as a person would (README, "Starting the app"): not part of the test suite.
 * -Drun.activity=fully.qualified.Activity (default: the manifest's launcher),
 * -Drun.actions="tap:id/name;tap:text/Label;type:id/name=some text;back;wait:2500" (run in order),
 * -Drun.png=target/screen.png (screenshot of the last screen);
 * the device before the start: -Drun.grant=permission,... -Drun.location=lat,lon -Drun.battery=57[,charging]
 * -Drun.prefs=file/key=value;... (README has the actions and these).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    /** A started screen and the request code it was started for (-1: none). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        /**
         * -1 means the screen was not started for a result; settle() hands a result down only when
         * this is 0 or more.
         */
        final int requestCode;
        /**
         * Set when open() covers the screen. settle() reads it to decide whether a finishing
         * screen still needs pause and stop, and whether the screen below must be restarted and
         * resumed.
         */
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /** The screens started and not finished, the current one first. */
    private final Deque<Screen> stack = new ArrayDeque<>();

    /**
     * Returns the top screen's activity. peek() gives null on an empty stack, so callers that may
     * run after the app has closed check stack.isEmpty() first.
     */
    private Activity activity() {
        return stack.peek().controller.get();
    }

    @Test
    public void run() throws Exception {
        // The code's hosts point at the stub server on this machine.
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
        // Frames come only as the clock moves, one per 16 ms: a repeating animation (the charging page's) can't hold the start.
        ShadowChoreographer.setPaused(true);
        // Together with the paused choreographer, one frame is produced for each 16 ms of looper
        // clock.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // The device is set up before the first activity is built, so its startup already sees the
        // permissions, location, battery and preferences.
        device();
        String name = System.getProperty("run.activity", "");
        // An empty run.activity falls back to the launcher intent; otherwise the named class is
        // started inside the app's own package.
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                : new Intent().setClassName(RuntimeEnvironment.getApplication().getPackageName(), name);
        // -1 marks the first screen as not started for a result.
        open(intent, -1);
        settle(500);
        // Actions are separated by ';' and blank entries are skipped. Once the stack is empty, the
        // remaining actions are skipped too, since there is no screen to act on.
        for (String action : System.getProperty("run.actions", "").split(";")) {
            if (action.isBlank() || stack.isEmpty()) continue;
            System.out.println("> " + action);
            act(action.trim());
        }
        StubServer.stop();
        if (stack.isEmpty()) {
            System.out.println("the app has closed");
            return;
        }
        print(activity().getWindow().getDecorView(), "");
        // The latest dialog may already be dismissed, so it is printed only while showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            System.out.println("toast:");
            // A toast made with text prints that text; one made with a custom view prints the
            // view's texts instead.
            if (ShadowToast.getTextOfLatestToast() != null) System.out.println("  " + ShadowToast.getTextOfLatestToast());
            else if (toast.getView() != null) print(toast.getView(), "  ");
        }
        View root = activity().getWindow().getDecorView();
        // Math.max(…, 1) keeps the bitmap at least 1×1, since createBitmap rejects zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("run.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity().getClass().getName() + " -> " + png);
    }

    /** The device as -Drun.grant, -Drun.location, -Drun.battery and -Drun.prefs give it, before the start. */
    private static void device() {
        Application app = RuntimeEnvironment.getApplication();
        String grant = System.getProperty("run.grant", "");
        // run.grant is a comma-separated list of permission names, all granted before the start.
        if (!grant.isEmpty()) shadowOf(app).grantPermissions(grant.split(","));
        String fix = System.getProperty("run.location", "");
        if (!fix.isEmpty()) {
            LocationManager manager = app.getSystemService(LocationManager.class);
            // Both providers get the same fix, enabled, so whichever one the app asks for returns
            // it.
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location location = new Location(provider);
                // "lat,lon" is split on the comma; for example "23.1,113.3" gives latitude 23.1
                // and longitude 113.3.
                location.setLatitude(Double.parseDouble(fix.split(",")[0]));
                location.setLongitude(Double.parseDouble(fix.split(",")[1]));
                location.setTime(System.currentTimeMillis());
                shadowOf(manager).setProviderEnabled(provider, true);
                shadowOf(manager).setLastKnownLocation(provider, location);
            }
        }
        String battery = System.getProperty("run.battery", "");
        if (!battery.isEmpty()) {
            // For example "57,charging" gives level 57 and charging, while "57" alone gives level
            // 57 and discharging. The scale of 100 makes the level a percentage.
            int level = Integer.parseInt(battery.split(",")[0]);
            boolean charging = battery.endsWith(",charging");
            // A sticky broadcast is returned to any later registration for battery changes, so
            // code that registers after this still reads the level.
            app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                    .putExtra(BatteryManager.EXTRA_SCALE, 100)
                    .putExtra(BatteryManager.EXTRA_STATUS, charging ? BatteryManager.BATTERY_STATUS_CHARGING : BatteryManager.BATTERY_STATUS_DISCHARGING)
                    .putExtra(BatteryManager.EXTRA_PLUGGED, charging ? BatteryManager.BATTERY_PLUGGED_AC : 0));
            // The same level and charging state are also set on BatteryManager for code that
            // queries the manager directly.
            shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
            shadowOf(app.getSystemService(BatteryManager.class)).setIsCharging(charging);
        }
        // Each file is the preference page the app reads; the type is the stored default's, else read from the text.
        for (String entry : System.getProperty("run.prefs", "").split(";")) {
            if (entry.isBlank()) continue;
            // The entry is split on the first '/' and the first '=', so a value may itself contain
            // '='. For example "settings/night=true" gives file settings, key night and value
            // "true". An entry without '/' throws when file[1] is read.
            String[] file = entry.split("/", 2), kv = file[1].split("=", 2);
            SharedPreferences prefs = app.getSharedPreferences(file[0], Context.MODE_PRIVATE);
            Object old = prefs.getAll().get(kv[0]);
            SharedPreferences.Editor editor = prefs.edit();
            // The type is chosen in this order: boolean if the stored value is Boolean or the text
            // is true or false; long if a Long is stored; int if an Integer is stored, or nothing
            // is stored and the text is an optional minus with one to nine digits; otherwise
            // string. So "42" with nothing stored becomes int 42, while ten digits stay a string.
            if (old instanceof Boolean || kv[1].equals("true") || kv[1].equals("false")) editor.putBoolean(kv[0], Boolean.parseBoolean(kv[1]));
            else if (old instanceof Long) editor.putLong(kv[0], Long.parseLong(kv[1]));
            else if (old instanceof Integer || (old == null && kv[1].matches("-?\\d{1,9}"))) editor.putInt(kv[0], Integer.parseInt(kv[1]));
            else editor.putString(kv[0], kv[1]);
            // commit() writes synchronously, so the value is on disk before the activity reads it.
            editor.commit();
        }
    }

    /** Starts the activity on top of the current one, which is covered (paused and stopped). */
    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws Exception {
        // A class missing from the build throws ClassNotFoundException here, before the current
        // screen is touched; settle() catches it and stays put.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            // The covered screen is paused and stopped, and marked so that settle() can restart it
            // when the screen above finishes.
            stack.peek().controller.pause().stop();
            stack.peek().stopped = true;
        }
        stack.push(new Screen(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode));
    }

    /** Runs the main looper for ms, in real time too (work on other threads posts back meanwhile). */
    private static void idle(long ms) throws InterruptedException {
        // The loop rounds ms up to whole 100 ms steps: 250 gives three steps (t = 0, 100, 200),
        // 300 ms in all, and 0 gives none.
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs the main looper for ms; follows each activity that is started or finished. */
    private void settle(long ms) throws Exception {
        idle(ms);
        // At most 10 rounds run; each one opens the activities that were started and pops one
        // finished screen, then stops early once a round changes nothing.
        for (int i = 0; i < 10 && !stack.isEmpty(); i++) {
            List<IntentForResult> started = new ArrayList<>();
            // This drains the top activity's queue of started activities; adding each one at the
            // front reverses the order in which they are taken from the queue.
            for (IntentForResult next; (next = shadowOf(activity()).getNextStartedActivityForResult()) != null; ) started.add(0, next);
            boolean changed = false;
            for (IntentForResult next : started) {
                // Intents without an explicit component, such as implicit ones, are not opened and
                // are only dropped.
                if (next.intent.getComponent() == null) continue;
                System.out.println("started " + next.intent.getComponent().getClassName());
                try {
                    // The request code is kept on the new Screen so its result can be handed back
                    // when it finishes.
                    open(next.intent, next.requestCode);
                    changed = true;
                } catch (ClassNotFoundException e) {
                    System.out.println("(not in the build: stays on " + activity().getClass().getName() + ")");
                }
            }
            // Iterates from the top of the stack downwards.
            for (Iterator<Screen> it = stack.iterator(); it.hasNext(); ) {
                Screen screen = it.next();
                Activity done = screen.controller.get();
                if (!done.isFinishing()) continue;
                System.out.println("finished " + done.getClass().getName());
                // Whether this was the top must be known before the removal changes what peek()
                // returns.
                boolean top = screen == stack.peek();
                it.remove();
                // A screen covered earlier was already paused and stopped in open(); only a
                // running one needs that before destroy.
                if (!screen.stopped) screen.controller.pause().stop();
                screen.controller.destroy();
                changed = true;
                // After the removal, the iterator's next element is the screen directly below the
                // finished one.
                Screen below = it.hasNext() ? it.next() : null;
                if (below == null) continue;
                // The screen below comes back only if the finished one was on top; a screen
                // finishing under the top leaves the top as it is.
                if (top && below.stopped) below.controller.restart();
                if (screen.requestCode >= 0) {
                    // The screen below gets the finished screen's result code and data, matched to
                    // the intent it was started with.
                    shadowOf(below.controller.get()).receiveResult(screen.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                if (top && below.stopped) {
                    below.controller.resume();
                    below.stopped = false;
                }
                // Only one finished screen is handled per round, since the stack has just changed;
                // any others are found in the next round.
                break;
            }
            if (!changed) return;
            // 500 ms lets the restarted or newly opened screens settle before the next round looks
            // again.
            idle(500);
        }
    }

    private void act(String action) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A latest dialog that is already dismissed is ignored, so taps go to the activity.
        if (dialog != null && !dialog.isShowing()) dialog = null;
        // A shown dialog takes the taps and the Back press.
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity().getWindow().getDecorView();
        if (action.startsWith("wait:")) {
            // wait:ms only runs the looper and follows started or finished activities; it returns
            // before the settle at the end.
            settle(Long.parseLong(action.substring(5)));
            return;
        } else if (action.equals("back")) {
            // Both the down and the up event are sent, so handlers that act on key up see a full
            // press.
            for (int keyAction : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                KeyEvent key = new KeyEvent(keyAction, KeyEvent.KEYCODE_BACK);
                if (dialog != null) dialog.dispatchKeyEvent(key);
                else activity().dispatchKeyEvent(key);
            }
        } else if (action.startsWith("tap:id/")) {
            find(root, action.substring(7)).performClick();
        } else if (action.startsWith("tap:text/")) {
            View v = byText(root, action.substring(9));
            if (v == null) throw new IllegalArgumentException("no view shows " + action.substring(9));
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
        } else if (action.startsWith("touch:id/")) {
            // Unlike tap, this sends real down and up events at the view's centre through the
            // decor view, so touch listeners and gesture detectors see them.
            float[] c = centre(find(root, action.substring(9)));
            long down = SystemClock.uptimeMillis();
            touch(root, down, MotionEvent.ACTION_DOWN, c[0], c[1]);
            touch(root, down, MotionEvent.ACTION_UP, c[0], c[1]);
        } else if (action.startsWith("swipe:id/")) {
            // From the edge the finger leaves to the view's middle ("right" starts at the left edge), 10 moves a frame apart.
            String[] kv = action.substring(9).split("=", 2);
            View v = find(root, kv[0]);
            float[] c = centre(v);
            float x = c[0], y = c[1];
            // The sign points the start away from the direction of travel. For width 200 with its
            // centre at x = 100, "right" gives sx = -1 and x0 = 100 − 99 = 1, and the finger moves
            // right to the centre. An unknown word leaves both signs 0.
            int sx = kv[1].equals("right") ? -1 : kv[1].equals("left") ? 1 : 0, sy = kv[1].equals("down") ? -1 : kv[1].equals("up") ? 1 : 0;
            if (sx == 0 && sy == 0) throw new IllegalArgumentException("no direction " + kv[1]);
            // Subtracting 1 keeps the start point just inside the view's edge.
            float x0 = x + sx * (v.getWidth() / 2f - 1), y0 = y + sy * (v.getHeight() / 2f - 1);
            long down = SystemClock.uptimeMillis();
            touch(root, down, MotionEvent.ACTION_DOWN, x0, y0);
            for (int i = 1; i <= 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                // The i-th move lies i/10 of the way from the start to the centre, with 16 ms of
                // looper time before each move.
                touch(root, down, MotionEvent.ACTION_MOVE, x0 + (x - x0) * i / 10, y0 + (y - y0) * i / 10);
            }
            touch(root, down, MotionEvent.ACTION_UP, x, y);
            // A fling or a drawer settles as frames are drawn (computeScroll), which the looper alone doesn't do.
            Canvas frame = new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888));
            // 60 frames of 16 ms, about 960 ms, each drawn so the scroll or drawer can move on.
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                root.draw(frame);
            }
        } else if (action.startsWith("longpress:id/")) {
            find(root, action.substring(13)).performLongClick();
        } else if (action.startsWith("select:id/")) {
            String[] kv = action.substring(10).split("=", 2);
            AdapterView<?> list = (AdapterView<?>) find(root, kv[0]);
            int i = 0;
            while (i < list.getCount() && byText(list.getAdapter().getView(i, null, list), kv[1]) == null) i++;
            if (i == list.getCount()) throw new IllegalArgumentException("no item shows " + kv[1]);
            // The match is made the selected item; if no item matches, an exception is thrown
            // before this line.
            list.setSelection(i);
        } else if (action.startsWith("type:id/")) {
            // Without '=', the field is set to empty text.
            String[] kv = action.substring(8).split("=", 2);
            ((EditText) find(root, kv[0])).setText(kv.length > 1 ? kv[1] : "");
        } else {
            throw new IllegalArgumentException("unknown action " + action);
        }
        // Every action other than wait is followed by 500 ms of looper time and any screen changes
        // it caused.
        settle(500);
    }

    /** The view's centre in its window. */
    private static float[] centre(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // For example, a 200×50 view at (40, 100) in its window gives the centre (140, 125).
        return new float[] {at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
    }

    /** One touch event at (x, y) of the window, through its decor view as the device gives it. */
    private static void touch(View root, long down, int action, float x, float y) {
        // Every event of one gesture shares the down time, so the views treat them as a single
        // gesture.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    private View find(View root, String idName) {
        // getIdentifier returns 0 for an unknown name, which is turned into the same error as a
        // view that is missing from this tree.
        int id = root.getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        View v = id == 0 ? null : root.findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view with id " + idName);
        return v;
    }

    private static View byText(View v, String text) {
        // Views that are not visible are skipped together with their children; the search is
        // depth-first and returns the first match.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares against the CharSequence, so styled or spanned text matches as
        // well.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = byText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void print(View v, String indent) {
        // Only visible, non-empty texts are printed, each with its id name when it has one; hidden
        // subtrees are left out entirely.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = "";
            try {
                // getId() > 0 rules out views with no id, which is -1.
                if (v.getId() > 0) id = "[" + v.getResources().getResourceEntryName(v.getId()) + "] ";
            } catch (RuntimeException ignored) {
                // a view id made at run time has no name
            }
            System.out.println(indent + id + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent);
        }
    }
}
