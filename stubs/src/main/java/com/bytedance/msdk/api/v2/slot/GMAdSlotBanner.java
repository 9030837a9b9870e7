// Stand-in for the mediation SDK's banner slot (not rebuilt).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner extends GMAdSlotBase {
}
