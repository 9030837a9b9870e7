package logging;

import debug.DebugSettings;

/**
 * Debug logging: printed by the registered LogConfig printer, in debug mode only.
 */
public class Logger {

    public static void log(String format, Object... args) {
        debug(String.format(format, args));
    }

    public static void debug(String message) {
        LogConfig.Printer printer = LogConfig.printer;
        if (DebugSettings.isDebugMode() && printer != null) {
            printer.print(message);
        }
    }
}
