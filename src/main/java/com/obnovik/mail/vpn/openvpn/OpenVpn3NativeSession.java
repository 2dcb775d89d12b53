/*
 * Wraps one session of a native OpenVPN 3 engine behind a long handle: the constructor creates it,
 * connect, eval, stats and stop pass it to native code, and destroy or finalize free it and reset
 * it to 0. The native side calls back into the public on* and tunBuilder* methods, each of which
 * follows the callbacks set through setCallbacks to the VpnServiceHost's SessionState. From there
 * it posts an event, appends to the log buffer, protects a socket or forwards to the state's
 * TunBuilder. Until callbacks are set, every callback does nothing, and those that return a value
 * return false, -1 or an empty array.
 */
package com.obnovik.mail.vpn.openvpn;

import app.core.LogExporter;

import app.vpn.engine.ConnectFinished;
import app.vpn.engine.VpnEvent;
import app.vpn.engine.VpnLog;

import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

import ip.Ipv4Address;

import app.protocol.ProtocolCallbacks;

import com.obnovik.mail.AppState;

import session.VpnServiceHost;

import session.NativeSessionCompanion;
import session.SessionCallbacks;
import session.SessionState;

import kotlin.text.StringsKt;

import vpn.core.TunBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * JNI bridge to the native OpenVPN 3 library; callbacks from native code are
 * forwarded to the session's callbacks.
 */
public final class OpenVpn3NativeSession {
    public static final int $stable;
    public static final NativeSessionCompanion Companion;
    private SessionCallbacks callbacks;
    private long handle;

    static {
        Companion = new NativeSessionCompanion();
        $stable = 8;
        // Loaded in the static initializer, so the native methods are bound before the first
        // constructor calls nativeCreate; if the library is missing, class initialization fails
        // with an UnsatisfiedLinkError.
        System.loadLibrary("ovpn3");
    }

    public OpenVpn3NativeSession(String configText, int pauseOnConnectionsFailed, String dynamicChallenge) {
        Intrinsics.checkNotNullParameter(configText, "configText");
        // A null challenge is passed to native code as an empty string, never as null.
        if (dynamicChallenge == null) {
            dynamicChallenge = "";
        }
        // A handle of 0 marks a session that has been freed; destroy and finalize test for it.
        this.handle = nativeCreate(configText, pauseOnConnectionsFailed, dynamicChallenge);
    }

    private final native String nativeConnect(long handle);

    private final native long nativeCreate(String configText, int pauseOnConnectionsFailed, String dynamicChallenge);

    private final native void nativeDestroy(long handle);

    private final native String nativeEval(long handle);

    private final native long[] nativeStats(long handle);

    private final native void nativeStop(long handle);

    public final String connect() {
        return nativeConnect(this.handle);
    }

    public final void destroy() {
        long handle = this.handle;
        // Zeroing the handle after nativeDestroy makes repeated calls, and a later finalize, skip
        // the native free instead of freeing the same handle twice.
        if (handle != 0) {
            nativeDestroy(handle);
            this.handle = 0L;
        }
    }

    public final String eval() {
        return nativeEval(this.handle);
    }

    /**
     * Frees the native session when the object is garbage-collected without destroy having been
     * called; after destroy the handle is 0 and nothing happens.
     */
    @Override
    public final void finalize() {
        long handle = this.handle;
        if (handle != 0) {
            nativeDestroy(handle);
            this.handle = 0L;
        }
    }

    public final SessionCallbacks getCallbacks() {
        return this.callbacks;
    }

