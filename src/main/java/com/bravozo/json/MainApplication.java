package com.bravozo.json;

import android.content.Context;
import android.content.SharedPreferences;

import b.p.b_2;
import b.q.a_2;

import c.e.b.a.a.o;
import c.h.a.a.a.c.c_2;
import c.h.a.b.d_2;
import c.h.a.b.e_2;
import c.h.a.b.m.g;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.AppOpenManager;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

import java.util.Date;

public class MainApplication extends b_2 {

    public static Boolean isInitialized = Boolean.FALSE;
    public static String adOpenUnitId = null;

    public static void initImageLoader(Context context) {

        e_2.b_2 config = new e_2.b_2(context);
        config.f(3);
        config.b();
        config.c(new c_2());
        // Cache limit of 50 * 1024 * 1024 = 52428800 bytes, that is 50 MB.
        config.d(50 * 1024 * 1024);
        config.e(g.LIFO);
        config.g();
        e_2 config2 = config.a();
        d_2.c().d(config2);
    }

    public static void recordFirstLaunch(Context context) {
        SharedPreferences sp = a_2.a(context.getApplicationContext());
        // Only the first call writes the timestamp, so later launches keep the original
        // install-time value.
        if (!sp.contains("FIRST_LAUNCH")) {
            sp.edit().putLong("FIRST_LAUNCH", new Date().getTime()).apply();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached and before onCreate, so it is set up
        // before any other startup work.
        b.p.a_2.e(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recordFirstLaunch(this);
        initImageLoader(getApplicationContext());
        // Read once here and kept in a static field, so it is null until onCreate has run.
        adOpenUnitId = getResources().getString(R.string.admob_app_open);

        o.j(this,
                new c.e.b.a.a.z.c_2() {
                    @Override
                    public void a(c.e.b.a.a.z.b_2 initializationStatus) {
                    }
                });
        // Created after the ads SDK init call above; the instance is not kept in a field here.
        new AppOpenManager(this);

    }
}
