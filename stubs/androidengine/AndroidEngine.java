// Stand-in for Ktor's io.ktor.client.engine.android.AndroidClientEngine (extends HttpClientEngineBase = the decompiled
// ktor.client.AbstractEngine) under the renamed name androidengine.AndroidEngine; config is the real AndroidEngineConfig.
// The request itself (HttpURLConnection) is done by the real AndroidClientEngine; the coroutine context, dispatcher
// and close come from the decompiled base class. The response body is read as the app's engine reads it: through the
// tree's copy of Ktor's RawSourceChannel (app.channel.RawSourceChannel) over the source the real engine opened.
package androidengine;

import io.ktor.client.engine.HttpClientEngineCapability;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.android.AndroidClientEngine;
import io.ktor.client.engine.android.AndroidEngineConfig;
import io.ktor.client.request.HttpRequestData;
import io.ktor.client.request.HttpResponseData;
import io.ktor.utils.io.jvm.javaio.RawSourceChannel;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.io.Buffer;
import kotlinx.io.RawSource;

import java.lang.reflect.Field;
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
        return (CoroutineDispatcher) dispatcher.getValue();
    }

    @Override
    public Set<HttpClientEngineCapability<?>> getSupportedCapabilities() {
        return delegate.getSupportedCapabilities();
    }

    @Override
    public Object execute(HttpRequestData data, Continuation<? super HttpResponseData> continuation) {
        Object result = delegate.execute(data, new BodyContinuation(continuation));
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : readThroughChannel((HttpResponseData) result);
    }

    private static final Field SOURCE;

    static {
        try {
            SOURCE = RawSourceChannel.class.getDeclaredField("source");
            SOURCE.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * The real engine wraps the connection's stream in its RawSourceChannel (nothing read yet); the body goes to
     * app.channel.RawSourceChannel over that same source and the unread channel's job is completed. Empty bodies
     * (204, 304) stay as they are.
     */
    static HttpResponseData readThroughChannel(HttpResponseData response) {
        if (!(response.getBody() instanceof RawSourceChannel)) {
            return response;
        }
        RawSourceChannel opened = (RawSourceChannel) response.getBody();
        RawSource source;
        try {
            source = (RawSource) SOURCE.get(opened);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        opened.getJob().complete();
        z9.b_2 body = new z9.b_2() {
            @Override
            public long readAtMostTo(Buffer sink, long byteCount) {
                return source.readAtMostTo(sink, byteCount);
            }

            @Override
            public void close() {
                source.close();
            }
        };
        CoroutineContext callContext = response.getCallContext();
        return new HttpResponseData(response.getStatusCode(), response.getRequestTime(), response.getHeaders(),
                response.getVersion(), new app.channel.RawSourceChannel(body, u8.h_2.View.of(callContext)), callContext);
    }

    /** Hands the real engine's response on to the caller's continuation with its body read through the channel. */
    private static final class BodyContinuation implements Continuation<Object> {
        private final Continuation<? super HttpResponseData> completion;

        BodyContinuation(Continuation<? super HttpResponseData> completion) {
            this.completion = completion;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void resumeWith(Object result) {
            ((Continuation<Object>) completion).resumeWith(result instanceof Result.Failure ? result : readThroughChannel((HttpResponseData) result));
        }
    }
}
