/*
 * Builds lowercase host|port|hub|username keys that identify SoftEther endpoints. keyForProfile
 * derives a key from a VpnConfig, reading hub and user from the first hub=... user=... match in
 * its config text and falling back to VPNGATE and vpn. keysOf derives keys from extracted
 * profiles. Both go through buildKey, so a config's key can be looked up in the set keysOf
 * returns.
 */
package app.vpn.engine;

import app.vpn.VpnConfig;
import app.vpn.profile.ExtractedProfile;
import app.vpn.profile.SoftEtherServer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;

public abstract class ProfileKeys {

    /**
     * Group 1 is the non-whitespace run after hub= and group 2 the run after user=, with at least
     * one whitespace character between them.
     */
    public static final n9.f_2 hubUserPattern = new n9.f_2("hub=([^\\s]+)\\s+user=([^\\s]+)", 0);

    public static String keyForProfile(VpnConfig vpnConfig) {
        f9.j.e(vpnConfig, "config");
        int port = vpnConfig.remotePort;
        String host = vpnConfig.remoteHost;
        // Returns null unless the proto check against "se" passes, the host is not blank and the
        // port lies within 1..65535.
        if (!n9.o_2.f0(vpnConfig.proto, "se") || n9.h_2.u0(host) || port < 1 || port >= 65536) {
            return null;
        }
        String configText = vpnConfig.configText;
        n9.f_2 pattern = hubUserPattern;
        pattern.getClass();
        f9.j.e(configText, "input");
        Matcher matcher = pattern.p.matcher(configText);
        a4.t_2 match = null;
        // Only the first match in the text is used; any later hub= line is ignored.
        if (matcher.find(0)) {
            match = new a4.t_2(matcher, configText);
        }
        // VPNGATE stays the hub when there is no match or group 1 comes back null.
        String hub = "VPNGATE";
        if (match != null) {
            // The groups object is created only while r_3 is null and is stored there, so the hub
            // and username lookups share it.
            if (match.r_3 == null) {
                match.r_3 = new n9.e_2(match);
            }
            n9.e_2 groups = (n9.e_2) match.r_3;
            f9.j.b(groups);
            String group = (String) r8.k_2.T(1, groups);
            if (group != null) {
                hub = group;
            }
        }
        // Likewise, vpn stays the username unless group 2 yields a value.
        String username = "vpn";
        if (match != null) {
            if (match.r_3 == null) {
                match.r_3 = new n9.e_2(match);
            }
            n9.e_2 groups = (n9.e_2) match.r_3;
            f9.j.b(groups);
            String group = (String) r8.k_2.T(2, groups);
            if (group != null) {
                username = group;
            }
        }
        return buildKey(host, port, hub, username);
    }

    /**
     * Lowercases host, hub and username with Locale.ROOT and joins all four with "|". For example,
     * "VPN1.Example", 443, "VPNGATE", "vpn" give "vpn1.example|443|vpngate|vpn". keyForProfile and keysOf
     * both build keys here, so their keys can be compared.
     */
    public static String buildKey(String host, int port, String hub, String username) {
        f9.j.e(host, "host");
        Locale locale = Locale.ROOT;
        // Each text part goes through J0 before Locale.ROOT lowercasing, so the key does not
        // depend on the device locale; the port is written in decimal.
        String lowerCase = n9.h_2.J0(host).toString().toLowerCase(locale);
        f9.j.d(lowerCase, "toLowerCase(...)");
        String string = String.valueOf(port);
        String lowerCase2 = n9.h_2.J0(hub).toString().toLowerCase(locale);
        f9.j.d(lowerCase2, "toLowerCase(...)");
        String lowerCase3 = n9.h_2.J0(username).toString().toLowerCase(locale);
        f9.j.d(lowerCase3, "toLowerCase(...)");
        return r8.k_2.W(r8.j.t(new String[]{lowerCase, string, lowerCase2, lowerCase3}), "|", null, null, null, 62);
    }

    /**
     * Skips profiles without softEther, and equal keys become one entry. Unlike keyForProfile, no proto
     * or port check is applied.
     */
    public static Set<String> keysOf(List<ExtractedProfile> profiles) {
        f9.j.e(profiles, "profiles");
        ArrayList<String> arrayList = new ArrayList<>();
        for (ExtractedProfile extractedProfile : profiles) {
            f9.j.e(extractedProfile, "profile");
            SoftEtherServer server = extractedProfile.softEther;
            String key = null;
            if (server != null) {
                key = buildKey(server.ip, server.port, server.hub, server.username);
            }
            if (key != null) {
                arrayList.add(key);
            }
        }
        return r8.k_2.l0(arrayList);
    }
}
