// Stand-in for the Google User Messaging Platform's internal entry under its obfuscated name
// (com.google.android.gms.internal.consent_sdk.zza: zza(context).zzb() is UserMessagingPlatform.getConsentInformation).
// The real SDK is not on Maven Central. This stand-in holds no consent: canRequestAds() is false unless a test's own
// call grants it (setCanRequestAds).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zza {
    private static final zza INSTANCE = new zza();
    private static volatile boolean canRequestAds;
    private final ConsentInformation information = new ConsentInformation();

    private zza() {
    }

    public static zza zza(Context context) {
        return INSTANCE;
    }

    public ConsentInformation zzb() {
        return information;
    }

    /** For tests only: what the consent information answers. */
    public static void setCanRequestAds(boolean allowed) {
        canRequestAds = allowed;
    }

    /** com.google.android.ump.ConsentInformation: only the member called. */
    public static final class ConsentInformation {
        public boolean canRequestAds() {
            return canRequestAds;
        }
    }
}
