// Stand-in for AndroidX Fragment's cancellable operation.
package androidx.fragment.app;

public class P_2 {
    public boolean canceled;

    public void a() {
        canceled = true;
    }
}
