/*
 * Tests hints, coin rewards and ads in ActivityPlayGame and MainActivity on a 411dp-wide xxhdpi
 * screen. Each test stores the coin balance and ads flag in "mySharedInfo" before the activity
 * starts. After each click it runs the main looper so that dialogs and ad callbacks settle. The
 * balances it expects follow from hint costs of 80 and 60, a 60-coin reward and 15 coins per
 * solved level.
 */
package com.elbetra.fourpicsoneword2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adsclient.AdsManager;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.promo.AdLoader;
import app.promo.BannerAdLoader;
import app.promo.GameDialog;
import c1.AdSize;
import c1.BaseAdView;
import com.google.android.gms.internal.ads.kd;
import game.CoinUtil;
import model.AnswerSlot;
import model.BoardSlot;
import o1.InterstitialAd;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp-xxhdpi")
public class CoinsAndAdsTest {
    ActivityPlayGame a;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AdsManager m = AdsManager.getInstance();
        // AdsManager is one shared instance, so its init flags and pending listeners are reset
        // before each test.
        m.initialized = m.initializing = false;
        m.pendingListeners.clear();
    }

    void prefs(long coins, String ads) {
        RuntimeEnvironment.getApplication().getSharedPreferences("mySharedInfo", 0).edit()
                .putLong("coins", coins).putString("showAds", ads).commit();
    }

    void play(long coins, String ads) {
        prefs(coins, ads);
        a = Robolectric.buildActivity(ActivityPlayGame.class).setup().get();
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static GameDialog dlg() {
        return (GameDialog) ShadowDialog.getLatestDialog();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Opens a hint's dialog and confirms it; the dialog must then be closed.
     */
    GameDialog hint(int id) {
        click(a.findViewById(id));
        GameDialog d = dlg();
        d.findViewById(R.id.confirm).performClick();
        assertFalse(d.isShowing());
        return d;
    }

    String view(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    long coins() {
        return CoinUtil.getCoins(a);
    }

    int removed() {
        int n = 0;
        for (BoardSlot b : a.boardLetters) n += b.removed;
        return n;
    }

    int fixed() {
        int n = 0;
        for (AnswerSlot s : a.answerSlots) n += s.fixed;
        return n;
    }

    /**
     * Counts tiles still on the board whose letter is not in the word, the pool that removing
     * letters takes from.
     */
    int spare() {
        int n = 0;
        for (BoardSlot b : a.boardLetters) if (b.removed == 0 && !a.word.contains(b.letter)) n++;
        return n;
    }

    /**
     * For each answer slot in order, taps the first tile with that letter still showing, then
     * expects the solved dialog in mode 4.
     */
    GameDialog solve() {
        for (AnswerSlot s : a.answerSlots)
            for (BoardSlot b : a.boardLetters)
                if (b.letter.equals(s.letter) && b.view.getText().length() > 0) {
                    click(b.view);
                    break;
                }
        GameDialog d = dlg();
        assertEquals(4, d.mode);
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void removeLetters() {
        play(100, "yes");
        while (spare() == 0) a.loadLevel();
        int spare = spare();
        // 100 coins cover the 80 cost: up to three spare tiles lose their text, 100 - 80 leaves
        // 20, the popup shows "-80" and actionCounter goes from 1 to 2.
        hint(R.id.bileSkip);
        int r = removed();
        assertEquals(Math.min(3, spare), r);
        for (BoardSlot b : a.boardLetters)
            assertEquals(b.removed == 1 ? "" : b.letter, b.view.getText().toString());
        assertEquals(spare - r, spare());
        assertEquals(20, coins());
        assertEquals("-80", view(R.id.tvCoinDelta));
        assertEquals("20", view(R.id.tvCoins));
        assertEquals(View.VISIBLE, a.findViewById(R.id.llCoinPopup).getVisibility());
        assertEquals(2, a.actionCounter);
        // The picks are random, so several uses make a repeated pick show.
        for (int use = 0; use < 10; use++) {
            prefs(100, "yes");
            do a.loadLevel(); while (spare() == 0);
            spare = spare();
            hint(R.id.bileSkip);
            assertEquals(Math.min(3, spare), removed());
        }
    }

    @Test
    public void removeLettersChargesNothingWhenNotPossible() {
        play(50, "yes");
        // With 50 coins the 80-coin hint only shows a not-enough-coins message; confirming closes
        // it and takes neither coins nor tiles.
        click(a.findViewById(R.id.bileSkip));
        assertEquals("Not Enough Coins! ", text(dlg(), R.id.message));
        click(dlg().findViewById(R.id.confirm));
        assertFalse(dlg().isShowing());
        assertEquals(0, removed());
        assertEquals(50, coins());
        prefs(100, "yes");
        for (BoardSlot b : a.boardLetters) if (!a.word.contains(b.letter)) b.removed = 1;
        int r = removed();
        // Every spare tile is already removed, so nothing changes: 100 coins stay and
        // actionCounter stays at 1.
        hint(R.id.bileSkip);
        assertEquals(r, removed());
        assertEquals(100, coins());
        assertEquals(1, a.actionCounter);
    }

    @Test
    public void revealLetter() {
        play(50, "yes");
        hint(R.id.bileHelp);
        assertEquals(0, fixed() + removed());
        assertEquals(50, coins());
        prefs(1000, "yes");
        while (a.word.chars().distinct().count() == a.word.length()) a.loadLevel();
        int n = a.word.length();
        for (int i = 1; i <= n; i++) {
            hint(R.id.bileHelp);
            assertEquals(i, fixed());
            assertEquals(i, removed());
            for (AnswerSlot s : a.answerSlots)
                assertEquals(s.fixed == 1 ? s.letter : "", s.view.getText().toString());
            // Each reveal fixes one more slot, removes one tile and raises actionCounter to i + 1;
            // the first costs 60, taking 1000 to 940.
            assertEquals(i, a.actionCounter - 1);
            if (i == 1) assertEquals(940, coins());
        }
        solvedDialog();
        // Revealing all n letters solves the word: for n = 5, 1000 - 300 + 15 = 715.
        assertEquals(1000 - 60 * n + 15, coins());
    }

    void solvedDialog() {
        assertEquals(4, dlg().mode);
        assertTrue(dlg().isShowing());
        assertEquals(a.word, text(dlg(), 0x7f09024c));
    }

    @Test
    public void freeCoins() {
        play(0, "yes");
        kd first = a.rewardedAd;
        assertNotNull(first);
        click(a.findViewById(R.id.bileBonusCoins));
        assertEquals(1, dlg().mode);
        click(dlg().findViewById(R.id.confirm));
        GameDialog d = dlg();
        assertEquals(3, d.mode);
        // The video pays 60, stored at once while the balance label reads 0 until this dialog is
        // confirmed; a new rewarded ad is loaded meanwhile.
        assertEquals("+60", text(d, R.id.amount));
        assertEquals(a.getString(0x7f11010f), ShadowToast.getTextOfLatestToast());
        assertEquals(60, coins());
        assertEquals("0", view(R.id.tvCoins));
        assertNotNull(a.rewardedAd);
        assertNotSame(first, a.rewardedAd);
        click(d.findViewById(R.id.confirm));
        assertFalse(d.isShowing());
        assertEquals("60", view(R.id.tvCoins));
        kd.a(a, "", null, new AdLoader(a));
        assertNull(a.rewardedAd);
        // rewardedAd is now null, so the free-coins offer only toasts a failure and pays nothing.
        click(a.findViewById(R.id.llAdLayout));
        click(dlg().findViewById(R.id.confirm));
        assertEquals("Failed to load the video", ShadowToast.getTextOfLatestToast());
        assertEquals(60, coins());
    }

    @Test
    public void doubleCoins() {
        play(0, "yes");
        a.actionCounter = 4;
        a.rewardedAd = null;
        // Clicking double_coins with no rewarded ad only toasts a failure and leaves
        // coinMultiplier empty.
        click(solve().findViewById(R.id.double_coins));
        assertEquals("Failed to load the video", ShadowToast.getTextOfLatestToast());
        assertEquals("", a.coinMultiplier);
        GameDialog d = solve();
        View offer = d.findViewById(R.id.double_coins);
        assertEquals(View.VISIBLE, offer.getVisibility());
        click(offer);
        assertEquals(3, dlg().mode);
        assertEquals("+120", text(dlg(), R.id.amount));
        // Two solves pay 15 each and the doubled reward 120, 150 in all, and actionCounter goes
        // back to 1.
        assertEquals(15 + 15 + 120, coins());
        assertEquals(1, a.actionCounter);
    }

    @Test
    public void interstitial() {
        play(0, "yes");
        InterstitialAd first = a.interstitialAd;
        assertNotNull(first);
        GameDialog d = solve();
        assertEquals(View.GONE, d.findViewById(R.id.double_coins).getVisibility());
        String word = a.word;
        // At the starting counter double_coins stays gone; continuing closes the dialog, replaces
        // the interstitial and loads a new word with empty slots.
        click(d.findViewById(R.id.continue_button));
        assertFalse(d.isShowing());
        assertNotNull(a.interstitialAd);
        assertNotSame(first, a.interstitialAd);
        for (AnswerSlot s : a.answerSlots) assertEquals("", s.view.getText().toString());
        assertNotEquals(word, a.word);
    }

    @Test
    public void banners() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdsManager ads = AdsManager.getInstance();
        assertTrue(ads.initialized && !ads.initializing && ads.pendingListeners.isEmpty());
        BaseAdView b = (BaseAdView) ((ViewGroup) m.findViewById(R.id.adView)).getChildAt(0);
        assertEquals(m.getString(R.string.admob_banner), b.adUnitId);
        // The menu banner is adaptive, as wide as the 411dp screen and 64 high, uses admob_banner
        // and has a request.
        assertTrue(b.adSize.adaptive);
        assertEquals(411, b.adSize.width);
        assertEquals(64, b.adSize.height);
        assertNotNull(b.request);
        ads.initialized = false;
        ads.initializing = true;
        // While AdsManager is still initializing, the menu queues a BannerAdLoader and adds the
        // banner only when initialize runs.
        m = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup v = m.findViewById(R.id.adView);
        assertEquals(0, v.getChildCount());
        assertTrue(ads.pendingListeners.get(0) instanceof BannerAdLoader);
        ads.initialize(m);
        assertEquals(1, v.getChildCount());
        play(0, "yes");
        b = (BaseAdView) ((ViewGroup) a.findViewById(R.id.adContainer)).getChildAt(0);
        // The game screen uses the standard size and the admob_banner_bottom unit.
        assertSame(AdSize.STANDARD, b.adSize);
        assertEquals(a.getString(R.string.admob_banner_bottom), b.adUnitId);
        assertNotNull(b.request);
    }

    @Test
    public void adsOff() {
        prefs(0, "no");
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, ((ViewGroup) m.findViewById(R.id.adView)).getChildCount());
        // Only the exact string "yes" turns ads on, so "Yes" gives no banner, no full-screen ads
        // and a hidden llAdLayout.
        play(0, "Yes");
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.adContainer)).getChildCount());
        assertNull(a.rewardedAd);
        assertNull(a.interstitialAd);
        assertEquals(View.GONE, a.findViewById(R.id.llAdLayout).getVisibility());
    }
}
