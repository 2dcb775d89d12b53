package app.vpn.ads;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zza;

/**
 * Ad consent (the user-messaging-platform consent information) for the app's context. Ads are
 * requested only while the consent information allows it.
 */
public final class ConsentManager {
    public final Context context;

    public ConsentManager(Context context) {
        this.context = context;
    }

    public final boolean canRequestAds() {
        try {
            return zza.zza(this.context).zzb().canRequestAds();
        } catch (Exception unused) {
            // Consent information unavailable: treat as not allowed
            return false;
        }
    }
}
