/*
 * Keeps plugins and their callbacks by plugin key. Each install call wraps any existing handler
 * for that key in a ChainedCallback together with the new callback, so repeat installs add
 * callbacks. The plugin itself is registered only the first time its key appears.
 */
package app.plugin;

import app.compose.OneArgLambda;
import chaining.ChainedCallback;
import kotlin.jvm.functions.Function1;
import attributes.PlatformUtils;
import lambdas.NoOpLambda;
import kotlin.jvm.internal.Intrinsics;
import plugins.Plugin;

import java.util.LinkedHashMap;

public final class PluginRegistry {
    public boolean enabled;
    public final LinkedHashMap plugins = new LinkedHashMap();
    public final LinkedHashMap pendingPlugins = new LinkedHashMap();
    public final NoOpLambda engineConfig = new NoOpLambda(16);
    public boolean ready = true;
    public final LinkedHashMap handlers = new LinkedHashMap();

    public PluginRegistry() {
        // reading the field makes sure PlatformUtils is initialized
        int initValue = PlatformUtils.INIT_VALUE;
        this.enabled = true;
    }

    public final void install(Plugin plugin, Function1 callback) {
        Intrinsics.checkNotNullParameter(plugin, "plugin");
        // On the first install for a key, the previous handler passed in is null.
        this.handlers.put(plugin.getKey(), new ChainedCallback((Function1) this.handlers.get(plugin.getKey()), callback, 2));
        // A repeat install keeps the original OneArgLambda entry, but its callback has already
        // joined the chain above.
        if (this.plugins.containsKey(plugin.getKey())) {
            return;
        }
        this.plugins.put(plugin.getKey(), new OneArgLambda(plugin, 18));
    }
}
