// Plain stand-in for the Baidu map SDK (not rebuilt): a tapped point of interest (the stand-in map has none).
package com.baidu.mapapi.map;

public class MapPoi {
}
