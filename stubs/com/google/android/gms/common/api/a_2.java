// Stand-in for the obfuscated R8 outline class com.google.android.gms.common.api.a_2 whose statics q/A/D the
// privacy-sandbox MeasurementManager wrapper calls before building the platform DeletionRequest / WebSourceRegistrationRequest /
// WebTriggerRegistrationRequest (the decompiler lost the rest: the caller throws null after them).
package com.google.android.gms.common.api;

public final class a_2 {
    private a_2() {
    }

    public static void q() {
    }

    public static void A() {
    }

    public static void D() {
    }
}
