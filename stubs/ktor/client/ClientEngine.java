// Stand-in for Ktor's io.ktor.client.engine.HttpClientEngine under the renamed name ktor.client.ClientEngine (the
// interface the decompiled HttpClientEngineBase, ktor.client.AbstractEngine, implements); runInCallContext is
// AndroidClientEngine.execute as its continuation frame (ExecuteContinuation) re-enters it.
package ktor.client;

import androidengine.AndroidEngine;
import request.RequestData;

public interface ClientEngine extends io.ktor.client.engine.HttpClientEngine {
    @Override
    context.Context getCoroutineContext();

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object runInCallContext(AndroidEngine engine, RequestData data, kotlin.coroutines.Continuation continuation) {
        return engine.execute(data == null ? null : data.data, continuation);
    }
}
