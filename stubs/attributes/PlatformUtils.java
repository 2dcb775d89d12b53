// Stand-in for Ktor's io.ktor.util.PlatformUtils as HttpClientConfig's constructor reads it (developmentMode =
// PlatformUtils.IS_DEVELOPMENT_MODE): reading INIT_VALUE initialises the real PlatformUtils.
package attributes;

public final class PlatformUtils {
    /** Read only to make sure the real PlatformUtils is initialised; the value itself is unused. */
    public static final int INIT_VALUE;

    static {
        io.ktor.util.PlatformUtils.INSTANCE.getClass();
        INIT_VALUE = 0;
    }

    private PlatformUtils() {
    }
}
