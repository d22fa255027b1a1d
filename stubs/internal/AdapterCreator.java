// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): makes mediation adapters.
package internal;

public class AdapterCreator {
}
