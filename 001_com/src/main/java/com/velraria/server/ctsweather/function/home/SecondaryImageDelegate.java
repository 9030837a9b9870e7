package com.velraria.server.ctsweather.function.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import java.io.File;

import n.b;
import n.g;

/**
 * Decodes each icon animation frame from imagesDir. The result is null when a frame cannot be
 * decoded.
 */
public class SecondaryImageDelegate implements b {
    public final AnimationLoader loader;
    public final File imagesDir;

    public SecondaryImageDelegate(AnimationLoader loader, File imagesDir) {
        this.loader = loader;
        this.imagesDir = imagesDir;
    }

    @Nullable
    @Override
    public Bitmap a(g asset) {
        return BitmapFactory.decodeFile(imagesDir.getAbsolutePath() + "/" + asset.b());
    }
}
