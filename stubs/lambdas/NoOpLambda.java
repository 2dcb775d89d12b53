// Stand-in for an R8-merged lambda class whose lambdas do nothing: kind 16 is HttpClientConfig's default engineConfig block {}
// (Ktor io.ktor.client.HttpClientConfig).
package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLambda implements Function1<Object, Unit> {
    public final int kind;

    public NoOpLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
