// Stand-in for the mediation SDK's ad slot of its type (not rebuilt).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitial extends GMAdSlotBase {
}
