package vpn.core;

import java.io.Serializable;

/**
 * VPN client connection settings.
 */
public final class VpnProfile implements Serializable, Cloneable {

    public String host = "openvpn.example.com";
    public String port = "1194";
    public boolean useCompression = true;
    public String username = "";
    public boolean verifyPeer = true;

    /**
     * Shallow Object.clone copy; every field is a String or primitive, so copies share no mutable
     * state.
     */
    public VpnProfile copy() throws CloneNotSupportedException {
        return (VpnProfile) super.clone();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return (VpnProfile) super.clone();
    }
}
