// Stand-in for the (key, value) -> Unit header block of Ktor's mergeHeaders (io.ktor.client.engine.UtilsKt) under the obfuscated name t7.b_2.
package t7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface b_2 extends Function2<String, String, Unit> {
}
