// Stand-in for AndroidX Fragment's store of active fragments, keyed by their who.
package fragmentstore;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public final class FragmentRegistry {
    public final HashMap<String, Fragment> active = new HashMap<>();

    public Fragment findActiveFragment(String who) {
        return active.get(who);
    }
}
