package app.promo;

import android.view.View;

import com.elbetra.fourpicsoneword2.ActivityPlayGame;

/**
 * id 1 is back, 2 the picture area, 3 and 6 the free-coins offers, 4 reveal a letter, 5 remove
 * letters, and 7, 8, 9 and 0 the four pictures.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final ActivityPlayGame activity;
    public final int id;

    public ButtonClickListener(ActivityPlayGame activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 1:
                activity.finish();
                break;
            case 2:
                break;
            case 3:
            case 6:
                ActivityPlayGame.showGameDialog(activity);
                break;
            case 4:
                ActivityPlayGame.showGameDialog(activity, 2);
                break;
            case 5:
                ActivityPlayGame.showGameDialog(activity, 0);
                break;
            default:
                // 7, 8 and 9 open pictures 1 to 3, and 0 opens picture 4.
                int picture = id == 0 ? 4 : id - 6;
                activity.zoomImagePath = "words/" + ActivityPlayGame.formatLevel(activity.level) + "/" + picture + ".jpg";
                ActivityPlayGame.showPromoDialog(activity);
                break;
        }
    }
}
