// TLS for the stand-in VPN servers (SoftEther, SSTP) on 127.0.0.1: a self-signed EC certificate for CN=127.0.0.1,
// kept here as a PKCS#12 keystore (password "standin"). The app's clients trust any certificate, as in the code.
package standin;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.Base64;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

final class StandInTls {
    private static final String KEYSTORE = "MIID8gIBAzCCA5wGCSqGSIb3DQEHAaCCA40EggOJMIIDhTCCASwGCSqGSIb3DQEHAaCCAR0EggEZMIIBFTCCAREGCyqGSIb3DQEMCgECoIG9MIG6MGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBSkMrsZj8mZON472sa5z/Uy7utPIwICJxACASAwDAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEEArRcbw10463fAXmZqAP3i4EUCpYaLEqXipIcPDnyk6F1dR+qemrQkseNd9EjhlRXBwwPtrVATcN52SZeDOH0bhPsIjIfiSdV9apqlccr/i36dn3XU04LSbLsgpl+O4qFp89MUIwHQYJKoZIhvcNAQkUMRAeDgBzAHQAYQBuAGQAaQBuMCEGCSqGSIb3DQEJFTEUBBJUaW1lIDE3OTc0NjE3MzY5NzQwggJRBgkqhkiG9w0BBwagggJCMIICPgIBADCCAjcGCSqGSIb3DQEHATBmBgkqhkiG9w0BBQ0wWTA4BgkqhkiG9w0BBQwwKwQUuxZQrPnOE/rrUxZZoBR/f4G5QsACAicQAgEgMAwGCCqGSIb3DQIJBQAwHQYJYIZIAWUDBAEqBBBATNhPY8Fwn8mCQqszhU+2gIIBwCAMz1cJiQP9RouEHYKfkVQR/h/eg/Q+XHUno79+F8WGGCz9LsbqZhduUkAi5NJT1MoPv7WdCh5UY98c05k9YeSNl6BxK53HJ76Xg2bRcPFhja+f4LGf1ju8LvYIpih4USGYmAX26a+3TDoDwqxJoJOmQPRXLFQNQnXrXAdnijI9hzcdf6E/+J5rThOk0QuMhLImlj/hOomlKz6FW7FV+6VOk5zYwK8kxfNbZn5QAAs2pF/E3OFx6IOG4sYeNdMkqhW9/239U4oVYSDNR7teUgQ9ueY0umCE5D/cUEJv8F/KoMdayNSiRykK1PPcbXbBGNEHTbgWQFw+Ux4j2YT9njPF/Dz/0qhyIESk0lh+/E2dufiemXcj9dc7d7d1ioWZsNFo+/C+tsgZhKWLdnBA6VFpeaG3QgCfVWoQ08gI8KrCRpMWNOqIb6sEDaWhFHox9llCR5PQre3SoDB7l4fOpBvlqghkaEP+mBDscAly/K4CRLNgcTEZj9EjuMZWC9WTSJvVlPv1RjqTrtBcmEgtW6FcPJQv2g6TtIue8Ml0oTlFvXmFF/jdlzlroIp76bAYLaqxtPzclIOiCHq7N2C0tYAwTTAxMA0GCWCGSAFlAwQCAQUABCDTUMF09BNF9xl0CeELm+CTmgIgQzBXC1gZS1An7hKnTAQUvYy9OeMCfv6v6JnY7d7oA0N4CZwCAicQ";

    private StandInTls() {
    }

    static SSLServerSocket listen(int port) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(new ByteArrayInputStream(Base64.getDecoder().decode(KEYSTORE)), "standin".toCharArray());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "standin".toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return (SSLServerSocket) ctx.getServerSocketFactory().createServerSocket(port, 16, InetAddress.getLoopbackAddress());
    }
}
