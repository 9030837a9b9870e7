// Stand-in for the device-security SDK's init callback.
package net.security.device.api;

public interface SecurityInitListener {
    /** 10000 when the SDK is ready. */
    void onInitFinish(int code);
}
