// Stand-in for the TUN interface on a host that gives none (Robolectric: VpnService.Builder.establish() has no
// system VPN service behind it). When the setting obnovik.tun.standin is "true" (tests and the start command set
// it), open() hands out a ParcelFileDescriptor on a scratch file in place of the interface; it carries no packets,
// and detachFd() gives a descriptor number that names no open file (the host cannot detach a real one).
package standin;

import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.IOException;

public final class TunDevice {
    public static final String PROPERTY = "obnovik.tun.standin";
    private static final java.util.concurrent.atomic.AtomicInteger COUNT = new java.util.concurrent.atomic.AtomicInteger();

    private TunDevice() {
    }

    public static boolean enabled() {
        return Boolean.getBoolean(PROPERTY);
    }

    /** A stand-in TUN descriptor, or null when the setting is off. */
    public static ParcelFileDescriptor open() {
        if (!enabled()) {
            return null;
        }
        try {
            File file = File.createTempFile("tun", ".standin");
            file.deleteOnExit();
            ParcelFileDescriptor scratch = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
            final int number = 10000 + COUNT.incrementAndGet();
            return new ParcelFileDescriptor(scratch) {
                @Override
                public int detachFd() {
                    return number;
                }
            };
        } catch (IOException e) {
            return null;
        }
    }
}
