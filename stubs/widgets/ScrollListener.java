// Stand-in for a pager's scroll listener.
package widgets;

public interface ScrollListener {
    void onScrolled(int position, float offset);

    void onScrollStateChanged(int state);

    void onPositionChanged(int position);
}
