// Stand-in for kotlin.Unit under the renamed name base.UnitValue: INSTANCE is the real kotlin.Unit.INSTANCE.
package base;

public class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    protected UnitValue() {
    }
}
