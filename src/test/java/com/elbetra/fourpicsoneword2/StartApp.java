/*
 * Drives MainActivity the way a user would, following the comma-separated view names in the click
 * system property. For each name it finds the view, clicks it and drains the main looper. When a
 * click starts another activity of the same package, that activity replaces the current one; a
 * launch to another package is only printed. At the end it prints the visible view tree of the
 * final screen and of any showing dialog. It then draws both into one bitmap and saves it as a
 * PNG.
 */
package com.elbetra.fourpicsoneword2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as a launcher would: mvn -q test -Dtest=StartApp [-Dclick=id,id]. Each named
 * view is clicked, in a showing dialog first; the visible views are printed and the screen is
 * written to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        // The host's media: every sound is one second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup() takes the activity through create, start, resume and visible, so its decor view
        // is laid out and has a size before any click or the bitmap sizing below.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no property, the empty default splits into a single empty name, which the blank
        // check skips, so the screen is printed untouched. An input such as "a,,b" likewise skips
        // the empty middle entry.
        for (String name : System.getProperty("click", "").split(",")) {
            if (name.isBlank()) {
                continue;
            }
            // Names are trimmed before lookup, so "a, b" resolves the same ids as "a,b".
            int id = activity.getResources().getIdentifier(name.trim(), "id", activity.getPackageName());
            // The showing dialog is searched first, so a dialog button wins over a view with the
            // same id in the activity behind it.
            Dialog dialog = showingDialog();
            View view = dialog == null ? null : dialog.findViewById(id);
            if (view == null) {
                view = activity.findViewById(id);
            }
            if (view == null) {
                throw new IllegalArgumentException("No view named " + name + " on screen");
            }
            System.out.println("click " + name);
            view.performClick();
            // Idling runs the work the click posted to the main thread, so any activity launch has
            // been recorded before it is read below.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the oldest recorded launch, so one launch is handled
            // per click and a second launch from the same click waits for the next one.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && started.getComponent().getPackageName().equals(activity.getPackageName())) {
                // The component class must be loadable on the test classpath; asSubclass throws
                // ClassCastException if it is not an Activity.
                Class<? extends Activity> next = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                // Passing the started intent lets the new activity read the extras the click put
                // on it.
                activity = Robolectric.buildActivity(next, started).setup().get();
            } else if (started != null) {
                // A chooser-style intent carries the real intent in EXTRA_INTENT and its title in
                // EXTRA_TITLE. A plain intent has neither, so its data URI is printed instead,
                // e.g. "started android.intent.action.VIEW" followed by the URI.
                Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("started " + started.getAction() + " " + (inner == null ? started.getDataString()
                        : "\"" + started.getStringExtra(Intent.EXTRA_TITLE) + "\" " + inner.getAction() + " \""
                        + inner.getStringExtra(Intent.EXTRA_TEXT) + "\""));
            }
        }
        System.out.println("screen " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // The bitmap takes the decor view's laid-out size, which is why the activity must be fully
        // set up first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = showingDialog();
        if (dialog != null) {
            View dialogRoot = dialog.getWindow().getDecorView();
            System.out.println("dialog");
            print(dialogRoot, "");
            // The dialog's window is not part of the activity's decor, so it is measured here with
            // the screen size as an upper bound and laid out at its measured size.
            dialogRoot.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
            dialogRoot.layout(0, 0, dialogRoot.getMeasuredWidth(), dialogRoot.getMeasuredHeight());
            // Centres the dialog on the screen: a 1080 by 1920 screen and a 900 by 600 dialog
            // shift the canvas by (90, 660) before drawing.
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        // The path is relative to the working directory, and the stream fails if the target folder
        // does not exist yet.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Only the most recently created dialog is considered; an older dialog still showing under a
     * dismissed newer one is reported as no dialog.
     */
    private static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Prints the tree depth first. A view that is not VISIBLE is skipped together with its whole
     * subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Only ids above 0x7f000000 get a name, which limits names to the app's own resources and
        // skips framework ids.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            line.append(" [picture]");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of nesting adds two spaces of indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
