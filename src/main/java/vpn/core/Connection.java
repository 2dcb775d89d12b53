package vpn.core;

import java.io.Serializable;

/**
 * One connection entry (remote) of an OpenVPN profile: host, port, UDP or TCP, and whether it is enabled.
 */
public final class Connection implements Serializable, Cloneable {

    public String host = "openvpn.example.com";
    public String port = "1194";
    public boolean useUdp = true;
    public String username = "";
    public boolean enabled = true;

    /**
     * Shallow Object.clone copy; every field is a String or primitive, so copies share no mutable
     * state.
     */
    public Connection copy() throws CloneNotSupportedException {
        return (Connection) super.clone();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return (Connection) super.clone();
    }
}
