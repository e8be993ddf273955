/*
 * Shows one of two dialogs chosen by the constructor: a full-screen picture zoom for the play
 * screen (mode 0) or a rate prompt for the main screen (mode 1). The zoom loads the asset path
 * held in ActivityPlayGame.zoomImagePath and closes when the picture is tapped. Either rate-prompt
 * button restarts the background music and records a rateTime value in the mySharedInfo
 * preferences before closing. Later stores the current time in seconds. Confirm stores the fixed
 * value 1 and also opens the page given by the STORE_URL string.
 */
package app.promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.elbetra.fourpicsoneword2.ActivityPlayGame;
import com.elbetra.fourpicsoneword2.MainActivity;
import com.elbetra.fourpicsoneword2.R;

import compat.ActivityHost;

import java.io.IOException;
import java.io.InputStream;

public final class PromoDialog extends Dialog implements View.OnClickListener {
    /**
     * Held as ActivityHost. Each branch casts it to the activity type its constructor stored, so
     * mode and host type must match.
     */
    public final ActivityHost host;
    public final int mode;

    /**
     * Mode 1 keeps the default dialog theme, while mode 0 below uses FullScreenDialog.
     */
    public PromoDialog(MainActivity mainActivity, Activity activity) {
        super(activity);
        this.mode = 1;
        this.host = mainActivity;
    }

    public PromoDialog(ActivityPlayGame activityPlayGame, Activity activity) {
        super(activity, R.style.FullScreenDialog);
        this.mode = 0;
        this.host = activityPlayGame;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences preferences;
        switch (this.mode) {
            case 0: {
                // Taps on anything other than the picture leave the zoom open.
                if(view.getId() != R.id.zoom_image) {
                    break;
                }

                this.dismiss();
                break;
            }
            default: {
                switch(view.getId()) {
                    case R.id.later: {
                        MainActivity.restartBackgroundMusic(((MainActivity)this.host));
                        // Converts milliseconds to whole seconds by integer division, so 5500 ms
                        // becomes 5.
                        long now = System.currentTimeMillis() / 1000;
                        Context context = ((MainActivity)this.host).getApplicationContext();
                        context.getSharedPreferences("mySharedInfo", Context.MODE_PRIVATE).edit().putLong("rateTime", now).apply();
                        break;
                    }
                    case R.id.confirm: {
                        MainActivity.restartBackgroundMusic(((MainActivity)this.host));
                        Uri uri = Uri.parse(((MainActivity)this.host).getApplicationContext().getResources().getString(R.string.STORE_URL));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        preferences = ((MainActivity)this.host).getApplicationContext().getSharedPreferences("mySharedInfo", Context.MODE_PRIVATE);
                        // Unlike the later button, this writes the constant 1 rather than the
                        // current time.
                        preferences.edit().putLong("rateTime", 1).apply();
                        ((MainActivity)this.host).startActivity(intent);
                        break;
                    }
                    // Unhandled ids return before dismiss.
                    default: {
                        return;
                    }
                }

                this.dismiss();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        switch (this.mode) {
            case 0: {
                super.onCreate(bundle);
                this.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.setContentView(R.layout.dialog_zoom);
                ImageView imageView = this.findViewById(R.id.zoom_image);
                imageView.setOnClickListener(this);
                AssetManager assetManager = ((ActivityPlayGame) this.host).getAssets();
                try (InputStream inputStream = assetManager.open(((ActivityPlayGame) this.host).zoomImagePath)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    // Scales the picture to 330 by 330 pixels whatever the source's aspect ratio.
                    imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 330, 330, true));
                } catch (IOException unused) {
                }
                return;
            }
            // Case 1 falls through to the rate layout, which any other mode value also uses.
            case 1: {
            }
            default: {
                super.onCreate(bundle);
                this.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.setContentView(R.layout.dialog_rate);
                Button rateButton = this.findViewById(R.id.confirm);
                Button laterButton = this.findViewById(R.id.later);
                rateButton.setOnClickListener(this);
                laterButton.setOnClickListener(this);
            }
        }
    }
}
