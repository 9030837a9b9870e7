package com.meet.module_base;

/**
 * The base module's build facts.
 */
public class ModuleBase {

    public static boolean isDebug() {
        return BaseApp.config != null && BaseApp.config.isDebug();
    }
}
