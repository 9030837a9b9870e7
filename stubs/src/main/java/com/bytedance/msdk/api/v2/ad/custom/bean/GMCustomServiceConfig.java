// Stand-in for the mediation SDK's custom-network slot settings (not rebuilt).
package com.bytedance.msdk.api.v2.ad.custom.bean;

public class GMCustomServiceConfig {
    private final String adnNetworkSlotId;

    public GMCustomServiceConfig(String adnNetworkSlotId) {
        this.adnNetworkSlotId = adnNetworkSlotId;
    }

    /** The network's own id of the slot. */
    public String getADNNetworkSlotId() {
        return adnNetworkSlotId;
    }
}
