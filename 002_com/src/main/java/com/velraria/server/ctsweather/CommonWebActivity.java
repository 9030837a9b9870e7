package com.velraria.server.ctsweather;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velraria.server.ctsweather.function.play.WebViewActivity;

/**
 * The game web page opened on one of the app's mini-games ("bigWheel", "idiom"), whose pages ship
 * in assets/game/.
 */
public class CommonWebActivity extends WebViewActivity {

    public static void start(Context context, String game) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("extra_url_key", "file:///android_asset/game/" + game + ".html");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
