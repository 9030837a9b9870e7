package com.velraria.server.ctsweather;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenralix.matrix.HttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stub server and the app under Robolectric as a person would (README, "Starting the app"): not part of the test suite.
 * -Drun.activity=fully.qualified.Activity (default: the manifest's launcher),
 * -Drun.actions="tap:id/name;tap:text/Label;type:id/name=some text" (run in order),
 * -Drun.png=target/screen.png (screenshot of the last screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    private Activity activity;

    @Test
    public void run() throws Exception {
        // The code's hosts point at the stub server on this machine.
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
        String name = System.getProperty("run.activity", "");
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                : new Intent().setClassName(RuntimeEnvironment.getApplication().getPackageName(), name);
        open(intent);
        for (String action : System.getProperty("run.actions", "").split(";")) {
            if (action.isBlank()) continue;
            System.out.println("> " + action);
            act(action.trim());
            settle();
        }
        print(activity.getWindow().getDecorView(), "");
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("run.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getName() + " -> " + png);
        StubServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
    }

    /** Runs the main looper; follows each activity the current one starts. */
    private void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) return;
            System.out.println("started " + next.getComponent().getClassName());
            try {
                Class.forName(next.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                System.out.println("(not in the build: stays on " + activity.getClass().getName() + ")");
                return;
            }
            open(next);
        }
    }

    private void act(String action) {
        View root = activity.getWindow().getDecorView();
        if (action.startsWith("tap:id/")) {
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
    }

    private View find(View root, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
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
