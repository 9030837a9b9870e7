/*
 * Takes two folders of downloaded weather resources, one for the large background animation and
 * one for the small weather icon, and hands each to its view. In the background folder, data.json
 * is parsed into an animation whose pictures come from PrimaryImageDelegate and whose result
 * PrimaryCompositionListener applies; without data.json, data.png is shown as a still picture. The
 * icon folder goes the same way through SecondaryImageDelegate and SecondaryCompositionListener.
 * Parsing is asynchronous, so the views change only when the listeners fire.
 */
package com.velraria.server.ctsweather.function.home;

import com.airbnb.lottie.LottieCompositionFactory;
import com.velraria.server.ctsweather.util.BitmapUtil;
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import kotlin.Unit;

public class AnimationLoader implements Function2<File, File, Unit> {
    /**
     * Icon key the fragment requested these files for; joined with the folder name, it forms the
     * cache key of the background parse.
     */
    public final String keyPrefix;
    public final HomeFragment fragment;
    public final WeatherSuggestionHelper.WeatherRes weatherRes;

    public AnimationLoader(HomeFragment fragment, String keyPrefix, WeatherSuggestionHelper.WeatherRes weatherRes) {
        this.fragment = fragment;
        this.keyPrefix = keyPrefix;
        this.weatherRes = weatherRes;
    }

    /**
     * Either folder may be null, and each is handled on its own, so a missing icon folder never
     * stops the background from loading.
     */
    @Override
    public Unit invoke(File file, File file1) {
        if (file != null) {
            File data = new File(file, "data.json");
            File dataPng = new File(file, "data.png");
            if (data.exists()) {
                File images = new File(file, "images");
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(data);
                } catch (FileNotFoundException e) {
                }
                if (fis != null) {
                    // Setting the delegate to null when there is no images folder stops a delegate
                    // left from an earlier weather, pointing at another folder, from serving
                    // pictures to this animation.
                    if (images.exists()) {
                        PrimaryImageDelegate primaryImageDelegate = new PrimaryImageDelegate(this, images);
                        fragment.getHomeBinding().weatherAnimView.setImageAssetDelegate(primaryImageDelegate);
                    } else {
                        fragment.getHomeBinding().weatherAnimView.setImageAssetDelegate(null);
                    }
                    // The delegate is set before parsing starts so that the composition's pictures
                    // resolve from this folder. For example, key "rain" and folder "day" give the
                    // cache key "rainday".
                    LottieCompositionFactory.fromJsonInputStream(fis, keyPrefix + file.getName())
                            .addListener(new PrimaryCompositionListener(this));
                }
            } else if (dataPng.exists()) {
                // A still picture replaces any running animation, so the view is stopped and
                // rewound before the bitmap is set.
                fragment.getHomeBinding().weatherAnimView.cancelAnimation();
                fragment.getHomeBinding().weatherAnimView.setProgress(0f);
                fragment.getHomeBinding().weatherAnimView.setImageBitmap(BitmapUtil.decodeBitmap(dataPng.getAbsolutePath()));
            }
        }
        if (file1 != null) {
            File images = new File(file1, "images");
            if (images.exists()) {
                SecondaryImageDelegate secondaryImageDelegate = new SecondaryImageDelegate(this, images);
                fragment.getHomeBinding().weatherIconView.setImageAssetDelegate(secondaryImageDelegate);
            } else {
                fragment.getHomeBinding().weatherIconView.setImageAssetDelegate(null);
            }
            File data = new File(file1, "data.json");
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(data);
            } catch (Exception exception) {

            }
            // If data.json cannot be opened, the icon view is left as it was.
            if (fis != null) {
                // The icon parse is given no cache key.
                LottieCompositionFactory.fromJsonInputStream(fis, null).addListener(new SecondaryCompositionListener(this));
            }
        }
        return null;
    }
}
