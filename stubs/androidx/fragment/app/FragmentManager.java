// Stand-in for the fragment manager of AndroidX Fragment.
package androidx.fragment.app;

import fragmentstore.FragmentRegistry;

import java.util.ArrayDeque;

public class FragmentManager {
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final FragmentRegistry fragmentStore = new FragmentRegistry();
    public int notifications;
    public int menuPreparations;

    // Tells the fragments that the host changed.
    public void K() {
        notifications++;
    }

    // Lets the fragments prepare the options menu.
    public void s() {
        menuPreparations++;
    }
}
