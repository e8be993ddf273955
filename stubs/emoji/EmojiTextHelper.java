// Stand-in for AndroidX Emoji2's helper of a TextView.
package emoji;

import android.widget.TextView;

public final class EmojiTextHelper {
    public final TextView textView;

    public EmojiTextHelper(TextView textView) {
        this.textView = textView;
    }
}
