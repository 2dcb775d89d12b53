// Stand-in for the class-initialisation read of Ktor's io.ktor.util.PlatformUtils done by HttpClientConfig's constructor (developmentMode = PlatformUtils.IS_DEVELOPMENT_MODE), under the renamed name.
package attributes;

public final class AttributeKeys {
    /** Read only to make sure PlatformUtils is initialised; the value itself is unused. */
    public static final int INIT_VALUE;

    static {
        io.ktor.util.PlatformUtils.INSTANCE.getClass();
        INIT_VALUE = 0;
    }

    private AttributeKeys() {
    }
}
