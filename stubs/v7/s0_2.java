// Stand-in for Ktor's io.ktor.client.plugins.HttpRetryShouldRetryContext under the obfuscated name v7.s0_2.
package v7;

public final class s0_2 {
}
