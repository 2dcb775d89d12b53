// Stand-in for Ktor's io.ktor.client.HttpClient under the obfuscated name p7.e_2: holds the real client; x = its attributes, z = its config (z.b = pluginConfigurations, internal in Ktor, so passed in).
package p7;

import io.ktor.client.HttpClient;
import java.util.Map;

public final class e_2 {
    public final HttpClient client;
    public final g8.d_2 x;
    public final Config z;

    public e_2(HttpClient client, Map<Object, Object> pluginConfigurations) {
        this.client = client;
        this.x = new g8.d_2(client.getAttributes());
        this.z = new Config(pluginConfigurations);
    }

    /** HttpClientConfig as the plugin install lambda reads it: b = pluginConfigurations. */
    public static final class Config {
        public final Map<Object, Object> b;

        public Config(Map<Object, Object> b) {
            this.b = b;
        }
    }
}
