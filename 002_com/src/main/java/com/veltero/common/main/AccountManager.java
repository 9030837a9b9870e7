package com.veltero.common.main;

import androidx.lifecycle.MutableLiveData;

import com.veltero.common.main.bean.AccountInfo;

/**
 * The signed-in user's account, shared by the pages that show the balance.
 */
public class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    public final MutableLiveData<AccountInfo> infoLiveData = new MutableLiveData<>();

    public static AccountManager getInstance() {
        return INSTANCE;
    }
}
