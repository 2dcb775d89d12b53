// Stand-in for kotlin.Unit under the half-renamed name q8.Unit: INSTANCE is the real kotlin.Unit.INSTANCE.
package q8;

public class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    protected Unit() {
    }
}
