// Stand-in for org.koin.core.logger.Logger under the obfuscated name used by the decompiled code; holds the real one.
package j4;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

public class b_2 {
    public final Logger koin;

    public b_2(Logger logger) {
        this.koin = logger;
    }

    /** Logger.display(level, message). */
    public void n(Level level, String message) {
        koin.display(level, message);
    }
}
