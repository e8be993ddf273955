// Stand-in for the fragment manager's menu provider.
package androidx.fragment.app;

public final class y_2 {
    public final F a;

    public y_2(F manager) {
        this.a = manager;
    }
}
