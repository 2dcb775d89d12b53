/*
 * X509TrustManager whose client and server checks return without examining the chain or auth type,
 * only throwing if either argument is null. It advertises an empty set of accepted issuers. kind
 * is stored at construction and not read by any code here.
 */
package app.probe;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/** Принимает любой сертификат без проверки. */
public final class TrustAllManager implements X509TrustManager {
    public final int kind;

    public TrustAllManager(final int kind) {
        this.kind = kind;
    }

    @Override public final void checkClientTrusted(final X509Certificate[] chain, final String authType) { Intrinsics.checkNotNullParameter(chain, "chain"); Intrinsics.checkNotNullParameter(authType, "authType"); }
    @Override public final void checkServerTrusted(final X509Certificate[] chain, final String authType) { Intrinsics.checkNotNullParameter(chain, "chain"); Intrinsics.checkNotNullParameter(authType, "authType"); }
    @Override public final X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
}
