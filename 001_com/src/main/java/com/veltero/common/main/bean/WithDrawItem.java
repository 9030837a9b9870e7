/*
 * An immutable value holder: the four fields are final, set once by the constructor and exposed
 * only through getters. An item never changes after it is built, and the constructor checks none
 * of its values.
 */
package com.veltero.common.main.bean;

/**
 * One withdrawal: amount in cents, coins spent, status text and time.
 */
public class WithDrawItem {
    private final int amount;
    private final int coins;
    private final String status;
    private final String time;

    public WithDrawItem(int amount, int coins, String status, String time) {
        this.amount = amount;
        this.coins = coins;
        this.status = status;
        this.time = time;
    }

    public int getAmount() {
        return amount;
    }

    public int getCoins() {
        return coins;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }
}
