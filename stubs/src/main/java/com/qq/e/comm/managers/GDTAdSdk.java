// Stand-in for the GDT ad SDK (not served; ad services are not rebuilt). Its ads download no apps, so
// its "open or install" reminder never has an app to name: it shows nothing and answers 0.
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

public final class GDTAdSdk {

    private static final Manager manager = new Manager();

    public static Manager getGDTAdManger() {
        return manager;
    }

    public static final class Manager {

        /**
         * Reminds of an app one of the SDK's ads downloaded: 1 when it asks to install it, 2 to open
         * it, 0 when there is none and nothing is shown.
         */
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return 0;
        }
    }
}
