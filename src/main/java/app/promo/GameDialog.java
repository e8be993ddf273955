/*
 * Shows one of five in-game dialogs selected by mode: remove letters (0), watch a video (1),
 * reveal a letter (2), reward notice (3), and level complete (any other value, full screen when
 * the type is 4). onCreate inflates the layout for the mode and makes this dialog the click
 * listener of its buttons. onClick then acts on the ActivityPlayGame's board letters, answer
 * slots, rewarded ad and actionCounter, and on the coins kept in the mySharedInfo preferences.
 * Paid hints raise actionCounter. The level-complete dialog reads it to decide whether to offer
 * double coins, and resets it once it has passed three.
 */
package app.promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elbetra.fourpicsoneword2.ActivityPlayGame;
import com.elbetra.fourpicsoneword2.R;
import com.google.android.gms.internal.ads.kd;

import game.CoinUtil;

import versioning.TypedHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

public final class GameDialog extends Dialog implements View.OnClickListener {
    /**
     * The game activity whose letters, slots, ad and counters the clicks change. The activity
     * field below supplies the dialog context, the coin preferences and the CoinUtil lookups.
     */
    public final ActivityPlayGame game;
    public final Activity activity;
    /**
     * Fixed at construction. It picks both the layout built in onCreate and the branch taken in
     * onClick, and any value above 3 is treated as the level-complete dialog.
     */
    public final int mode;

    public GameDialog(ActivityPlayGame activityPlayGame, Activity activity, int type) {
        // Type 4 gets the FullScreenDialog theme. Any other type passes 0, so Dialog falls back to
        // its default theme.
        super(activity, type == 4 ? R.style.FullScreenDialog : 0);
        switch(type) {
            case 0:
            case 1:
            case 2:
            case 3:
            default: {
                // Every type other than 4 only sets the window animation style.
                this.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                break;
            }
            case 4: {
                // The type 4 dialog fills the screen.
                this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                // Replaces the default window background with a transparent one, so only the
                // layout's own views are drawn.
                this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                this.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
            }
        }
        this.mode = type;
        this.game = activityPlayGame;
        this.activity = activity;
    }

