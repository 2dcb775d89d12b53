// Stand-in for Ktor's io.ktor.client.request.HttpRequestData under the renamed name used by the decompiled engine code: holds the real one.
package request;

import io.ktor.client.request.HttpRequestData;

public final class RequestData {
    public HttpRequestData data;
}
