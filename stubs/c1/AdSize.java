// Stand-in for the banner size of the Google Mobile Ads SDK (dp).
package c1;

public final class AdSize {
    public static final AdSize STANDARD = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);
    public final int width;
    public final int height;
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
