package com.wellatia.main.agenda;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.v7_mvp.home.HomeFragment;

/** Finds what a user sees and taps in the agenda and people tests. */
public final class Screen {
    private Screen() {
    }

    /** Opens a module as a tap on the event home's grid does and returns its fragment. */
    public static Fragment openModule(Activity activity, String settingName) {
        FragmentActivity host = (FragmentActivity) activity;
        host.getSupportFragmentManager().executePendingTransactions();
        HomeFragment home = (HomeFragment) host.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
        home.onModuleClicked(ModuleUtil.getModule(settingName));
        host.getSupportFragmentManager().executePendingTransactions();
        return host.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
    }

    /** The shown TextView whose text is exactly this, or null. */
    public static TextView text(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the shown view with this text, or its nearest ancestor that takes taps; fails if none shows it. */
    public static void tap(View root, String text) {
        View view = text(root, text);
        if (view == null) throw new AssertionError("not shown: " + text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    public static boolean shows(View root, String text) {
        return text(root, text) != null;
    }

    /** The list row (the RecyclerView's child) that holds the shown text. */
    public static View row(View root, String text) {
        View v = text(root, text);
        if (v == null) throw new AssertionError("not shown: " + text);
        while (!(v.getParent() instanceof RecyclerView)) {
            ViewParent p = v.getParent();
            v = (View) p;
        }
        return v;
    }

    /** Taps the view with this id inside the row that shows the text. */
    public static void tapInRow(View root, String text, int id) {
        View target = row(root, text).findViewById(id);
        if (target == null) throw new AssertionError("no view " + id + " in the row of " + text);
        target.performClick();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
