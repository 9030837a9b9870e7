package com.meet.module_base;

// TEMP (weather branch): stands in until branch start brings the real ServerConfig; the lead drops it.
public class ServerConfig {
    public static boolean isTestEnv() {
        return false;
    }
}
