/*
 * One process-wide debug flag; volatile, so Logger on any thread sees the latest value set.
 */
package debug;

public class DebugSettings {

    private static volatile boolean debugMode;

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }
}
