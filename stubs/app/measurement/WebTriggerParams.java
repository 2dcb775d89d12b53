// Stand-in for androidx.privacysandbox.ads.adservices.measurement.WebTriggerParams under the renamed package app.measurement.
package app.measurement;

public final class WebTriggerParams {
}