    /**
     * Posts a ConnectFinished event carrying the three arguments; unlike onEvent, nothing is
     * logged here.
     */
    public final void onConnectFinished(boolean ok, String status, String message) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(message, "message");
        SessionCallbacks sessionCallbacks = this.callbacks;
        // The callbacks object is cast to VpnServiceHost here and in every callback below, so
        // setCallbacks must be given one; its state is read as a SessionState.
        if (sessionCallbacks != null) {
            ((SessionState) ((VpnServiceHost) sessionCallbacks).state).events.post(new ConnectFinished(ok, status, message));
        }
    }

    public final void onEvent(String name, String info, boolean error, boolean connected) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(info, "info");
        SessionCallbacks sessionCallbacks = this.callbacks;
        if (sessionCallbacks != null) {
            SessionState state = (SessionState) ((VpnServiceHost) sessionCallbacks).state;
            // For name A and blank info the line is "[ovpn3] event: A"; with info B it becomes
            // "[ovpn3] event: A — B".
            StringBuilder sb = new StringBuilder("[ovpn3] event: ");
            sb.append(name);
            if (!StringsKt.isBlank(info)) {
                sb.append(" — ").append(info);
            }
            String string = sb.toString();
            // connected is checked before error, so an event with both flags set is logged as
            // info, and one with neither flag as a warning; the event is posted after logging in
            // every case.
            if (connected) {
                LogExporter.logInfo(string);
            } else if (error) {
                LogExporter.logError(string);
            } else {
                LogExporter.logWarning(string);
            }
            state.events.post(new VpnEvent(name, info, error, connected));
        }
    }

    public final void onLog(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        SessionCallbacks sessionCallbacks = this.callbacks;
        if (sessionCallbacks != null) {
            SessionState state = (SessionState) ((VpnServiceHost) sessionCallbacks).state;
            CopyOnWriteArrayList buf = state.logBuffer;
            // Keep the buffer bounded: past 200 lines, drop the oldest 100.
            if (buf.size() > 200) {
                // The check uses > 200, so the buffer can reach 201 lines: at 200 nothing is
                // removed and the add makes 201, then the next call trims to 101 and adds one to
                // reach 102.
                for (int i = 0; i < 100; i++) {
                    buf.remove(0);
                }
            }
            buf.add(text);
            // Every native log line is also written to the app log at warning level and posted as
            // a VpnLog event.
            LogExporter.logWarning("[ovpn3] " + text);
            state.events.post(new VpnLog(text));
        }
    }

    public final boolean onSocketProtect(int socketFD) {
        SessionCallbacks sessionCallbacks = this.callbacks;
        boolean ok = false;
        if (sessionCallbacks != null) {
            // Without a socketProtector the result stays false; the outcome is logged only when
            // callbacks are set, and it is returned to native code either way.
            ProtocolCallbacks protector = ((SessionState) ((VpnServiceHost) sessionCallbacks).state).socketProtector;
            if (protector != null) {
                ok = protector.protect(socketFD);
            }
            if (ok) {
                LogExporter.logWarning("[ovpn3] socket protect fd=" + socketFD + ": ok");
            } else {
                LogExporter.logInfo("[ovpn3] socket protect fd=" + socketFD + " FAILED — traffic to the VPN server may loop into the tunnel");
            }
        }
        return ok;
    }

    public final void setCallbacks(SessionCallbacks sessionCallbacks) {
        this.callbacks = sessionCallbacks;
    }

    public final long[] stats() {
        return nativeStats(this.handle);
    }

    public final void stop() {
        nativeStop(this.handle);
    }

    public final boolean tunBuilderAddAddress(String address, int prefix, String gateway, boolean ipv6, boolean net30) {
        Intrinsics.checkNotNullParameter(address, "address");
        SessionCallbacks sessionCallbacks = this.callbacks;
        if (sessionCallbacks != null) {
            TunBuilder r = ((SessionState) ((VpnServiceHost) sessionCallbacks).state).tunBuilder;
            if (r != null) {
                r.addLocalAddress(address, prefix, ipv6);
                return true;
            }
        }
        return false;
    }

    public final boolean tunBuilderAddDnsServer(String address, boolean ipv6) {
        Intrinsics.checkNotNullParameter(address, "address");
        SessionCallbacks sessionCallbacks = this.callbacks;
        if (sessionCallbacks != null) {
            TunBuilder r = ((SessionState) ((VpnServiceHost) sessionCallbacks).state).tunBuilder;
            if (r != null) {
                r.addDnsServer(address);
                return true;
            }
        }
        return false;
    }

    public final boolean tunBuilderAddRoute(String address, int prefix, int metric, boolean ipv6) {
        Intrinsics.checkNotNullParameter(address, "address");
        SessionCallbacks sessionCallbacks = this.callbacks;
        if (sessionCallbacks != null) {
            TunBuilder r = ((SessionState) ((VpnServiceHost) sessionCallbacks).state).tunBuilder;
            if (r != null) {
                // IPv6 routes are only logged, yet the method still returns true, so native code
                // sees the call as handled; an IPv4 route is added with the boolean true, while
                // tunBuilderExcludeRoute adds the same kind of address with false.
                if (ipv6) {
                    r.serviceHost.log("IPv4-only policy: ignoring IPv6 route " + address + "/" + prefix);
                } else {
                    ((VpnServiceHost) r.tunConfig.routes).addRoute(new Ipv4Address(prefix, 1, address), true);
                }
                return true;
            }
        }
        return false;
    }

    public final boolean tunBuilderAddSearchDomain(String domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        SessionCallbacks sessionCallbacks = this.callbacks;
        if (sessionCallbacks != null) {
            TunBuilder r = ((SessionState) ((VpnServiceHost) sessionCallbacks).state).tunBuilder;
            if (r != null) {
                ((Vector) r.tunConfig.searchDomains).add(domain);
                return true;
            }
        }
        return false;
    }

    public final int tunBuilderEstablish() {
        SessionCallbacks sessionCallbacks = this.callbacks;
        if (sessionCallbacks != null) {
            TunBuilder r = ((SessionState) ((VpnServiceHost) sessionCallbacks).state).tunBuilder;
            if (r != null) {
                // The builder's establish2 result goes straight back to native code; -1 is
                // returned when no callbacks or builder are present.
                return r.establish2();
            }
        }
        return -1;
    }

    public final boolean tunBuilderExcludeRoute(String address, int prefix, int metric, boolean ipv6) {
        Intrinsics.checkNotNullParameter(address, "address");
        SessionCallbacks sessionCallbacks = this.callbacks;
        if (sessionCallbacks != null) {
            TunBuilder r = ((SessionState) ((VpnServiceHost) sessionCallbacks).state).tunBuilder;
            if (r != null) {
                // Mirrors tunBuilderAddRoute: IPv6 exclusions are logged and reported as handled,
                // IPv4 ones are added with false instead of true.
                if (ipv6) {
                    r.serviceHost.log("IPv4-only policy: ignoring IPv6 route exclusion " + address + "/" + prefix);
                } else {
                    ((VpnServiceHost) r.tunConfig.routes).addRoute(new Ipv4Address(prefix, 1, address), false);
                }
                return true;
            }
        }
        return false;
    }

    public final String[] tunBuilderGetLocalNetworks(boolean includeIPv6) {
        // Starts empty, and any exception while listing the local networks leaves it empty, so
        // native code receives an array rather than an exception.
        String[] result = new String[0];
        SessionCallbacks sessionCallbacks = this.callbacks;
        if (sessionCallbacks != null) {
            TunBuilder r = ((SessionState) ((VpnServiceHost) sessionCallbacks).state).tunBuilder;
            if (r != null) {
                try {
                    result = (String[]) AppState.localNetworkList(r.appContext, includeIPv6).toArray(new String[0]);
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }

    public final boolean tunBuilderNew() {
        SessionCallbacks sessionCallbacks = this.callbacks;
        if (sessionCallbacks != null) {
            TunBuilder r = ((SessionState) ((VpnServiceHost) sessionCallbacks).state).tunBuilder;
            if (r != null) {
                // Called when native code begins a new tun configuration; the builder's reset does
                // the work.
                r.reset();
                return true;
            }
        }
        return false;
    }

    public final boolean tunBuilderRerouteGw(boolean ipv4, boolean ipv6, int flags) {
        SessionCallbacks sessionCallbacks = this.callbacks;
        if (sessionCallbacks != null) {
            TunBuilder r = ((SessionState) ((VpnServiceHost) sessionCallbacks).state).tunBuilder;
            if (r != null) {
                r.addRerouteGateway(ipv4, ipv6);
                return true;
            }
        }
        return false;
    }

    public final boolean tunBuilderSetAllowFamily(int family, boolean allowed) {
        SessionCallbacks sessionCallbacks = this.callbacks;
        if (sessionCallbacks != null) {
            TunBuilder r = ((SessionState) ((VpnServiceHost) sessionCallbacks).state).tunBuilder;
            if (r != null) {
                r.allowFamily2(family, allowed);
                return true;
            }
        }
        return false;
    }

    public final boolean tunBuilderSetMtu(int mtu) {
        SessionCallbacks sessionCallbacks = this.callbacks;
        if (sessionCallbacks != null) {
            TunBuilder r = ((SessionState) ((VpnServiceHost) sessionCallbacks).state).tunBuilder;
            if (r != null) {
                // The MTU is handed to the builder unchanged; no range check happens here.
                r.setMtu(mtu);
                return true;
            }
        }
        return false;
    }

    public final boolean tunBuilderSetRemoteAddress(String address, boolean ipv6) {
        Intrinsics.checkNotNullParameter(address, "address");
        SessionCallbacks sessionCallbacks = this.callbacks;
        // Returns true exactly when callbacks and a tun builder are both present; no builder
        // method is called.
        return (sessionCallbacks == null || ((SessionState) ((VpnServiceHost) sessionCallbacks).state).tunBuilder == null) ? false : true;
    }

    public final boolean tunBuilderSetSessionName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        SessionCallbacks sessionCallbacks = this.callbacks;
        if (sessionCallbacks != null) {
            TunBuilder r = ((SessionState) ((VpnServiceHost) sessionCallbacks).state).tunBuilder;
            if (r != null) {
                r.tunConfig.sessionName = name;
                return true;
            }
        }
        return false;
    }

    public final void tunBuilderTeardown(boolean disconnect) {
        SessionCallbacks sessionCallbacks = this.callbacks;
        if (sessionCallbacks != null) {
            TunBuilder r = ((SessionState) ((VpnServiceHost) sessionCallbacks).state).tunBuilder;
            if (r != null) {
                // The disconnect flag is passed to the builder's teardown; without callbacks or a
                // builder the call is ignored, since this method returns nothing.
                r.teardown(disconnect);
            }
        }
    }
}
