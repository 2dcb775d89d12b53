// Stand-in for the R8-merged no-argument lambdas of androidx.lifecycle viewmodel-compose under the renamed name lambdas.IndexedLambda:
// kind 16 = LocalViewModelStoreOwner's default value factory ({ null }: no owner provided).
package lambdas;

import kotlin.jvm.functions.Function0;

public final class IndexedLambda implements Function0<Object> {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 16) {
            return null;
        }
        throw new IllegalArgumentException("IndexedLambda kind " + kind);
    }
}
