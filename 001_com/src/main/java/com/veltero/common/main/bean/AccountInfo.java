package com.veltero.common.main.bean;

/**
 * The user's account from /wzapp/user/account; CNY is the balance in fen.
 */
public class AccountInfo {
    public int CNY;
    public int coins;
}
