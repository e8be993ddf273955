package app.promo;

import android.view.View;

import com.elbetra.fourpicsoneword2.ActivityPlayGame;

import model.AnswerSlot;
import model.BoardSlot;

/**
 * Kind 1 is a board tile: its letter moves into the first empty answer slot. Kind 0 is an answer
 * slot: its letter goes back to the tile it came from. index points into the matching list.
 */
public final class LetterClickListener implements View.OnClickListener {
    public final ActivityPlayGame activity;
    public final int index;
    public final int kind;

    public LetterClickListener(ActivityPlayGame activity, int index, int kind) {
        this.activity = activity;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            BoardSlot tile = activity.boardLetters.get(index);
            // A blank or removed tile has no letter to give.
            if (tile.removed != 0 || tile.view.getText().length() == 0) {
                return;
            }
            for (AnswerSlot slot : activity.answerSlots) {
                if (slot.view.getText().length() == 0) {
                    slot.view.setText(tile.letter);
                    slot.sourceIndex = index;
                    tile.view.setText("");
                    activity.checkAnswer();
                    return;
                }
            }
        } else {
            AnswerSlot slot = activity.answerSlots.get(index);
            // A slot fixed by a hint keeps its letter.
            if (slot.fixed != 0 || slot.view.getText().length() == 0) {
                return;
            }
            BoardSlot tile = activity.boardLetters.get(slot.sourceIndex);
            tile.view.setText(tile.letter);
            slot.view.setText("");
            activity.resetSlotColors();
        }
    }
}
