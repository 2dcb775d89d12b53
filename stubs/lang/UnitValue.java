// Stand-in for kotlin.Unit under the renamed name lang.UnitValue: INSTANCE (inherited from q8.Unit) is the real kotlin.Unit.INSTANCE.
package lang;

public class UnitValue extends q8.Unit {
    protected UnitValue() {
    }
}
