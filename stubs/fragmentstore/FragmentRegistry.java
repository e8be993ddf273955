// Stand-in for AndroidX Fragment's store of active fragments, keyed by their who.
package fragmentstore;

import androidx.fragment.app.o_2;

import java.util.HashMap;

public final class FragmentRegistry {
    public final HashMap<String, o_2> active = new HashMap<>();

    public o_2 findActiveFragment(String who) {
        return active.get(who);
    }
}
