package com.elbetra.fourpicsoneword2;

import game.CoinUtil;

import game.ActivityListener;
import app.promo.AdLoader;
import app.promo.ButtonClickListener;
import app.promo.CoinAnimationListener;
import app.promo.CompletionListener;
import app.promo.DismissListener;
import app.promo.GameDialog;
import app.promo.LetterClickListener;
import app.promo.PromoDialog;
import game.WordDatabaseHelper;

import model.AnswerSlot;
import model.BoardSlot;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import c1.AdView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.internal.ads.kd;

import compat.ActionBarCompat;
import compat.ActivityHost;

import versioning.TypedHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import o1.InterstitialAd;

public class ActivityPlayGame extends ActivityHost {
    public static final int DEFAULT_VALUE = 0;
    public int actionCounter = 1;
    public int doubleCoins = 1;
    public String title = "";
    public String coinMultiplier = "";

    // The loaded rewarded ad
    public kd rewardedAd;
    public SQLiteDatabase database = null;
    public String word = "";
    public int slotSize = 75;  //Size in pixels of each answer slot/option button
    public int textSize = 16;  // Text size on slots and options
	public TextView coinsText;
	public ArrayList<String> alphabetLetters;
	public ArrayList<String> wordLetters;
	public ArrayList<String> shuffledLetters;
	public ArrayList<BoardSlot> boardLetters; //Letter buttons of the option grid
	public ArrayList <AnswerSlot> answerSlots; 
	public FlexboxLayout answerLayout;
	public LinearLayout optionRow1, optionRow2;
	public RelativeLayout bannerLayout;
	public LinearLayout adLayout;
	public ImageView image1, image2, image3, image4, backButton;
	public TextView titleText, levelText, coinDelta;
	public int level=0;
	public String alphabet="abcdefghijklmnopqrstuvwxyz";
	public MediaPlayer mediaPlayer=null;	
	public LinearLayout skipButton, bonusButton, helpButton, coinPopup;
    // The loaded interstitial ad
    public InterstitialAd interstitialAd = null;
    // Asset path of the picture that the zoom dialog shows
    public String zoomImagePath = "";