    /**
     * In each mode, an id the mode does not handle returns at once and leaves the dialog open.
     * Handled ids fall through to dismiss, including the early exits for too few coins or no
     * candidates. Mode 3 is the exception: it dismisses only inside its confirm case.
     */
    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        // Number of letters mode 0 removes; it is set only after candidates are found.
        int count = 0;
        ActivityPlayGame activityPlayGame = this.game;
        switch (this.mode) {
            case 0: {
                switch (view.getId()) {
                    case R.id.cancel: {
                        // Cancel only stops the sound; the dialog is then dismissed below.
                        activityPlayGame.stopSound();
                        break;
                    }
                    case R.id.confirm: {
                        // Too few coins break out to dismiss, so nothing is charged or changed.
                        ActivityPlayGame.playIntroSound(activityPlayGame);
                        if(CoinUtil.getCoins(context) < CoinUtil.getRemoveLettersCost(context)) {
                            break;
                        }
                        // Board letters that are still shown and not part of the solution
                        ArrayList<Integer> candidates = new ArrayList<>();
                        // A board letter qualifies when it is still shown and equals no answer
                        // slot letter. With answer slots C, A, T and board letters C, X, A, Q, T,
                        // Z, the candidates are the positions of X, Q and Z.
                        for(int index = 0; index < activityPlayGame.boardLetters.size(); ++index) {
                            if(activityPlayGame.boardLetters.get(index).removed == 0) {
                                // The inner loop checks every slot. Any match sets the flag, and
                                // later slots cannot clear it.
                                int inSolution = 0;
                                for(int slot = 0; slot < activityPlayGame.answerSlots.size(); ++slot) {
                                    if(activityPlayGame.answerSlots.get(slot).letter.equals(activityPlayGame.boardLetters.get(index).letter)) {
                                        inSolution = 1;
                                    }
                                }

                                if(inSolution == 0) {
                                    candidates.add(index);
                                }
                            }
                        }

                        // With no candidates the dialog is dismissed with no charge.
                        if(candidates.size() <= 0) {
                            break;
                        }

                        // Removes at most three letters: 5 candidates give 3, and 2 candidates
                        // give 2.
                        if(candidates.size() <= 3) {
                            count = candidates.size();
                        }
                        else {
                            count = 3;
                        }

                        for(int index = 0; index < count; ++index) {
                            // remove(int) takes the entry at a random position out of the list, so
                            // one click cannot pick the same board letter twice.
                            int picked = candidates.remove(new Random().nextInt(candidates.size()));
                            // Clearing the text, setting removed to 1 and restyling the tile keep
                            // it out of later candidate scans and out of the reveal branch's
                            // search.
                            activityPlayGame.boardLetters.get(picked).view.setText("");
                            activityPlayGame.boardLetters.get(picked).removed = 1;
                            activityPlayGame.boardLetters.get(picked).view.setBackgroundResource(R.drawable.tile_removed);
                        }

                        long cost = CoinUtil.getRemoveLettersCost(context);
                        SharedPreferences preferences = context.getSharedPreferences("mySharedInfo", Context.MODE_PRIVATE);
                        // The cost is subtracted from the stored coins key, reading a missing
                        // value as 0, and apply writes the result in the background.
                        preferences.edit().putLong("coins", preferences.getLong("coins", 0) - cost).apply();
                        activityPlayGame.animateCoins("down", CoinUtil.getRemoveLettersCost(context));
                        // Each paid hint raises the counter that the level-complete dialog
                        // compares with 3.
                        ++activityPlayGame.actionCounter;
                        break;
                    }
                    default: {
                        // Only cancel and confirm are handled; any other id returns before the
                        // dismiss below.
                        return;
                    }
                }

                // Reached by cancel and by every confirm path, whether or not coins were charged.
                this.dismiss();
                break;
            }
            case 1: {
                switch (view.getId()) {
                    case R.id.cancel: {
                        // Cancel stops the sound and dismisses.
                        activityPlayGame.stopSound();
                        break;
                    }
                    case R.id.confirm: {
                        activityPlayGame.stopSound();
                        // With a stored rewarded ad, its b method is called with a new TypedHolder
                        // for the activity; without one, a toast reports the failure. A new load
                        // is requested in both cases before dismiss.
                        kd rewardedAd = activityPlayGame.rewardedAd;
                        if(rewardedAd != null) {
                            rewardedAd.b(activityPlayGame, new TypedHolder(activityPlayGame, 7));
                        }
                        else {
                            Toast.makeText(activityPlayGame, "Failed to load the video", Toast.LENGTH_LONG).show();
                        }

                        activityPlayGame.loadRewardedAd();
                        break;
                    }
                    default: {
                        return;
                    }
                }

                this.dismiss();
                break;
            }
            case 2: {
                switch (view.getId()) {
                    case R.id.cancel: {
                        activityPlayGame.stopSound();
                        break;
                    }
                    case R.id.confirm: {
                        ActivityPlayGame.playIntroSound(activityPlayGame);
                        // Same coin guard as mode 0: too few coins only dismisses.
                        if(CoinUtil.getCoins(context) < CoinUtil.getRevealLetterCost(context)) {
                            break;
                        }
                        // Answer slots that are not revealed yet
                        ArrayList<Integer> hidden = new ArrayList<>();
                        for(int index = 0; index < activityPlayGame.answerSlots.size(); ++index) {
                            // Only slots with fixed 0 can be picked, so a slot marked fixed by an
                            // earlier reveal is skipped.
                            if(activityPlayGame.answerSlots.get(index).fixed == 0) {
                                hidden.add(index);
                            }
                        }

                        if(hidden.size() > 0) {
                            activityPlayGame.playLoseSound();
                            // get is used rather than remove, since only one slot is picked per
                            // click.
                            int picked = hidden.get(new Random().nextInt(hidden.size()));
                            // The slot shows its letter, takes the revealed style and is marked
                            // fixed, so later reveals skip it.
                            activityPlayGame.answerSlots.get(picked).view.setText(activityPlayGame.answerSlots.get(picked).letter);
                            activityPlayGame.answerSlots.get(picked).view.setBackgroundResource(R.drawable.slot_revealed);
                            activityPlayGame.answerSlots.get(picked).fixed = 1;
                            int found = 0;
                            for(int index = 0; index < activityPlayGame.boardLetters.size(); ++index) {
                                // The found flag stops the loop after the first equal board
                                // letter not yet removed. Only one copy is taken off, even if the
                                // letter appears twice.
                                if(activityPlayGame.boardLetters.get(index).letter.equals(activityPlayGame.answerSlots.get(picked).letter) && activityPlayGame.boardLetters.get(index).removed == 0 && found == 0) {
                                    activityPlayGame.boardLetters.get(index).view.setText("");
                                    activityPlayGame.boardLetters.get(index).removed = 1;
                                    activityPlayGame.boardLetters.get(index).view.setBackgroundResource(R.drawable.tile_removed);
                                    found = 1;
                                }
                            }

                            // Runs only when a slot was revealed, after both the slot and the
                            // board have been updated.
                            activityPlayGame.checkAnswer();
                        }

                        long cost = CoinUtil.getRevealLetterCost(context);
                        SharedPreferences preferences = context.getSharedPreferences("mySharedInfo", Context.MODE_PRIVATE);
                        // Same preferences write as mode 0, using the reveal cost.
                        preferences.edit().putLong("coins", preferences.getLong("coins", 0) - cost).apply();
                        activityPlayGame.animateCoins("down", CoinUtil.getRevealLetterCost(context));
                        ++activityPlayGame.actionCounter;
                        break;
                    }
                    default: {
                        return;
                    }
                }

                this.dismiss();
                break;
            }
            case 3: {
                switch (view.getId()) {
                    // The reward dialog wires only confirm, and any other id leaves it open.
                    case R.id.confirm: {
                        activityPlayGame.stopSound();
                        this.dismiss();
                    }
                }

                break;
            }
            default: {
                switch(view.getId()) {
                    case R.id.double_coins: {
                        // Same show-or-toast and reload as mode 1. The double-coins flags are set
                        // only when a video is shown.
                        kd rewardedAd = activityPlayGame.rewardedAd;
                        if(rewardedAd != null) {
                            rewardedAd.b(activityPlayGame, new TypedHolder(activityPlayGame, 7));
                            activityPlayGame.doubleCoins = 1;
                            activityPlayGame.coinMultiplier = "2x";
                        }
                        else {
                            Toast.makeText(activityPlayGame, "Failed to load the video", Toast.LENGTH_LONG).show();
                        }

                        activityPlayGame.loadRewardedAd();
                        break;
                    }
                    case R.id.continue_button: {
                        // Continue dismisses in every case. The counter is reset to 1 only after
                        // it has passed 3, so 4 becomes 1 while 2 stays 2.
                        if(activityPlayGame.actionCounter <= 3) {
                            break;
                        }

                        activityPlayGame.actionCounter = 1;
                        break;
                    }
                    default: {
                        return;
                    }
                }

                this.dismiss();
            }
        }
    }

    /**
     * Each mode calls super.onCreate, requests no title and sets its layout, in that order. It
     * then fills its texts and makes this dialog the click listener of its buttons.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        Context context = this.activity;
        switch (this.mode) {
            case 0: {
                super.onCreate(bundle);
                // Must come before setContentView, which throws otherwise.
                this.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.setContentView(R.layout.dialog_remove_letters);
                ((TextView) this.findViewById(R.id.message)).setText((CoinUtil.getCoins(context) >= CoinUtil.getRemoveLettersCost(context) ? "Delete some letters that are not part of the solution" : "Not Enough Coins! "));
                ((TextView) this.findViewById(R.id.amount)).setText("-" + CoinUtil.getRemoveLettersCost(context));
                // The message above reflects the coins only at creation; onClick checks again
                // before charging.
                Button confirmButton = this.findViewById(R.id.confirm);
                Button cancelButton = this.findViewById(R.id.cancel);
                confirmButton.setOnClickListener(this);
                cancelButton.setOnClickListener(this);
                break;
            }
            case 1: {
                super.onCreate(bundle);
                this.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The video dialog wires confirm and cancel like modes 0 and 2, but shows the
                // reward instead of a cost.
                this.setContentView(R.layout.dialog_video);
                ((TextView) this.findViewById(R.id.message)).setText("Watch a video ad to earn free coins ");
                ((TextView) this.findViewById(R.id.amount)).setText(" +" + CoinUtil.getRewardCoins(context));
                Button confirmButton = this.findViewById(R.id.confirm);
                Button cancelButton = this.findViewById(R.id.cancel);
                confirmButton.setOnClickListener(this);
                cancelButton.setOnClickListener(this);
                break;
            }
            case 2: {
                super.onCreate(bundle);
                this.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The text uses the reveal cost, and onClick compares against the same cost again.
                this.setContentView(R.layout.dialog_reveal_letter);
                ((TextView) this.findViewById(R.id.message)).setText((CoinUtil.getCoins(context) >= CoinUtil.getRevealLetterCost(context) ? "Reveal one letter that is part of the solution " : "Not Enough Coins! "));
                ((TextView) this.findViewById(R.id.amount)).setText("-" + CoinUtil.getRevealLetterCost(context));
                Button confirmButton = this.findViewById(R.id.confirm);
                Button cancelButton = this.findViewById(R.id.cancel);
                confirmButton.setOnClickListener(this);
                cancelButton.setOnClickListener(this);
                break;
            }
            case 3: {
                super.onCreate(bundle);
                this.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.setContentView(R.layout.dialog_reward);
                ((TextView) this.findViewById(R.id.amount)).setText("+" + context.getSharedPreferences("mySharedInfo", Context.MODE_PRIVATE).getLong("rewardedCoins", 60));
                // Only confirm is wired, matching the single branch in onClick. The amount above
                // shows rewardedCoins, or 60 when the key is absent.
                Button confirmButton = this.findViewById(R.id.confirm);
                confirmButton.setOnClickListener(this);
                break;
            }
            default: {
                super.onCreate(bundle);
                this.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.setContentView(R.layout.dialog_level_complete);
                TextView headerView = this.findViewById(R.id.header);
                TextView solutionView = this.findViewById(R.id.solution);
                TextView coinsView = this.findViewById(R.id.amount);
                Button continueButton = this.findViewById(R.id.continue_button);
                ImageView glowView = this.findViewById(R.id.glow_image);
                ImageView iconView = this.findViewById(R.id.icon);
                LinearLayout doubleCoinsLayout = this.findViewById(R.id.double_coins);
                ActivityPlayGame activityPlayGame = this.game;
                // Uses the same threshold as onClick. The option is hidden until more than three
                // paid hints.
                if(activityPlayGame.actionCounter <= 3) {
                    doubleCoinsLayout.setVisibility(View.GONE);
                }
                else {
                    doubleCoinsLayout.setVisibility(View.VISIBLE);
                    // The pulse animation is loaded from the application context. Clearing any
                    // running animation first makes it start again from the beginning.
                    Animation animation = AnimationUtils.loadAnimation(activityPlayGame.getApplicationContext(), R.attr.pulse);
                    animation.reset();
                    doubleCoinsLayout.clearAnimation();
                    doubleCoinsLayout.startAnimation(animation);
                }

                // The glow image is animated every time, whatever the counter.
                Animation animation = AnimationUtils.loadAnimation(context, R.attr.glow);
                animation.reset();
                glowView.clearAnimation();
                glowView.startAnimation(animation);
                // Shows levelCoins from mySharedInfo, or 15 when the key is absent.
                coinsView.setText("+" + context.getSharedPreferences("mySharedInfo", Context.MODE_PRIVATE).getLong("levelCoins", 15));
                solutionView.setText(activityPlayGame.word);
                continueButton.setOnClickListener(this);
                // double_coins is a LinearLayout, so the whole row receives the click.
                doubleCoinsLayout.setOnClickListener(this);
                // Assets come from the game activity rather than from the dialog's context
                // activity.
                AssetManager assets = activityPlayGame.getAssets();
                ImageView picture1 = this.findViewById(R.id.picture1);
                ImageView picture2 = this.findViewById(R.id.picture2);
                ImageView picture3 = this.findViewById(R.id.picture3);
                ImageView picture4 = this.findViewById(R.id.picture4);
                // All four streams are opened before any picture is set. A single missing file
                // therefore leaves all four pictures empty.
                // Pictures are read from words/<level folder>/1.jpg through 4.jpg.
                try (InputStream stream1 = assets.open("words/" + ActivityPlayGame.formatLevel(activityPlayGame.level) + "/1.jpg");
                     InputStream stream2 = assets.open("words/" + ActivityPlayGame.formatLevel(activityPlayGame.level) + "/2.jpg");
                     InputStream stream3 = assets.open("words/" + ActivityPlayGame.formatLevel(activityPlayGame.level) + "/3.jpg");
                     InputStream stream4 = assets.open("words/" + ActivityPlayGame.formatLevel(activityPlayGame.level) + "/4.jpg")) {
                    // decodeStream returns null for data it cannot decode, which leaves that
                    // picture blank without an exception.
                    picture1.setImageBitmap(BitmapFactory.decodeStream(stream1));
                    picture2.setImageBitmap(BitmapFactory.decodeStream(stream2));
                    picture3.setImageBitmap(BitmapFactory.decodeStream(stream3));
                    picture4.setImageBitmap(BitmapFactory.decodeStream(stream4));
                }
                catch(IOException ignored) {
                }
            }
        }
    }
}
