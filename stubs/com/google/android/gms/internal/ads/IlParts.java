// Stand-in for the ad SDK's providers and the parts that Il, II, lI and ll build or call.
package com.google.android.gms.internal.ads;

import adsutil.AdConfig;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.LoudnessCodecController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

interface mG {
    Object e();
}

interface iG extends mG {}

class Slot<T> implements mG {
    final T v;

    Slot(T v) {
        this.v = v;
    }

    @Override
    public T e() {
        return v;
    }

    T a() {
        return v;
    }
}

class yi extends Slot<Ht> {
    yi(Ht v) { super(v); }
}

class Rh extends Slot<xt> {
    Rh(xt v) { super(v); }
}

class Lf extends Slot<Context> {
    Lf(Context v) { super(v); }
}

class Tf extends Slot<AdConfig> {
    Tf(AdConfig v) { super(v); }
}

class Qf extends Slot<String> {
    Qf(String v) { super(v); }
}

interface RunnerSource {
    zt n();
}

class Th implements mG {
    final RunnerSource a;

    Th(RunnerSource a) {
        this.a = a;
    }

    @Override
    public Object e() {
        return a.n();
    }
}

class Ht {}
class jm {}
class Hm {}
class Mu {}
class Lo {}
class Yl {}
class Ci {}
class Ti {}
class aj {}
class dj {}
class uj {}
class xt {}
class zt {}
class Hg {}
class pn {}
class vn {}
class en {}
class kn {}
class un {}
class Cd {}
class eg {}
class L9 {}
class Ro {}
class Fm {}
class jg {}
class lg {}
class xq {}
class vq {}
class sm {}
class cn {}
class rt {}
class nt {}
class Et {}
class X4 {}
class cb {}

class ae {
    boolean checked;
}

class be {
    static final ae a = new ae();
}

class bw {
    static void F(ae descriptor) {
        descriptor.checked = true;
    }
}

// What Il.e() builds: each keeps its constructor arguments in order.
class Holder {
    final Object[] v;

    Holder(Object... v) {
        this.v = v;
    }
}

class Gl extends Holder {
    Gl(Ht a, Executor b, jm c, Context d, Hm e, Mu f, Lo g, Yl h) { super(a, b, c, d, e, f, g, h); }
}

class Rl extends Holder {
    Rl(Ci a, Ti b, aj c, dj d, uj e, xt f, zt g, Hg h) { super(a, b, c, d, e, f, g, h); }
}

class on extends Holder {
    on(pn a, vn b, en c, Context d, AdConfig e, kn f, un g, Cd h, Cd i, String j) { super(a, b, c, d, e, f, g, h, i, j); }
}

class ip extends Holder {
    ip(eg a, Context b, Executor c, jm d, Ht e, AdConfig f, L9 g, Ro h, Fm i) { super(a, b, c, d, e, f, g, h, i); }
}

// The fifth argument is a jg or an lg.
class Bp extends Holder {
    Bp(Context a, AdConfig b, Ht c, Executor d, Object e, jm f, L9 g, Ro h, Fm i) { super(a, b, c, d, e, f, g, h, i); }
}

class ds extends Holder {
    ds(ae a, ScheduledExecutorService b, String c, xq d, Context e, Ht f, vq g, sm h, cn i) { super(a, b, c, d, e, f, g, h, i); }
}

class ut extends Holder {
    ut(String a, rt b, Context c, nt d, Et e, AdConfig f, X4 g, Hm h) { super(a, b, c, d, e, f, g, h); }
}

class HI implements LoudnessCodecController.OnLoudnessCodecUpdateListener {}

enum qz implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

final class kI implements AudioRouting.OnRoutingChangedListener {
    final lI a;

    kI(lI monitor) {
        this.a = monitor;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        lI.a(a, router);
    }
}

class mc {
    final List<AudioDeviceInfo> routed = new ArrayList<>();

    void h(AudioDeviceInfo device) {
        routed.add(device);
    }
}
