// Plain stand-in for the Baidu search SDK (not rebuilt): a forward geocoding result (never asked for here).
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
