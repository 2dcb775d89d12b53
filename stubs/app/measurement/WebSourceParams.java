// Stand-in for androidx.privacysandbox.ads.adservices.measurement.WebSourceParams under the renamed package app.measurement.
package app.measurement;

public final class WebSourceParams {
}
