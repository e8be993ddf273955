// Stand-in for the fragment manager's menu provider.
package androidx.fragment.app;

public final class FragmentMenuProvider {
    public final FragmentManager manager;

    public FragmentMenuProvider(FragmentManager manager) {
        this.manager = manager;
    }
}
