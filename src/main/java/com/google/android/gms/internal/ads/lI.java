/*
 * Tracks routing changes of one AudioTrack. The constructor registers a kI listener on the current
 * thread's looper, routed devices are forwarded to the sink's h(), and b() unregisters the
 * listener.
 */
package com.google.android.gms.internal.ads;

import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

public final class lI {
    public final AudioTrack a;
    public final mc b;
    public kI c;

    public lI(AudioTrack track, mc sink) {
        this.a = track;
        this.b = sink;
        this.c = new kI(this);
        Handler notificationHandler = new Handler(Looper.myLooper());
        track.addOnRoutingChangedListener(this.c, notificationHandler);
    }

    // Entry point for the routing listener.
    public static void a(lI monitor, AudioRouting routing) {
        monitor.c(routing);
    }

    private void c(AudioRouting routing) {
        // Once b() has cleared c, late callbacks are ignored.
        if (this.c == null) {
            return;
        }
        if (routing.getRoutedDevice() != null) {
            this.b.h(routing.getRoutedDevice());
        }
    }

    public void b() {
        kI listener = this.c;
        // A second call to b() throws NullPointerException here, because c is already null.
        listener.getClass();
        this.a.removeOnRoutingChangedListener(listener);
        this.c = null;
    }
}
