package com.wellatia.main.people;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.AppTest;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDBookmarkDao;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


/** What the people tests read off the screen and the database, and a wait that lets the screens' timers run. */
final class People {
    private People() {
    }

    /** Runs the main looper, moving its clock on, until the condition holds (the screens post delayed starts and fades). */
    static void settle(BooleanSupplier condition) throws InterruptedException {
        AppTest.waitFor(Duration.ofMillis(50), condition);
    }

    /** The texts of the view with this id in each shown row of a list, top to bottom. */
    static List<String> column(View list, int id) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = (RecyclerView) list;
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null && t.getVisibility() == View.VISIBLE) out.add(t.getText().toString());
        }
        return out;
    }

    static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    static long bookmarks(String type, int objectid) {
        return Dao.daoSession.getCDBookmarkDao().queryBuilder().where(CDBookmarkDao.Properties.Type.eq(type),
                CDBookmarkDao.Properties.Objectid.eq(objectid)).count();
    }

    /** What the stand-in kept of what the app posted or changed. */
    static String kept() {
        try (InputStream in = new URL("https://app.wellatia.co/standin/kept").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static boolean visible(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
            if (v.getVisibility() != View.VISIBLE) return false;
        return view != null;
    }
}
