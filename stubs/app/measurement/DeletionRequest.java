// Stand-in for androidx.privacysandbox.ads.adservices.measurement.DeletionRequest under the renamed package app.measurement.
package app.measurement;

public final class DeletionRequest {
}
