/*
 * Tests MainActivity, the menu screen: first-launch setup, when the rate prompt appears, the
 * share, rate, about and play buttons, and the background music. The times stored in
 * "mySharedInfo" are in seconds, so now() divides the clock by 1000. Each media source reports
 * 1000 ms, so music players can be checked as playing or released.
 */
package com.elbetra.fourpicsoneword2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mySharedInfo", 0);
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    @Test
    public void firstLaunchShowsMenuAndStoresTimes() {
        MainActivity activity = start();
        for (int id : new int[] {R.id.m21, R.id.m22, R.id.m23, R.id.m24}) {
            assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap());
        }
        for (int id : new int[] {R.id.l4, R.id.l6, R.id.l8, R.id.information}) {
            assertTrue(activity.findViewById(id).hasOnClickListeners());
        }
        // A first launch stores userid, rateTime, deleteTime and useTime as the current second,
        // each within 5 of now, and opens no dialog.
        for (String key : new String[] {"userid", "rateTime", "deleteTime", "useTime"}) {
            assertTrue(key, now() - prefs.getLong(key, 0) < 5);
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void ratePromptShowsOnlyAfterTwoDaysAndAPause() {
        // rateTime 172800 seconds (two days) ago and useTime 421 seconds ago make the rate dialog
        // show at start.
        prefs.edit().putLong("userid", 5).putLong("rateTime", now() - 172800).putLong("useTime", now() - 421).commit();
        start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ratePromptHeldBackByRecentUse() {
        // The same two-day-old rateTime with use 60 seconds ago keeps the dialog from showing.
        prefs.edit().putLong("userid", 5).putLong("rateTime", now() - 172800).putLong("useTime", now() - 60).commit();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareOpensChooserWithStoreText() {
        MainActivity activity = start();
        // Sharing starts a chooser titled "Share via" around a SEND intent whose text names the
        // app and the store URL string.
        activity.findViewById(R.id.l4).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(" Install " + activity.getString(R.string.app_name) + " Game \n" + activity.getString(R.string.STORE_URL),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateDialogButtons() {
        MainActivity activity = start();
        activity.findViewById(R.id.l6).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((View.OnClickListener) dialog).onClick(new View(activity));
        assertTrue(dialog.isShowing());
        dialog.findViewById(0x7f090076).performClick();
        assertFalse(dialog.isShowing());
        // This button closes the dialog, stores rateTime as 1 and starts a VIEW intent for a
        // string resource.
        assertEquals(1, prefs.getLong("rateTime", 0));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(activity.getString(0x7f110024), view.getDataString());

        activity.findViewById(R.id.l6).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(0x7f090075).performClick();
        assertFalse(dialog.isShowing());
        // The other button closes it and resets rateTime to the current second.
        assertTrue(now() - prefs.getLong("rateTime", 0) < 5);
    }

    @Test
    public void aboutAndPlayStartWithSlide() {
        MainActivity activity = start();
        activity.findViewById(R.id.l8).performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityAbout.class.getName(), about.getComponent().getClassName());
        // The about button starts ActivityAbout with slide_in_right, and that screen shows the
        // how_to_play text exactly once.
        assertEquals(R.anim.slide_in_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        ActivityAbout aboutActivity = Robolectric.buildActivity(ActivityAbout.class, about).setup().get();
        ArrayList<View> found = new ArrayList<>();
        aboutActivity.getWindow().getDecorView().findViewsWithText(found, aboutActivity.getString(R.string.how_to_play),
                View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        activity.findViewById(R.id.information).performClick();
        // The information button starts ActivityPlayGame and leaves with slide_out_left.
        assertEquals(ActivityPlayGame.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.slide_out_left, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void menuClicksRestartMusicOnlyWhileOn() {
        MainActivity activity = start();
        activity.findViewById(R.id.l8).performClick();
        MediaPlayer first = activity.backgroundMusic;
        assertTrue(first.isPlaying());
        // Each menu click releases the current music player and starts a new one, even when the
        // old one was paused.
        activity.findViewById(R.id.information).performClick();
        assertNotSame(first, activity.backgroundMusic);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(activity.backgroundMusic.isPlaying());
        MediaPlayer paused = activity.backgroundMusic;
        paused.pause();
        activity.findViewById(R.id.information).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());

        prefs.edit().putBoolean("music", false).commit();
        activity = start();
        activity.findViewById(R.id.l4).performClick();
        // With music off a menu click leaves backgroundMusic null.
        assertNull(activity.backgroundMusic);
    }
}
