package com.renlania.swine52.more;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.renlania.swine52.AppTest;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the tests of screens that nothing in this version starts. */
abstract class MoreTest extends AppTest {
    /** Shows the fragment in a plain support FragmentActivity. */
    static <F extends Fragment> F host(F fragment) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Shows the fragment in the MainActivity its code expects, over the main tabs. */
    static <F extends Fragment> F inMain(F fragment) {
        FragmentManager fm = start(MainActivity.class).getSupportFragmentManager();
        FragmentTransaction t = fm.beginTransaction();
        for (Fragment f : fm.getFragments()) t.hide(f);
        t.add(R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Clicks the view, or its nearest parent that listens to clicks or is a row of a list view. */
    static void click(View v) {
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        if (v.hasOnClickListeners()) v.performClick();
        else {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int p = list.getPositionForView(v);
            list.performItemClick(v, p, list.getItemIdAtPosition(p));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TextView waitFor(View root, String text) {
        waitUntil(text, () -> findText(root, text) != null);
        return findText(root, text);
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static <V extends View> V first(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            V v = first(((ViewGroup) root).getChildAt(i), type);
            if (v != null) return v;
        }
        return null;
    }

    /** The row view at the adapter position of the list, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The last activity the app started (the earlier ones are dropped), or null. */
    static android.content.Intent last() {
        android.content.Intent last = null;
        for (android.content.Intent i = nextStarted(); i != null; i = nextStarted()) last = i;
        return last;
    }

    /** The simple class name of the last activity the app started, or null. */
    static String started() {
        android.content.Intent i = last();
        return i == null || i.getComponent() == null ? null : i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
