// Stand-in for Ktor's io.ktor.client.engine.android.AndroidClientEngine (extends HttpClientEngineBase = the decompiled
// ktor.client.AbstractEngine) under the renamed name androidengine.AndroidEngine; config is the real AndroidEngineConfig.
// The request itself (HttpURLConnection) is done by the real AndroidClientEngine; the coroutine context, dispatcher
// and close come from the decompiled base class.
package androidengine;

import io.ktor.client.engine.HttpClientEngineCapability;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.android.AndroidClientEngine;
import io.ktor.client.engine.android.AndroidEngineConfig;
import io.ktor.client.request.HttpRequestData;
import io.ktor.client.request.HttpResponseData;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.Set;

public class AndroidEngine extends ktor.client.AbstractEngine {
    public final AndroidEngineConfig config;
    private final AndroidClientEngine delegate;

    public AndroidEngine(AndroidEngineConfig config) {
        this.config = config;
        this.delegate = new AndroidClientEngine(config);
    }

    @Override
    public HttpClientEngineConfig getConfig() {
        return config;
    }

    @Override
    public CoroutineDispatcher getDispatcher() {
        return (CoroutineDispatcher) parentJob.getValue();
    }

    @Override
    public Set<HttpClientEngineCapability<?>> getSupportedCapabilities() {
        return delegate.getSupportedCapabilities();
    }

    @Override
    public Object execute(HttpRequestData data, Continuation<? super HttpResponseData> continuation) {
        return delegate.execute(data, continuation);
    }
}
