// Replacement for the antifake library's emulator detection: checks Build values, system properties and emulator device files.
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.lang.reflect.Method;

public class EmulatorDetectUtil {
    private static final String[] EMULATOR_FILES = {
            "/dev/socket/qemud", "/dev/qemu_pipe", "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace", "/system/bin/qemu-props", "/dev/socket/genyd", "/dev/socket/baseband_genyd"
    };

    /**
     * The context is never read, and the answer comes only from Build fields, system properties
     * and device files, unlike the library, whose check runs in native code reached over JNI.
     */
    public static boolean isEmulatorFromAll(Context context) {
        return isEmulatorBuild() || isEmulatorProperty() || hasEmulatorFiles();
    }

    static boolean isEmulatorBuild() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE);
        String product = String.valueOf(Build.PRODUCT);
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || fingerprint.contains("emulator") || fingerprint.contains("sdk_gphone")
                || model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for")
                || String.valueOf(Build.MANUFACTURER).contains("Genymotion")
                || (String.valueOf(Build.BRAND).startsWith("generic") && String.valueOf(Build.DEVICE).startsWith("generic"))
                || hardware.equals("goldfish") || hardware.equals("ranchu") || hardware.contains("vbox86")
                || product.equals("sdk") || product.equals("google_sdk") || product.startsWith("sdk_")
                || product.contains("vbox86p") || product.contains("emulator") || product.contains("simulator");
    }

    static boolean isEmulatorProperty() {
        return "1".equals(systemProperty("ro.kernel.qemu")) || "1".equals(systemProperty("ro.boot.qemu"))
                || systemProperty("ro.hardware").matches("goldfish|ranchu|vbox86")
                || !systemProperty("ro.kernel.android.qemud").isEmpty()
                || !systemProperty("init.svc.qemud").isEmpty();
    }

    static boolean hasEmulatorFiles() {
        for (String path : EMULATOR_FILES) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    private static String systemProperty(String key) {
        try {
            Class<?> klass = Class.forName("android.os.SystemProperties");
            Method get = klass.getMethod("get", String.class, String.class);
            return String.valueOf(get.invoke(null, key, ""));
        } catch (Throwable t) {
            return "";
        }
    }
}
