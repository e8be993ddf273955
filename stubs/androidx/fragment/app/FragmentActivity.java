// Stand-in for the FragmentActivity of AndroidX Fragment (only its fragment manager).
package androidx.fragment.app;

public class FragmentActivity {
    public final FragmentManager fragmentManager = new FragmentManager();
}
