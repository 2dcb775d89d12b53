// Stand-in for Ktor's io.ktor.client.plugins.HttpClientPlugin under the renamed name used by PluginRegistry (≡ v7.v_2, which app.compose.OneArgLambda kind 18 casts it to).
package plugins;

public interface Plugin extends v7.v_2 {
}
