/*
 * Supplies the icon animation's pictures by decoding each named file from the downloaded images
 * folder.
 */
package com.velraria.server.ctsweather.function.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import java.io.File;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

public class SecondaryImageDelegate implements ImageAssetDelegate {
    public final AnimationLoader loader;
    public final File imagesDir;

    public SecondaryImageDelegate(AnimationLoader loader, File imagesDir) {
        this.loader = loader;
        this.imagesDir = imagesDir;
    }

    @Nullable
    @Override
    public Bitmap fetchBitmap(LottieImageAsset asset) {
        // The path is the folder plus the asset's file name; decodeFile returns null when the file
        // cannot be decoded.
        return BitmapFactory.decodeFile(imagesDir.getAbsolutePath() + "/" + asset.getFileName());
    }
}
