// Stand-in for Ktor's io.ktor.client.plugins.HttpClientPlugin under the obfuscated name v7.v_2: extends the real interface; b = prepare, c = install.
package v7;

import io.ktor.client.plugins.HttpClientPlugin;
import kotlin.jvm.functions.Function1;

public interface v_2 extends HttpClientPlugin<Object, Object> {

    /** prepare(block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object b(Function1 block) {
        return prepare(block);
    }

    /** install(plugin, scope) */
    default void c(Object plugin, p7.e_2 scope) {
        install(plugin, scope.client);
    }
}