    @Override //Called when the activity is created
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_game);
		ActionBarCompat ab = getActionBarCompat();
		//Hide the action bar
		if (!ab.hidden) {
			ab.hidden = true;
			ab.updateVisibility(false);
		}
        // Ads are shown only when the stored value is exactly "yes". An empty banner unit id
        // leaves the container empty.
        if (CoinUtil.getShowAds(ActivityPlayGame.this).equals("yes")) {

            String adUnitId = ActivityPlayGame.this.getResources().getString(R.string.admob_banner_bottom);

            if (!adUnitId.equals("")) {
                FrameLayout frameLayout = ActivityPlayGame.this.findViewById(R.id.adContainer);

                c1.BaseAdView adView = new AdView(ActivityPlayGame.this);

                adView.setAdSize(c1.AdSize.STANDARD);
                adView.setAdUnitId(adUnitId);
                frameLayout.addView(adView);

                c1.AdRequest adRequest = new c1.AdRequest(new TypedHolder(19));

                adView.loadAd(adRequest);
            }
        }
        loadRewardedAd();
        loadInterstitialAd();

		Context context = getApplicationContext();
	    float scale = context.getResources().getDisplayMetrics().density;
	    //convert to DP
	    slotSize = (int) (43 * scale + 0.5f);
	    textSize = (int) (14 * scale + 0.5f);
	    
		image1=findViewById(R.id.ivImage1);
		image2=findViewById(R.id.ivImage2);
		image3=findViewById(R.id.ivImage3);
		image4=findViewById(R.id.ivImage4);
		coinsText=findViewById(R.id.tvCoins);

		titleText=findViewById(R.id.tvTitle);
		levelText=findViewById(R.id.tvLevel);
		

		answerLayout=findViewById(R.id.llAnswerRow1);
		optionRow1=findViewById(R.id.llOptionRow1);
		optionRow2=findViewById(R.id.llOptionRow2);
		bannerLayout = findViewById(R.id.ivImagesLayout);
		adLayout=findViewById(R.id.llAdLayout);
        skipButton=findViewById(R.id.bileSkip);
        bonusButton=findViewById(R.id.bileBonusCoins);
        helpButton=findViewById(R.id.bileHelp);
		coinPopup=findViewById(R.id.llCoinPopup);
		coinDelta=findViewById(R.id.tvCoinDelta);
		backButton=findViewById(R.id.ibback);

		titleText.setVisibility(View.GONE);  //Make word title text view invisible
		coinPopup.setVisibility(View.GONE);  //Make coin decrease/increase text popup invisible
		//Hide the ad layout when ads are off
        if(!CoinUtil.getShowAds(ActivityPlayGame.this).equals("yes")){
			adLayout.setVisibility(View.GONE);
		}
		
		//Animate the ad layout in
		Animation pushAnimation = AnimationUtils.loadAnimation(ActivityPlayGame.this, R.anim.push);
		pushAnimation.reset();
		adLayout.clearAnimation();
		adLayout.startAnimation(pushAnimation);
		
		//Show the muted icon when sound is off
        if (!CoinUtil.isSoundEnabled(getApplicationContext())){
        	backButton.setBackground(ContextCompat.getDrawable(ActivityPlayGame.this,R.drawable.no_sound));
        }
		
		//Open database
		WordDatabaseHelper dbHelper = new WordDatabaseHelper(ActivityPlayGame.this);
        dbHelper.setForcedUpgrade();
        database = dbHelper.getWritableDatabase();

        // Set the initial stored coin count on the display
		animateCoins("none",20);
		// Both the database and all views must be assigned before this, since loadLevel uses them
		// all.
		loadLevel();//Load the next level
		
		// The numeric ids tell the shared listener class which control was tapped. Images use 7,
		// 8, 9 and 0 in loadLevel.
		backButton.setOnClickListener(new ButtonClickListener(ActivityPlayGame.this,1));
		bannerLayout.setOnClickListener(new ButtonClickListener(ActivityPlayGame.this,2));
        adLayout.setOnClickListener(new ButtonClickListener(ActivityPlayGame.this,3));
        helpButton.setOnClickListener(new ButtonClickListener(ActivityPlayGame.this,4));
        skipButton.setOnClickListener(new ButtonClickListener(ActivityPlayGame.this,5));
        bonusButton.setOnClickListener(new ButtonClickListener(ActivityPlayGame.this,6));

	}//End onCreate()

	// The database opened in onCreate is closed with the screen.
	@Override
	protected void onDestroy() {
		database.close();
		super.onDestroy();
	}

    // Loads a new level: fetches the next unplayed word from the database,
    // updates the four picture views, and sets up the letter tile board.
    public final void loadLevel(){
		// Level 0 is the marker for "no unplayed word found". The loop below keeps the last row,
		// and LIMIT 1 means there is at most one. If words is empty, level stays 0 after the
		// retry, word stays "", and the images are read from folder "0000".
		level=0;
		word="";
		Cursor cursor = database.rawQuery("SELECT name, level FROM words WHERE level NOT IN(SELECT level FROM playedwords)  ORDER BY RANDOM() LIMIT 1",null);
		 try {
			 while (cursor.moveToNext()) {
				level = cursor.getInt(cursor.getColumnIndex("level"));
				word=cursor.getString(cursor.getColumnIndex("name"));
			} 
		} finally {
			cursor.close();
		}
		 
		//When there are no more levels to play, delete playedwords and start over
		if(level==0){
			//Delete table playedwords
			cursor = database.rawQuery("DELETE FROM playedwords ",null);
			 // The DELETE runs only when the cursor is stepped, so this empty loop is what clears
			 // playedwords. Closing the cursor without stepping it would leave the table
			 // untouched.
			 try {
				 while (cursor.moveToNext()) {
				} 
			} finally {
				cursor.close();
			}
			//Select next level to play
			cursor = database.rawQuery("SELECT name, level FROM words WHERE level NOT IN(SELECT level FROM playedwords)  ORDER BY RANDOM() LIMIT 1",null);
			 try {
				 while (cursor.moveToNext()) {
					level = cursor.getInt(cursor.getColumnIndex("level"));
					word=cursor.getString(cursor.getColumnIndex("name"));
				} 
			} finally {
				cursor.close();
			}
		 }//End if(level==0)
		 
			// Stream the four image tiles for this level directly onto the image views
			AssetManager assetManager = this.getAssets();
			
			// All four opens happen before the first decode. If any one fails, no image is updated
			// and no image click listeners are set for this level.
			try (InputStream ims1 = assetManager.open("words/"+formatLevel(level)+"/1.jpg");
				InputStream ims2 = assetManager.open("words/"+formatLevel(level)+"/2.jpg");
				InputStream ims3 = assetManager.open("words/"+formatLevel(level)+"/3.jpg");
				InputStream ims4 = assetManager.open("words/"+formatLevel(level)+"/4.jpg")) {

				Bitmap bitmap = BitmapFactory.decodeStream(ims1);
		        image1.setImageBitmap(bitmap);
		        bitmap = BitmapFactory.decodeStream(ims2);
		        image2.setImageBitmap(bitmap);
		        bitmap = BitmapFactory.decodeStream(ims3);
		        image3.setImageBitmap(bitmap);
		        bitmap = BitmapFactory.decodeStream(ims4);
		        image4.setImageBitmap(bitmap);
			
                //Add click listener to images
                image1.setOnClickListener(new ButtonClickListener(ActivityPlayGame.this, 7));
                image2.setOnClickListener(new ButtonClickListener(ActivityPlayGame.this, 8));
                image3.setOnClickListener(new ButtonClickListener(ActivityPlayGame.this, 9));
                image4.setOnClickListener(new ButtonClickListener(ActivityPlayGame.this, 0));
			
			} catch (IOException e) {
				//Missing images are ignored
			}
		// This is counted after any reset above, so with 3 words played out of 50 the label reads
		// "level 4/50".
		String playedItems=(countRows("playedwords")+1)+"/"+countRows("words");
		titleText.setText(word);
		levelText.setText("level "+playedItems);

		// wordLetters = one slot per letter of the target word (correct answer)
		// shuffledLetters = word letters + random filler letters, shuffled for the button grid
		word=word.toUpperCase();
		char[] wordArray= word.toCharArray();
		alphabet=alphabet.toUpperCase();
		char[] alphabetArray= alphabet.toCharArray();
		boardLetters= new ArrayList<BoardSlot>();
		answerSlots= new ArrayList<AnswerSlot>();
		alphabetLetters= new ArrayList<String>();
		wordLetters= new ArrayList<String>();
		shuffledLetters= new ArrayList<String>();
		
		for (int i = 0; i < wordArray.length; i++) {
			wordLetters.add(""+wordArray[i]);
			shuffledLetters.add(""+wordArray[i]);
		}
		for (int i=0;i<alphabetArray.length;i++){
			alphabetLetters.add(""+alphabetArray[i]);
		}
		
		//Shuffle letters and then add shuffled letters to fill up to 12 slots
		Collections.shuffle(alphabetLetters);

		// The bound uses wordLetters, which does not grow here, so it stays fixed while
		// shuffledLetters grows. An 8-letter word gets 4 fillers, for 12 in all. Fillers come from
		// the whole alphabet and can repeat letters of the word.
		for (int i=0;i<12-wordLetters.size();i++){
			shuffledLetters.add(alphabetLetters.get(i));
		}
		//and again shuffled so that word letters appear in random positions in the button grid
		Collections.shuffle(shuffledLetters);
		
		//Populate and display the word letter slots (answer squares)
		answerLayout.removeAllViews();
		for (int i=0;i<wordLetters.size();i++){
            TextView textView = new TextView(ActivityPlayGame.this);

            textView.setBackgroundResource(R.drawable.square_answer_slot);
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(slotSize, slotSize);
            lparams.leftMargin = 3;
            lparams.rightMargin = 3;
            lparams.topMargin = 3;
            lparams.bottomMargin = 3;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                A2.i_2.w(textView, textSize);
            } else {
                textView.setTextSize(textSize);
            }
            textView.setTextColor(getResources().getColor(R.color.letter_slots_fg));
            textView.setTypeface(null, Typeface.BOLD);
            textView.setGravity(Gravity.CENTER);
            answerLayout.addView(textView, lparams);
			
			// letter holds the expected letter, while the view starts blank. checkAnswer compares
			// the two, and the player's input only ever lives in the view text.
			AnswerSlot answerSlot = new AnswerSlot();
			answerSlot.letter="";
			answerSlot.sourceIndex=0;
			answerSlot.fixed=0;
			answerSlot.letter=wordLetters.get(i);
			answerSlot.view=textView;
			answerSlots.add(answerSlot);
		}
		Animation fadeIn = AnimationUtils.loadAnimation(ActivityPlayGame.this, R.anim.fadein_anim);
		fadeIn.reset();
		answerLayout.clearAnimation();
		answerLayout.startAnimation(fadeIn);
		//Add animation and listeners to answer slots
		TextView slotLetter;
		for (int i = 0; i < answerSlots.size(); i++) {
			slotLetter=answerSlots.get(i).view;
			Animation slotAnimation = AnimationUtils.loadAnimation(ActivityPlayGame.this, R.anim.push);
			slotAnimation.reset();
			slotLetter.clearAnimation();
			slotLetter.startAnimation(slotAnimation);
			// The third argument is 0 for answer slots and 1 for board slots, and i is the index
			// into the matching list.
			answerSlots.get(i).view.setOnClickListener(new LetterClickListener(ActivityPlayGame.this,i,0));
		}
		
		// Populate the two rows of the letter button grid (1 -> 12 letters)
		optionRow1.removeAllViews();
		optionRow2.removeAllViews();

		// The grid reads shuffledLetters indices 0 to 5 here and 6 to 11 below, so at least 12
		// entries must exist. Board slot i matches shuffled index i.
		for (int i=0;i<6;i++){
            TextView textView = new TextView(ActivityPlayGame.this);

            textView.setBackgroundResource(R.drawable.square_option_button);
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(slotSize, slotSize);
            lparams.leftMargin = 3;
            lparams.rightMargin = 3;
            lparams.topMargin = 3;
            lparams.bottomMargin = 3;
            textView.setText(shuffledLetters.get(i));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                A2.i_2.w(textView, textSize);
            } else {
                textView.setTextSize(textSize);
            }
            textView.setTextColor(getResources().getColor(R.color.letter_slots_fg));
            textView.setTypeface(null, Typeface.BOLD);
            textView.setGravity(Gravity.CENTER);
            optionRow1.addView(textView, lparams);
			
			BoardSlot boardSlot = new BoardSlot();
			boardSlot.letter=shuffledLetters.get(i);
			boardSlot.view=textView;
			boardLetters.add(boardSlot);
		}
        for (int i=6;i<12;i++){
            TextView textView = new TextView(ActivityPlayGame.this);

            textView.setBackgroundResource(R.drawable.square_option_button);
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(slotSize, slotSize);
            lparams.leftMargin = 3;
            lparams.rightMargin = 3;
            lparams.topMargin = 3;
            lparams.bottomMargin = 3;
            textView.setText(shuffledLetters.get(i));
            textView.setTextSize(textSize);
            textView.setTextColor(getResources().getColor(R.color.letter_slots_fg));
            textView.setTypeface(null, Typeface.BOLD);
            textView.setGravity(Gravity.CENTER);
            optionRow2.addView(textView, lparams);

            BoardSlot boardSlot = new BoardSlot();
            boardSlot.letter=shuffledLetters.get(i);
            boardSlot.view=textView;
            boardLetters.add(boardSlot);
        }
        
		for (int i = 0; i < boardLetters.size(); i++) {
			boardLetters.get(i).view.setOnClickListener(new LetterClickListener(ActivityPlayGame.this,i,1));
		}

	}
	/**
	 * Any player, playing or not, is stopped and released, and the field is cleared.
	 */
	public final void stopSound(){
		if (mediaPlayer!=null){
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer=null;
		}
	}
	/**
	 * Any current sound is stopped first so that only one player runs at a time.
	 */
	public final void playLoseSound(){
		stopSound();
        if (CoinUtil.isSoundEnabled(getApplicationContext())){  //If sound is enabled
			mediaPlayer=MediaPlayer.create(ActivityPlayGame.this,R.raw.crowd_boo);
			mediaPlayer.setOnCompletionListener(new CompletionListener(ActivityPlayGame.this,2));
			mediaPlayer.start();
		}
	}
	/**
	 * The table name is concatenated into the SQL, so only fixed table names should be passed.
	 * This returns 0 if the query yields no row.
	 */
	public final int countRows(String tableName){
		Cursor cursor = database.rawQuery("SELECT COUNT(*) count FROM "+tableName+" ",null);
		 try {
			int rows = 0;
			while (cursor.moveToNext()) {
				rows = cursor.getInt(cursor.getColumnIndex("count"));
			}
			return rows;
		} finally {
			cursor.close();
		}
	}// End countRows()
	
	//Pads the level number to four digits for the asset folder name
	public static String formatLevel(int level)
	{
		String prefix = "";
		// Pads to four digits, for example 7 gives "0007" and 42 gives "0042". Levels of 1000 or
		// more return "", which gives the path "words//1.jpg".
		if(level < 10) prefix = "000";
		else if(level < 100) prefix = "00";
		else if (level < 1000) prefix = "0";
		else return "";
		return prefix + level;
	}//End formatLevel()

    // Pre-loads a full-screen interstitial ad.
    public final void loadInterstitialAd() {
        if (CoinUtil.getShowAds(ActivityPlayGame.this).equals("yes")) {
            String adUnitId = ActivityPlayGame.this.getResources().getString(R.string.admob_interstitial);

            if (!adUnitId.equals("")) {
                TypedHolder adRequestBuilder = new TypedHolder(19);
                // Nothing is requested when ads are off or the unit id is empty.
                InterstitialAd.load(this, adUnitId, new c1.AdRequest(adRequestBuilder), new ActivityListener(ActivityPlayGame.this));
            }
        }
    }

    // Requests a rewarded ad.
    public final void loadRewardedAd() {
        // Unlike the banner and the interstitial, this does not skip an empty unit id.
        if (CoinUtil.getShowAds(this).equals("yes")) {
            TypedHolder adRequestBuilder = new TypedHolder(19);
            c1.AdRequest adRequest = new c1.AdRequest(adRequestBuilder);
            kd.a(this, this.getResources().getString(R.string.admob_reward), adRequest, new AdLoader(this));
        }
    }//End loadRewardedAd()

    // Plays the word-guessed sound.
    public static void playIntroSound(ActivityPlayGame activity) {
        // Any current sound is stopped first so that only one player runs at a time.
        activity.stopSound();

        if (CoinUtil.isSoundEnabled(activity.getApplicationContext())){
            activity.mediaPlayer = MediaPlayer.create(activity, R.raw.word_guessed);
            activity.mediaPlayer.setOnCompletionListener(new CompletionListener(activity, 3));
            activity.mediaPlayer.start();
        }
    }

	// Shows a floating +coin or -coin bubble above the coin counter with an animation.
	// Accepts "up" (add coins), "down" (spend coins), or "none" (just refresh display).
	public final void animateCoins(final String type, final long amount){
		// The popup is made visible before the type is checked. An unknown type returns with it
		// still visible and without refreshing the counter.
		coinPopup.setVisibility(View.VISIBLE);
		coinPopup.clearAnimation();

        Animation bounce;
        AnimationListener listener;
        if(type.equals("up")) {coinPopup.setBackgroundResource(R.drawable.background_coin_green);
		coinDelta.setTextColor(getResources().getColor(R.color.green));
		coinDelta.setText("+"+amount);
		bounce = AnimationUtils.loadAnimation(ActivityPlayGame.this, R.anim.bounce_text);
		bounce.reset();
		listener=new CoinAnimationListener(ActivityPlayGame.this, 0);
		bounce.setAnimationListener(listener);}

		else if(type.equals("down")) {coinPopup.setBackgroundResource(R.drawable.background_coin_green);
		coinDelta.setTextColor(getResources().getColor(R.color.letter_slots_ff));
		coinDelta.setText("-"+amount);
		bounce = AnimationUtils.loadAnimation(ActivityPlayGame.this, R.anim.bounce_text);
		bounce.reset();
		listener=new CoinAnimationListener(ActivityPlayGame.this, 1);
		bounce.setAnimationListener(listener);}

		else if(type.equals("none")) {
            //get new coins & update display
            long newCoins = CoinUtil.getCoins(getApplicationContext());
            coinsText.setText(String.valueOf(newCoins));
            //set popup field invisible
           coinPopup.setVisibility(View.GONE);
           return;
       }
		else return;
        // The counter is refreshed before the animation starts, so it shows the stored total
        // rather than counting up.
        long newCoins = CoinUtil.getCoins(getApplicationContext());
		coinsText.setText(String.valueOf(newCoins));
		coinPopup.clearAnimation();
		coinPopup.startAnimation(bounce);
	}//End AnimateCoins()

    // Resets any non-fixed answer slots back to default foreground color
	public final void resetSlotColors(){
		for (int i = 0; i < answerSlots.size(); i++) {
			// Slots with fixed other than 0 keep whatever colour they already have.
			if (answerSlots.get(i).fixed==0){
                answerSlots.get(i).view.setTextColor(getResources().getColor(R.color.letter_slots_fg));
			}
		}
	}

    // Checks whether the player's current letter arrangement matches the target word.
    // Three outcomes:
    //   1. All slots filled + correct  → award coins, show the level-complete dialog.
    //   2. All slots filled + wrong    → colour the non-fixed letters, shake layout, play fail sound.
    //   3. Slots not yet all filled    → do nothing (wait for player to finish).
    public final void checkAnswer(){
		//Check whether any slot is empty
		int flag=1;
		// flag becomes 0 at the first blank slot. An empty word has no slots, so both flags stay 1
		// and it takes the win path.
		for (int i = 0; i < answerSlots.size(); i++) {
			if (!answerSlots.get(i).view.getText().equals("")){
				flag=1;
			} 
			else {
				//if any slot is empty set flag to 0	
				flag=0;
				break;
			}
		}
		
		int canWin=1;
		// A blank slot never equals its expected letter, so canWin 1 also implies every slot is
		// filled. The wrong-answer path still relies on flag, so that partly filled rows stay
		// silent.
		for (int i = 0; i < answerSlots.size(); i++) {
			if (answerSlots.get(i).letter.equals(answerSlots.get(i).view.getText().toString())){
				canWin=1;
			}
			else {canWin=0;break;}						
		}
		
		if (flag==1){ //No empty slot
			if (canWin==1){//Right word
				//Manage sounds
				stopSound();
				if (CoinUtil.isSoundEnabled(getApplicationContext())){
					mediaPlayer=MediaPlayer.create(ActivityPlayGame.this,R.raw.applause);
					mediaPlayer.setOnCompletionListener(new CompletionListener(ActivityPlayGame.this,0));
					mediaPlayer.start();
				}
				
				ContentValues cv = new ContentValues();
				cv.put("level", level);
				// Recording the level here is what keeps loadLevel's query from picking this word
				// again until every word has been played.
				database.insert("playedwords", null, cv);
                long coins = CoinUtil.getCoins(ActivityPlayGame.this);
                // If levelCoins has never been stored, the reward is 15, and the popup below shows
                // the same value.
                long levelReward = getSharedPreferences("mySharedInfo", MODE_PRIVATE).getLong("levelCoins", 15);
                getSharedPreferences("mySharedInfo", MODE_PRIVATE).edit().putLong("coins", levelReward + coins).apply();
				animateCoins("up", getSharedPreferences("mySharedInfo", MODE_PRIVATE).getLong("levelCoins", 15));
                final Dialog dialog = new GameDialog(ActivityPlayGame.this, ActivityPlayGame.this, 4);
				dialog.setCanceledOnTouchOutside(true);
				// Showing a dialog on a finishing activity would fail, so show is skipped then.
				// The dismiss listener and window layout are still applied to the unshown dialog.
				if (!ActivityPlayGame.this.isFinishing())
				{
					//show dialog
					dialog.show();
				}
				dialog.setOnDismissListener(new DismissListener(ActivityPlayGame.this,1));
				Window window = dialog.getWindow(); 
				if (window != null){ 
					window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
					window.getAttributes().windowAnimations = R.style.DialogTheme;
				}				
			}
			else { //Wrong word submitted
				//Colour the letters that are not fixed
				for (int i = 0; i < answerSlots.size(); i++) {
					if (answerSlots.get(i).fixed==0){
                        answerSlots.get(i).view.setTextColor(getResources().getColor(R.color.letter_slots_ff));
					}
				}
				//Manage sound
				stopSound();
				if (CoinUtil.isSoundEnabled(getApplicationContext())){	
					mediaPlayer=MediaPlayer.create(ActivityPlayGame.this,R.raw.wrong_answer);
					mediaPlayer.setOnCompletionListener(new CompletionListener(ActivityPlayGame.this,1));		
					mediaPlayer.start();		
				}	
				//Animate and shake the whole answer row
				Animation shake;
				View answerRow;
				answerRow=answerLayout;
				shake = AnimationUtils.loadAnimation(ActivityPlayGame.this, R.anim.shake);
				shake.reset();
				answerRow.clearAnimation();
				answerRow.startAnimation(shake);

				Toast.makeText(this,"Wrong answer", Toast.LENGTH_LONG).show();
			}
		}
	}//End checkAnswer()

    /**
     * The dialog is shown only if the activity is not finishing. It fills the width and wraps its
     * height.
     */
    public static void showPromoDialog(ActivityPlayGame activity) {
        Dialog dialog = new PromoDialog(activity, activity);
        dialog.setCanceledOnTouchOutside(true);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        dialog.setOnDismissListener(new DismissListener(activity, 2));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * This uses the same guard as showPromoDialog, but sets no dismiss listener and adds the
     * dialog animation style.
     */
    public static void showGameDialog(ActivityPlayGame activity) {
        showGameDialog(activity, 1);
    }

    // Shows the GameDialog of the given mode: 0 remove letters, 1 the video offer, 2 reveal a letter.
    public static void showGameDialog(ActivityPlayGame activity, int mode) {
        Dialog dialog = new GameDialog(activity, activity, mode);
        dialog.setCanceledOnTouchOutside(true);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.getAttributes().windowAnimations = R.style.DialogTheme;
        }
    }
}
