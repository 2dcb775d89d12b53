// Stand-in for an R8-merged lambda class: kind 16 is HttpClientConfig's default engineConfig block {} (Ktor io.ktor.client.HttpClientConfig), under the renamed name maps.AttributeMap.
package maps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttributeMap implements Function1<Object, Unit> {
    public final int kind;

    public AttributeMap(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
