// Stand-in for kotlin.Unit under the renamed name core.UnitValue: INSTANCE (inherited from q8.Unit) is the real kotlin.Unit.INSTANCE.
package core;

public class UnitValue extends q8.Unit {
    protected UnitValue() {
    }
}
