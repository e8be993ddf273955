package app.promo;

import android.app.Activity;
import android.media.MediaPlayer;

import com.elbetra.fourpicsoneword2.ActivityPlayGame;
import com.elbetra.fourpicsoneword2.MainActivity;

/**
 * Releases a player that played to its end. Kinds 0 to 3 are the game's sounds, kind 4 the menu's
 * background music.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final Activity owner;
    public final int kind;

    public CompletionListener(Activity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        player.release();
        if (kind == 4) {
            ((MainActivity) owner).backgroundMusic = null;
        } else {
            ((ActivityPlayGame) owner).mediaPlayer = null;
        }
    }
}
