// Stand-in for io.ktor.client.request.HttpRequest under the obfuscated name y7.b_2.
package y7;

public interface b_2 extends io.ktor.client.request.HttpRequest {
}
