// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): a flag with its default.
package internal;

public class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
