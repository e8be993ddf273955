// Stand-in for AndroidX's ContentInfoCompat access.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {
    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();

    int getSource();
}
