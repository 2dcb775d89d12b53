// Stand-in for Ktor's io.ktor.client.engine.HttpClientEngineCapability under the renamed name ktor.client.EngineCapability
// (named only as the key type of the engine-capabilities attribute).
package ktor.client;

public interface EngineCapability {
}
