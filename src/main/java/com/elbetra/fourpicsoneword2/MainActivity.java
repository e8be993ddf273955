/*
 * Runs the main menu screen. On creation it starts or joins the shared ads SDK initialization,
 * hides the action bar, records first-launch timestamps, may open a rating dialog, and shows four
 * images from a randomly chosen word folder in the assets. Timestamps are epoch seconds in the
 * "mySharedInfo" preferences, and the rating check reads useTime before onCreate overwrites it
 * with the current time. Background music is handled by the static restartBackgroundMusic, which
 * tears down any existing player before it may create a new one.
 */
package com.elbetra.fourpicsoneword2;

import game.CoinUtil;

import app.promo.BannerAdLoader;
import app.promo.CompletionListener;
import app.promo.MenuClickListener;
import app.promo.PromoDialog;

import compat.ActionBarCompat;
import compat.ActivityHost;

import adsclient.AdsManager;
import adsclient.AdsRuntime;
import adsclient.CallerInit;

import adsutil.AdLog;
import adsutil.TaskExecutors;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.InitCallback;
import com.google.android.gms.internal.ads.K7;
import com.google.android.gms.internal.ads.Sa;
import com.google.android.gms.internal.ads.k8;
import com.google.android.gms.internal.ads.tf;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class MainActivity extends ActivityHost {
    public RelativeLayout firstLayout;
    public RelativeLayout secondLayout;
    public RelativeLayout thirdLayout;
    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;
    public ImageView fourthImage;

    /**
     * Holds at most one player at a time; it starts null and stays null whenever music is
     * disabled.
     */
    public MediaPlayer backgroundMusic = null;

    /**
     * Stops and releases the current player, playing or not, then clears the field so the check
     * below starts from no player.
     */
    public static void restartBackgroundMusic(MainActivity mainActivity) {
        // 1) Si ya hay música, la paramos y liberamos
        if (mainActivity.backgroundMusic != null) {
            mainActivity.backgroundMusic.stop();
            mainActivity.backgroundMusic.release();
            mainActivity.backgroundMusic = null;
        }

        // 2) Comprobamos la preferencia y rearrancamos si toca.
        if (CoinUtil.isMusicEnabled(mainActivity.getApplicationContext())) {
            // A player is created only when the music preference is on, so with music off the
            // field is left null after this method.
            mainActivity.backgroundMusic = MediaPlayer.create(mainActivity, R.raw.music);
            mainActivity.backgroundMusic.setOnCompletionListener(new CompletionListener(mainActivity, 4));
            mainActivity.backgroundMusic.start();
        }
    }

    // Pads the index to four digits; indexes of 1000 and above give an empty string.
    public static String formatWordIndex(int index) {
        // For example, 7 gives "0007", 42 gives "0042" and 150 gives "0150"; the random indexes
        // used in onCreate (0 to 199) all fall in the padded range.
        String prefix = index < 10 ? "000" : index < 100 ? "00" : "0";
        return index < 1000 ? prefix + index : "";
    }

    public final void showRateDialog() {
        final PromoDialog promoDialog = new PromoDialog(this, this);

        promoDialog.setCanceledOnTouchOutside(false);
        // A dialog is not shown while the activity is finishing; the layout step below still runs
        // whenever getWindow() returns a window.
        if (!isFinishing()) {
            promoDialog.show();
        }
        // The size is applied after show() and only when a window exists.
        if (promoDialog.getWindow() != null) {
            promoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_menu);

        // Initialize the ads SDK once; while it is starting, further listeners are queued.
        BannerAdLoader initListener = new BannerAdLoader(this);
        AdsManager adsManager = AdsManager.getInstance();
        // The flag is set inside initLock and acted on after that lock is released. Only the
        // caller that switches initializing to true does the setup, and the slower connection work
        // runs under managerLock instead.
        boolean startInitialization = false;
        synchronized (adsManager.initLock) {
            if (adsManager.initializing) {
                adsManager.pendingListeners.add(initListener);
            } else if (adsManager.initialized) {
                // If the SDK is already initialized, the listener is notified at once instead of
                // being queued.
                adsManager.currentStatus();
                initListener.onInitialized();
            } else {
                adsManager.initializing = true;
                adsManager.pendingListeners.add(initListener);
                startInitialization = true;
            }
        }
        if (startInitialization) {
            synchronized (adsManager.managerLock) {
                try {
                    // If connect or either registration throws RemoteException, the error is
                    // logged and the steps after the try block still run.
                    adsManager.connect(this);
                    adsManager.manager.registerInitCallback(new InitCallback(adsManager, 1));
                    adsManager.manager.registerAdapterFactory(new Sa());
                    // getClass() throws NullPointerException when requestConfig is null, and the
                    // RemoteException handler does not catch that.
                    adsManager.requestConfig.getClass();
                } catch (RemoteException e) {
                    AdLog.logError("MobileAdsSettingManager initialization failed", e);
                }
                K7.a(this);
                // Two flag checks choose the thread. The first sends initialization to
                // TaskExecutors.background, the second to TaskExecutors.secondary, and if neither
                // holds it runs synchronously on this thread.
                if (k8.a.s() && AdsRuntime.instance.flags.a(K7.za)) {
                    AdLog.logInfo("Initializing on bg thread");
                    TaskExecutors.background.execute(new tf(adsManager, 24, this));
                } else if (k8.b.s() && AdsRuntime.instance.flags.a(K7.za)) {
                    TaskExecutors.secondary.execute(new CallerInit(adsManager, 0, this));
                } else {
                    AdLog.logInfo("Initializing on calling thread");
                    adsManager.initialize(this);
                }
            }
        }

        // Hide the action bar.
        ActionBarCompat actionBar = getActionBarCompat();
        // Only a bar that is not already hidden is changed, so an already hidden bar is left
        // untouched.
        if (!actionBar.hidden) {
            actionBar.hidden = true;
            actionBar.updateVisibility(false);
        }

        SharedPreferences sharedPreferences = getSharedPreferences("mySharedInfo", MODE_PRIVATE);
        // A stored userid of 0, or no value at all, marks a first launch. In that case userid,
        // rateTime and deleteTime all receive the same current epoch-seconds value.
        if (sharedPreferences.getLong("userid", 0L) == 0) {
            long now = System.currentTimeMillis() / 1000;
            sharedPreferences.edit().putLong("userid", now).apply();
            sharedPreferences.edit().putLong("rateTime", now).apply();
            sharedPreferences.edit().putLong("deleteTime", now).apply();
        }
        firstLayout = findViewById(R.id.l4);
        secondLayout = findViewById(R.id.l6);
        thirdLayout = findViewById(R.id.l8);
        firstImage = findViewById(R.id.m21);
        secondImage = findViewById(R.id.m22);
        thirdImage = findViewById(R.id.m23);
        fourthImage = findViewById(R.id.m24);
        long now = System.currentTimeMillis() / 1000;
        // The dialog opens only when rateTime is at least 172800 seconds old, rateTime is not 1,
        // and the last useTime is more than 420 seconds old. On a first launch rateTime was just
        // set to now, so the first difference is 0 and no dialog appears. With rateTime = now -
        // 200000 and useTime = now - 600, all three conditions hold.
        if (now - getSharedPreferences("mySharedInfo", MODE_PRIVATE).getLong("rateTime", 0L) >= 172800 && getSharedPreferences("mySharedInfo", MODE_PRIVATE).getLong("rateTime", 0L) != 1 && now - getSharedPreferences("mySharedInfo", MODE_PRIVATE).getLong("useTime", 0L) > 420) {
            showRateDialog();
        }

        AssetManager assets = getAssets();
        // Picks a word folder from 0 to 199; for example, index 42 opens words/0042/1.jpg through
        // words/0042/4.jpg.
        int wordIndex = new Random().nextInt(200);
        // All four streams are opened before any bitmap is set, and try-with-resources closes
        // them. If any file fails to open, the IOException is swallowed and none of the four
        // images change.
        try (InputStream stream1 = assets.open("words/" + formatWordIndex(wordIndex) + "/1.jpg");
             InputStream stream2 = assets.open("words/" + formatWordIndex(wordIndex) + "/2.jpg");
             InputStream stream3 = assets.open("words/" + formatWordIndex(wordIndex) + "/3.jpg");
             InputStream stream4 = assets.open("words/" + formatWordIndex(wordIndex) + "/4.jpg")) {
            firstImage.setImageBitmap(BitmapFactory.decodeStream(stream1));
            secondImage.setImageBitmap(BitmapFactory.decodeStream(stream2));
            thirdImage.setImageBitmap(BitmapFactory.decodeStream(stream3));
            fourthImage.setImageBitmap(BitmapFactory.decodeStream(stream4));
        } catch (IOException ignored) {
        }
        firstLayout.setOnClickListener(new MenuClickListener(this, 0));
        secondLayout.setOnClickListener(new MenuClickListener(this, 1));
        thirdLayout.setOnClickListener(new MenuClickListener(this, 2));
        // useTime is written after the rating check above, so that check compares against the
        // previous launch's value rather than this one.
        getApplicationContext().getSharedPreferences("mySharedInfo", MODE_PRIVATE).edit().putLong("useTime", System.currentTimeMillis() / 1000).apply();
        ((TextView) findViewById(R.id.information)).setOnClickListener(new MenuClickListener(this, 3));
    }
}
