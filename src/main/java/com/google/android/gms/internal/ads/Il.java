/*
 * Acts as a provider whose e() builds a new object on each call, with the constructed type chosen
 * by the kind number given to the constructor. The eight providers passed in are kept in fields b
 * through i and read in that order. Most are resolved through their own e(), while some are cast
 * to a concrete provider type and read through a() or a nested call. Several branches also create
 * fresh L9 or Cd instances, so those arguments are never shared between built objects. All fields
 * are final, so one instance always builds the same kind.
 */
package com.google.android.gms.internal.ads;

import adsutil.AdConfig;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class Il implements iG {
    public final int a;
    public final mG b;
    public final mG c;
    public final mG d;
    public final mG e;
    public final mG f;
    public final mG g;
    public final mG h;
    public final mG i;

    public Il(mG first, mG second, mG third, mG fourth, mG fifth, mG sixth, mG seventh, mG eighth, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
        this.f = fifth;
        this.g = sixth;
        this.h = seventh;
        this.i = eighth;
    }

    @Override
    public final Object e() {
        // Kinds 0 to 6 have their own branch; any other value, including a negative one, falls to
        // the default and builds ut.
        switch (this.a) {
            case 0:
                // The first provider must be a yi here, not just any mG, or the cast throws
                // ClassCastException. Casts to concrete provider types in the other branches carry
                // the same requirement.
                Ht scheduler = ((yi) this.b).a();
                Executor executor = (Executor) this.c.e();
                jm clock = (jm) this.d.e();
                Context context = (Context) this.e.e();
                Hm storage = (Hm) this.f.e();
                Mu config = (Mu) this.g.e();
                Lo logger = (Lo) this.h.e();
                Yl registry = (Yl) this.i.e();
                return new Gl(scheduler, executor, clock, context, storage, config, logger, registry);
            case 1:
                Ci collector = (Ci) this.b.e();
                Ti tracker = (Ti) this.c.e();
                aj aggregator = (aj) this.d.e();
                dj dispatcher = (dj) this.e.e();
                uj uploader = (uj) this.f.e();
                xt session = ((Rh) this.g).a();
                // The sixth and seventh providers are read through their concrete types: g through
                // a(), and h through n() on its a field.
                zt taskRunner = ((Th) this.h).a.n();
                Hg metricsSink = (Hg) this.i.e();
                return new Rl(collector, tracker, aggregator, dispatcher, uploader, session, taskRunner, metricsSink);
            case 2:
                pn parser = (pn) this.b.e();
                vn validator = (vn) this.c.e();
                en encoder = (en) this.d.e();
                Context context2 = ((Lf) this.e).a();
                AdConfig adConfig = ((Tf) this.f).a();
                kn cache = (kn) this.g.e();
                un notifier = (un) this.h.e();
                // Two separate Cd instances are created, so the built object's input and output
                // buffers are never the same object.
                Cd inputBuffer = new Cd();
                Cd outputBuffer = new Cd();
                String name = ((Qf) this.i).e();
                return new on(parser, validator, encoder, context2, adConfig, cache, notifier, inputBuffer, outputBuffer, name);
            case 3:
                eg engine = (eg) this.b.e();
                Context context3 = (Context) this.c.e();
                Executor broadcastExecutor = (Executor) this.d.e();
                jm clock2 = (jm) this.e.e();
                Ht scheduler2 = ((yi) this.f).a();
                AdConfig adConfig2 = ((Tf) this.g).a();
                L9 counter = new L9();
                Ro renderer = (Ro) this.h.e();
                Fm formatter = (Fm) this.i.e();
                return new ip(engine, context3, broadcastExecutor, clock2, scheduler2, adConfig2, counter, renderer, formatter);
            // Kinds 4 and 5 both build Bp with the same argument order. They differ only in
            // casting the fifth provider to jg or to lg.
            case 4:
                Context reliableContext = (Context) this.b.e();
                AdConfig adConfig3 = ((Tf) this.c).a();
                Ht broadcastScheduler = ((yi) this.d).a();
                Executor broadcastExecutor2 = (Executor) this.e.e();
                jg gate = (jg) this.f.e();
                jm clock3 = (jm) this.g.e();
                L9 counter2 = new L9();
                Ro renderer2 = (Ro) this.h.e();
                Fm formatter2 = (Fm) this.i.e();
                return new Bp(reliableContext, adConfig3, broadcastScheduler, broadcastExecutor2, gate, clock3, counter2, renderer2, formatter2);
            case 5:
                Context reliableContext2 = (Context) this.b.e();
                AdConfig adConfig4 = ((Tf) this.c).a();
                Ht broadcastScheduler2 = ((yi) this.d).a();
                Executor broadcastExecutor3 = (Executor) this.e.e();
                lg latch = (lg) this.f.e();
                jm clock4 = (jm) this.g.e();
                L9 counter3 = new L9();
                Ro renderer3 = (Ro) this.h.e();
                Fm formatter3 = (Fm) this.i.e();
                return new Bp(reliableContext2, adConfig4, broadcastScheduler2, broadcastExecutor3, latch, clock4, counter3, renderer3, formatter3);
            case 6:
                // bw.F is called on be.a before any provider is resolved. be.a itself, not a
                // provider value, becomes the first constructor argument.
                ae descriptor = be.a;
                bw.F(descriptor);
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.b.e();
                String str = (String) this.c.e();
                xq token = (xq) this.d.e();
                Context context4 = (Context) this.e.e();
                Ht scheduler3 = ((yi) this.f).a();
                vq vault = (vq) this.g.e();
                sm sink = (sm) this.h.e();
                cn channel = (cn) this.i.e();
                return new ds(descriptor, scheduledExecutorService, str, token, context4, scheduler3, vault, sink, channel);
            default:
                String authority = (String) this.b.e();
                rt rateLimiter = (rt) this.c.e();
                Context reliableContext3 = (Context) this.d.e();
                nt networkTracker = (nt) this.e.e();
                Et eventSink = (Et) this.f.e();
                AdConfig adConfig5 = ((Tf) this.g).a();
                X4 extras = (X4) this.h.e();
                Hm httpTransport = (Hm) this.i.e();
                return new ut(authority, rateLimiter, reliableContext3, networkTracker, eventSink, adConfig5, extras, httpTransport);
        }
    }
}
