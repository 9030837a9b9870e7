// Plain stand-in for the Baidu map SDK (not rebuilt): a marker placed on the map.
package com.baidu.mapapi.map;

public class Overlay {
    final MarkerOptions options;

    Overlay(MarkerOptions options) {
        this.options = options;
    }
}
