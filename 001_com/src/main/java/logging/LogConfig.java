/*
 * Holds the printer that Logger writes to; register replaces it, and with none set Logger drops
 * lines. DefaultLogger writes each line to Logcat at debug level.
 */
package logging;

import android.util.Log;

/**
 * Where Logger's lines go.
 */
public class LogConfig {

    public interface Printer {
        void print(String message);
    }

    public static class DefaultLogger implements Printer {
        @Override
        public void print(String message) {
            Log.d("Weather", message);
        }
    }

    static volatile Printer printer;

    public static void register(Printer p) {
        printer = p;
    }
}
