/*
 * Callback for map taps, receiving either the tapped point of interest or the tapped coordinates.
 */
package map.callback;

import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

public interface MapClickListener {
    void onPoiClick(MapPoi mapPoi);

    void onMapClick(LatLng latLng);
}
