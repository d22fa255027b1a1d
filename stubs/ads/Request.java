// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an ad request.
package ads;

public class Request {

    public Request(Builder builder) {
    }

    public static class Builder {
    }
}
