/*
 * Drives ActivityPlayGame under Robolectric with its words database. The tests cover level choice
 * from the playedwords table, answer checks made by tapping tiles, the coin payout and
 * level-complete dialog, sound players and their release, the picture zoom and the back button.
 * Helpers mark levels as played, tap tiles by letter and count played rows, so a test can pin a
 * known word such as CAT for level 1.
 */
package com.elbetra.fourpicsoneword2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import model.AnswerSlot;
import model.BoardSlot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityPlayGameTest {
    private ActivityPlayGame activity;

    @Before
    public void setUp() {
        // Every sound reports 1000 ms and no preparation delay, so idling the looper two seconds
        // lets it finish and fire its completion listener.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private void start() {
        activity = Robolectric.buildActivity(ActivityPlayGame.class).setup().get();
    }

    // Marks every level but one as played, so the next load picks that one.
    private void loadOnly(int level) {
        activity.database.execSQL("DELETE FROM playedwords");
        // The loop covers levels 1 to 200, the total the level label shows.
        for (int i = 1; i <= 200; i++) {
            if (i != level) {
                activity.database.execSQL("INSERT INTO playedwords VALUES(?)", new Object[] {i});
            }
        }
        activity.loadLevel();
    }

    private void tap(String letters) {
        for (char letter : letters.toCharArray()) {
            for (BoardSlot tile : activity.boardLetters) {
                // Takes the first tile still showing the letter; an emptied tile has blank text
                // and is skipped, so repeated letters use different tiles.
                if (tile.view.getText().toString().equals("" + letter)) {
                    tile.view.performClick();
                    break;
                }
            }
        }
    }

    private int played(int level) {
        return (int) android.database.DatabaseUtils.longForQuery(activity.database,
                "SELECT COUNT(*) FROM playedwords WHERE level = ?", new String[] {"" + level});
    }

    @Test
    public void loadsUnplayedLevelWithPicturesSlotsAndTiles() {
        start();
        for (int i = 1; i <= 3; i++) {
            activity.database.execSQL("INSERT INTO playedwords VALUES(?)", new Object[] {i});
        }
        activity.loadLevel();
        assertTrue(activity.level > 3);
        // With levels 1 to 3 played, the label must name level 4.
        assertEquals("level 4/200", ((TextView) activity.findViewById(R.id.tvLevel)).getText().toString());
        for (ImageView image : new ImageView[] {activity.image1, activity.image2, activity.image3, activity.image4}) {
            assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
        }
        assertEquals(activity.word.length(), activity.answerLayout.getChildCount());
        for (AnswerSlot slot : activity.answerSlots) {
            assertEquals("", slot.view.getText().toString());
        }
        // The board here has 12 tiles; deleting each word letter from their joined text in turn
        // proves every letter, repeats included, is on the board.
        assertEquals(12, activity.boardLetters.size());
        StringBuilder tiles = new StringBuilder();
        for (BoardSlot tile : activity.boardLetters) {
            tiles.append(tile.view.getText());
        }
        for (char letter : activity.word.toCharArray()) {
            int at = tiles.indexOf("" + letter);
            assertTrue(at >= 0);
            tiles.deleteCharAt(at);
        }
        ActivityController<ActivityPlayGame> screen = Robolectric.buildActivity(ActivityPlayGame.class).setup();
        // Destroying a second activity must close its database.
        screen.destroy();
        assertFalse(screen.get().database.isOpen());
    }

    @Test
    public void startsOverWhenEveryLevelWasPlayed() {
        start();
        loadOnly(7);
        activity.database.execSQL("INSERT INTO playedwords VALUES(7)");
        // All 200 levels are now played, yet loading still gives a level and the label shows level
        // 1.
        activity.loadLevel();
        assertNotEquals(0, activity.level);
        assertEquals("level 1/200", activity.levelText.getText().toString());
    }

    @Test
    public void wrongWordColoursShakesAndLetterGoesBack() {
        start();
        loadOnly(1);
        assertEquals("CAT", activity.word);
        // One letter fills one of three slots, so there is no verdict and no toast yet.
        tap("T");
        assertNull(ShadowToast.getLatestToast());
        // T, A, C fill the slots as TAC, not CAT: every slot turns letter_slots_ff, the answer row
        // gets an animation, a toast says so and level 1 stays unplayed.
        tap("AC");
        int red = activity.getColor(R.color.letter_slots_ff);
        for (AnswerSlot slot : activity.answerSlots) {
            assertEquals(red, slot.view.getCurrentTextColor());
        }
        assertNotNull(activity.answerLayout.getAnimation());
        assertEquals("Wrong answer", ShadowToast.getTextOfLatestToast());
        assertEquals(0, played(1));

        AnswerSlot first = activity.answerSlots.get(0);
        BoardSlot source = activity.boardLetters.get(first.sourceIndex);
        assertEquals("", source.view.getText().toString());
        // A filled slot sends its letter back to the tile named by sourceIndex, and the other
        // slots return to letter_slots_fg.
        first.view.performClick();
        assertEquals("", first.view.getText().toString());
        assertEquals("T", source.view.getText().toString());
        assertEquals(activity.getColor(R.color.letter_slots_fg), activity.answerSlots.get(1).view.getCurrentTextColor());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void rightWordPaysAndCompletesLevel() {
        start();
        loadOnly(63);
        // Runs pending layout before slot positions are measured.
        shadowOf(Looper.getMainLooper()).idle();
        // All eight slots of MOUNTAIN fit on a 360dp screen.
        int[] at = new int[2];
        TextView last = activity.answerSlots.get(7).view;
        last.getLocationOnScreen(at);
        assertTrue(at[0] + last.getWidth() <= activity.getWindow().getDecorView().getWidth());
        tap("MOUNTAIN");
        // The right answer records level 63, pays 15 coins shown as "+15" and plays a sound; two
        // seconds later the popup's animation has hidden it.
        assertEquals(1, played(63));
        assertEquals(15, activity.getSharedPreferences("mySharedInfo", 0).getLong("coins", 0));
        assertEquals("+15", activity.coinDelta.getText().toString());
        assertEquals(View.VISIBLE, activity.coinPopup.getVisibility());
        assertTrue(activity.mediaPlayer.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, activity.coinPopup.getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("MOUNTAIN", ((TextView) dialog.findViewById(0x7f09024c)).getText().toString());
        for (int id = 0x7f090107; id <= 0x7f09010a; id++) {
            assertNotNull(((ImageView) dialog.findViewById(id)).getDrawable());
        }
        assertEquals(View.GONE, dialog.findViewById(0x7f090072).getVisibility());

        // Closing the dialog loads the next level; 63 was the only unplayed one and is now played,
        // so loading starts over at level 1.
        dialog.findViewById(0x7f090074).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("level 1/200", activity.levelText.getText().toString());
        assertEquals("", activity.answerSlots.get(0).view.getText().toString());

        // Starting the counter at 4 makes the view that stayed gone after the first solve visible
        // after this one.
        activity.actionCounter = 4;
        tap(activity.word);
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(0x7f090072).getVisibility());
    }

    @Test
    public void soundsPlayOneAtATimeAndAreReleased() {
        start();
        loadOnly(1);
        tap("TAC");
        MediaPlayer wrong = activity.mediaPlayer;
        assertTrue(wrong.isPlaying());
        // Starting another sound releases the one still playing, so only one player is active.
        ActivityPlayGame.playIntroSound(activity);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(wrong).getState());
        MediaPlayer hint = activity.mediaPlayer;
        assertTrue(hint.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the 1000 ms sound ends, its completion listener releases it and clears the field.
        assertNull(activity.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(hint).getState());
    }

    @Test
    public void pictureZoomsAndCloses() {
        start();
        // The second picture maps to 2.jpg in the level's folder; the zoomed bitmap is 330 pixels
        // wide and a tap on it closes the dialog.
        activity.image2.performClick();
        assertTrue(activity.zoomImagePath.endsWith("/2.jpg"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView picture = dialog.findViewById(0x7f090106);
        assertEquals(330, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        picture.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backFinishesAndShowsMutedIconWithSoundOff() {
        RuntimeEnvironment.getApplication().getSharedPreferences("mySharedInfo", 0).edit().putBoolean("sound", false).commit();
        start();
        // With sound off the back button shows no_sound, and a wrong answer leaves no player.
        assertEquals(R.drawable.no_sound, shadowOf(activity.backButton.getBackground()).getCreatedFromResId());
        loadOnly(1);
        tap("TAC");
        assertNull(activity.mediaPlayer);
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
