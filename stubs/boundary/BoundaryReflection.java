// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil under the renamed name boundary.BoundaryReflection:
// castToInterface = the real castToSuppLibClass (org.chromium.support_lib_boundary, from the webkit AAR).
package boundary;

import java.lang.reflect.InvocationHandler;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class BoundaryReflection {
    private BoundaryReflection() {
    }

    public static Object castToInterface(Class boundaryInterface, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundaryInterface, handler);
    }
}
