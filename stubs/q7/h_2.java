// Stand-in for io.ktor.client.statement.HttpResponse under the obfuscated name q7.h_2: d() = status, whose p = value.
package q7;

public abstract class h_2 {
    /** HttpStatusCode: p = value */
    public static final class Status {
        public final int p;

        public Status(int value) {
            this.p = value;
        }
    }

    /** getStatus() */
    public abstract Status d();

    /** getCall() (read by FlagPreferenceSetter's merged Ktor body); a response that knows its call overrides it. */
    public Call M() {
        throw new UnsupportedOperationException("HttpResponse.call is not part of this stand-in");
    }

    /** HttpClientCall: d() = request, whose getAttributes().d(key) = attributes.getOrNull(key). */
    public static final class Call {
        public final io.ktor.client.call.HttpClientCall call;

        public Call(io.ktor.client.call.HttpClientCall call) {
            this.call = call;
        }

        public Request d() {
            return new Request(call.getRequest());
        }
    }

    /** HttpRequest: getAttributes(). */
    public static final class Request {
        public final io.ktor.client.request.HttpRequest request;

        public Request(io.ktor.client.request.HttpRequest request) {
            this.request = request;
        }

        public Attributes getAttributes() {
            return new Attributes(request.getAttributes());
        }
    }

    /** io.ktor.util.Attributes: d(key) = getOrNull(key). */
    public static final class Attributes {
        public final io.ktor.util.Attributes attributes;

        public Attributes(io.ktor.util.Attributes attributes) {
            this.attributes = attributes;
        }

        public <T> T d(io.ktor.util.AttributeKey<T> key) {
            return attributes.getOrNull(key);
        }
    }
}
