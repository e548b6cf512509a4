package com.wellatia.main.outside;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.AppTest;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;


/** Base of the outside-event tests: the app's clock moves on while waiting, so its delayed steps run. */
public abstract class OutsideTest extends AppTest {

    /** Like waitFor, but lets the main looper's clock run too (the app posts some steps with a delay). */
    protected static void waitTicking(BooleanSupplier condition) throws InterruptedException {
        waitFor(Duration.ofMillis(100), condition);
    }

    /** The fragment the landing screen holds under that tag, once it has its view. */
    protected static Fragment shown(FragmentActivity activity, String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.getView() != null ? f : null;
    }

    /** The dialog shown last, when it is of that class and showing. */
    @SuppressWarnings("unchecked")
    protected static <T extends Dialog> T dialog(Class<T> type) {
        Dialog d = ShadowDialog.getLatestDialog();
        return type.isInstance(d) && d.isShowing() ? (T) d : null;
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    /** Taps the shown text under root (a dialog's button, a list row). */
    protected static void press(View root, String label) {
        View hit = find(root, label);
        if (hit == null) throw new AssertionError("no view reads " + label);
        // A tap on text that takes no clicks goes to the row or button around it.
        while (!hit.isClickable() && hit.getParent() instanceof View) hit = (View) hit.getParent();
        hit.performClick();
    }

    private static View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), label);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The text of each row of the list, as its adapter binds it (the rows the user scrolls through). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static String rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.append(text(holder.itemView));
        }
        return out.toString();
    }

    /** The text of every shown TextView under the view, one line each. */
    protected static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
