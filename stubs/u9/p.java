// Stand-in for a two-argument function (the ktor retry delay lambda, (response, retryCount) -> millis) under the obfuscated name.
package u9;

public interface p extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
