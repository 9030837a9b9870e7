// Stand-in for the mediation SDK's custom-network start settings (not rebuilt): none are set here.
package com.bytedance.msdk.api.v2.ad.custom.bean;

public class GMCustomInitConfig {
}
