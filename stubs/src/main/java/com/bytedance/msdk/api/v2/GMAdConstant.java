// Stand-in for the mediation SDK's constants (not rebuilt).
package com.bytedance.msdk.api.v2;

public final class GMAdConstant {
    public enum AdIsReadyStatus {
        AD_IS_READY, AD_IS_NOT_READY, AD_IS_EXPIRED
    }
}
