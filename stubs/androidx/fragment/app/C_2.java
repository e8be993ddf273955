// Stand-in for AndroidX Fragment's record of a fragment that started an activity for a result.
package androidx.fragment.app;

public final class C_2 {
    public final String u;
    public final int v;

    public C_2(String who, int requestCode) {
        this.u = who;
        this.v = requestCode;
    }
}
