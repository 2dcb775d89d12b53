// Stand-in for kotlin.collections.CollectionsKt.throwIndexOverflow under the renamed name errors.IndexChecks.
package errors;

import kotlin.collections.CollectionsKt;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
