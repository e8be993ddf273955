/*
 * Provider whose e() returns the owner's x field, cast to cb.
 */
package com.google.android.gms.internal.ads;

public final class ll implements iG {
    public final Pt a;

    public ll(Pt owner) {
        this.a = owner;
    }

    @Override
    public final Object e() {
        return (cb) this.a.x;
    }
}
