/*
 * Parcelable type that reports a name and whether its title is visible.
 */
package com.velraria.server.ctsweather.bean;

import android.os.Parcelable;

public interface HomeTitleProvider extends Parcelable {
    boolean isTitleVisible();

    String name();
}
