// Stand-in for the Google Mobile Ads SDK's runtime holding its flags; every flag reads false.
package adsclient;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Boolean a(Object key) {
            return false;
        }
    }
}
