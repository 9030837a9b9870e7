package com.velraria.server.ctsweather;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
 * -Drun.png=target/screen.png (screenshot of the last screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    /** A started screen and the request code it was started for (-1: none). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /** The screens started and not finished, the current one first. */
    private final Deque<Screen> stack = new ArrayDeque<>();

    private Activity activity() {
        return stack.peek().controller.get();
    }

    @Test
    public void run() throws Exception {
        // The code's hosts point at the stub server on this machine.
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
        String name = System.getProperty("run.activity", "");
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                : new Intent().setClassName(RuntimeEnvironment.getApplication().getPackageName(), name);
        open(intent, -1);
        settle(500);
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            System.out.println("toast:");
            if (ShadowToast.getTextOfLatestToast() != null) System.out.println("  " + ShadowToast.getTextOfLatestToast());
            else if (toast.getView() != null) print(toast.getView(), "  ");
        }
        View root = activity().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("run.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity().getClass().getName() + " -> " + png);
    }

    /** Starts the activity on top of the current one, which is covered (paused and stopped). */
    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            stack.peek().controller.pause().stop();
            stack.peek().stopped = true;
        }
        stack.push(new Screen(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode));
    }

    /** Runs the main looper for ms, in real time too (work on other threads posts back meanwhile). */
    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs the main looper for ms; follows each activity that is started or finished. */
    private void settle(long ms) throws Exception {
        idle(ms);
        for (int i = 0; i < 10 && !stack.isEmpty(); i++) {
            List<IntentForResult> started = new ArrayList<>();
            for (IntentForResult next; (next = shadowOf(activity()).getNextStartedActivityForResult()) != null; ) started.add(0, next);
            boolean changed = false;
            for (IntentForResult next : started) {
                if (next.intent.getComponent() == null) continue;
                System.out.println("started " + next.intent.getComponent().getClassName());
                try {
                    open(next.intent, next.requestCode);
                    changed = true;
                } catch (ClassNotFoundException e) {
                    System.out.println("(not in the build: stays on " + activity().getClass().getName() + ")");
                }
            }
            for (Iterator<Screen> it = stack.iterator(); it.hasNext(); ) {
                Screen screen = it.next();
                Activity done = screen.controller.get();
                if (!done.isFinishing()) continue;
                System.out.println("finished " + done.getClass().getName());
                boolean top = screen == stack.peek();
                it.remove();
                if (!screen.stopped) screen.controller.pause().stop();
                screen.controller.destroy();
                changed = true;
                Screen below = it.hasNext() ? it.next() : null;
                if (below == null) continue;
                if (top && below.stopped) below.controller.restart();
                if (screen.requestCode >= 0) {
                    shadowOf(below.controller.get()).receiveResult(screen.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                if (top && below.stopped) {
                    below.controller.resume();
                    below.stopped = false;
                }
                break;
            }
            if (!changed) return;
            idle(500);
        }
    }

    private void act(String action) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && !dialog.isShowing()) dialog = null;
        // A shown dialog takes the taps and the Back press.
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity().getWindow().getDecorView();
        if (action.startsWith("wait:")) {
            settle(Long.parseLong(action.substring(5)));
            return;
        } else if (action.equals("back")) {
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
        } else if (action.startsWith("type:id/")) {
            String[] kv = action.substring(8).split("=", 2);
            ((EditText) find(root, kv[0])).setText(kv.length > 1 ? kv[1] : "");
        } else {
            throw new IllegalArgumentException("unknown action " + action);
        }
        settle(500);
    }

    private View find(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        View v = id == 0 ? null : root.findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view with id " + idName);
        return v;
    }

    private static View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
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
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = "";
            try {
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
