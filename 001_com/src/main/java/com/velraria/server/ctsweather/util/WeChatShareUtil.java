package com.velraria.server.ctsweather.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.File;

import app.share.wechat.WxApiManager;

/**
 * Shares an image to WeChat through the app's registered WeChat API.
 */
public class WeChatShareUtil {

    /** True when the app's WeChat API is registered and the WeChat app is on the device. */
    public static boolean isInstalled(Context context) {
        WxApiManager.INSTANCE.registerWithSavedId(context);
        return WxApiManager.api != null && WxApiManager.api.isWXAppInstalled();
    }

    /** To the Moments timeline, or to a chat when timeline is false. */
    public static void shareToMoments(Activity activity, File file, boolean timeline) {
        share(file, timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareToFriends(Activity activity, File file) {
        share(file, SendMessageToWX.Req.WXSceneSession);
    }

    private static void share(File file, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(BitmapFactory.decodeFile(file.getAbsolutePath())));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        WxApiManager.api.sendReq(req);
    }
}
