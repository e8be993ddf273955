// Stand-in for ViewOffsetBehavior's offset helper: keeps the view at its laid-out top plus the offset.
package com.google.android.gms.internal.ads;

import android.view.View;

public final class hn {
    // Laid-out top and left, the wanted vertical offset, and the view.
    public int a;
    public int b;
    public int c;
    public Object d;

    public void a() {
        View view = (View) d;
        view.offsetTopAndBottom(c - (view.getTop() - a));
    }
}
