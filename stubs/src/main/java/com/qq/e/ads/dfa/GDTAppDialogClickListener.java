// Stand-in for the GDT ad SDK (not served): the listener of its "open or install" dialog.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {

    /** 1: confirm, 2: cancel. */
    void onButtonClick(int buttonType);
}
