// Stand-in for Ktor's PLUGIN_INSTALLED_LIST (io.ktor.client.plugins.HttpClientPluginKt) under the obfuscated name v7.w_2.
package v7;

import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;

public final class w_2 {
    public static final AttributeKey<Attributes> a = io.ktor.client.plugins.HttpClientPluginKt.getPLUGIN_INSTALLED_LIST();

    private w_2() {
    }
}
