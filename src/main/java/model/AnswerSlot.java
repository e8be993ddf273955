package model;

import android.widget.TextView;

/**
 * One square of the answer row: the expected letter, the board tile its current letter came from,
 * and whether a hint fixed it.
 */
public final class AnswerSlot {
    public String letter;
    public int sourceIndex;
    public int fixed;
    public TextView view;
}
