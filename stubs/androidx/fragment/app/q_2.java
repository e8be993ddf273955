// Stand-in for the FragmentActivity of AndroidX Fragment (only its fragment manager).
package androidx.fragment.app;

public class q_2 {
    public final F x = new F();
}
