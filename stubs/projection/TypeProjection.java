// Stand-in for kotlin.reflect.KTypeProjection under the renamed name used by the decompiled code; holds the real projection.
package projection;

import kotlin.reflect.KTypeProjection;

public final class TypeProjection {
    public static final TypeProjection STAR = new TypeProjection(KTypeProjection.Companion.getSTAR());

    public final KTypeProjection projection;

    public TypeProjection(KTypeProjection projection) {
        this.projection = projection;
    }

    @Override
    public String toString() {
        return projection.toString();
    }
}
