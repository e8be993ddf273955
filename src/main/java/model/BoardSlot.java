package model;

import android.widget.TextView;

/**
 * One letter tile of the board; removed is set when a hint takes it off.
 */
public final class BoardSlot {
    public String letter;
    public TextView view;
    public int removed;
}
