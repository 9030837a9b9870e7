// Plain stand-in for the Baidu map SDK's map view (not rebuilt; no tiles): draws a plain background with a grid,
// the markers' icons and the location dot around the camera's centre; a tap reports the point under it.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class TextureMapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty here, so resuming and pausing do nothing, whereas the SDK's map view uses these calls
     * to resume and pause its map.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.overlays.clear();
    }

    /**
     * The argument is ignored in this stub, whereas the SDK's view shows or hides its zoom
     * buttons.
     */
    public void showZoomControls(boolean show) {
    }

    /** Pixels per degree of longitude at the camera's zoom (256 px for the world at zoom 0, doubling per level). */
    private double pixelsPerDegree() {
        return 256 * Math.pow(2, map.status.zoom) / 360.0;
    }

    private float x(LatLng point) {
        return (float) (getWidth() / 2.0 + (point.longitude - map.status.target.longitude) * pixelsPerDegree());
    }

    private float y(LatLng point) {
        double cos = Math.cos(Math.toRadians(map.status.target.latitude));
        return (float) (getHeight() / 2.0 - (point.latitude - map.status.target.latitude) * pixelsPerDegree() / cos);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xE8, 0xEE, 0xE4));
        paint.setColor(Color.rgb(0xD0, 0xD8, 0xCC));
        int step = Math.max(1, getWidth() / 8);
        for (int i = step; i < Math.max(getWidth(), getHeight()); i += step) {
            canvas.drawLine(i, 0, i, getHeight(), paint);
            canvas.drawLine(0, i, getWidth(), i, paint);
        }
        for (Overlay overlay : map.overlays) {
            MarkerOptions marker = overlay.options;
            if (marker.position == null || marker.icon == null) continue;
            canvas.drawBitmap(marker.icon.bitmap, x(marker.position) - marker.icon.bitmap.getWidth() / 2f,
                    y(marker.position) - marker.icon.bitmap.getHeight(), null);
        }
        if (map.myLocationEnabled && map.locationData != null) {
            LatLng me = new LatLng(map.locationData.latitude, map.locationData.longitude);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x(me), y(me), 14, paint);
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(x(me), y(me), 10, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && map.clickListener != null) {
            double cos = Math.cos(Math.toRadians(map.status.target.latitude));
            double lng = map.status.target.longitude + (event.getX() - getWidth() / 2.0) / pixelsPerDegree();
            double lat = map.status.target.latitude - (event.getY() - getHeight() / 2.0) * cos / pixelsPerDegree();
            map.clickListener.onMapClick(new LatLng(lat, lng));
        }
        return true;
    }
}
