// Stand-in for the start-up listener of the Google Mobile Ads SDK.
package adsclient;

public interface InitListener {
    void onInitialized();
}
