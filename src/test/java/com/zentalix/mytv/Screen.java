package com.zentalix.mytv;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.zentalix.mytv.presentation.ui.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Reads and drives what the app shows, as a person would, under Robolectric.
 */
public final class Screen {

    /**
     * Runs the main looper (with its clock) until the condition holds, while background work
     * finishes; fails after ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The fragment on top: the last added, shown one of the activity.
     */
    public static Fragment top(MainActivity activity) {
        return top(activity.getSupportFragmentManager());
    }

    public static Fragment top(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).isAdded() && !fragments.get(i).isHidden()) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /**
     * The texts that a person sees in the app's windows (the activity and shown dialogs).
     */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (TextView view : shownTexts()) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /**
     * Clicks the shown text, or the nearest view around it that listens for clicks.
     */
    public static void click(String text) {
        View view = find(text);
        if (view == null) {
            fail("no text " + text + " in " + texts());
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper for half a second of real time, so that an answer the app ignores has
     * surely come.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    private static View find(String text) {
        for (TextView view : shownTexts()) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    private static List<TextView> shownTexts() {
        List<TextView> shown = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            collect(global.getRootView(name), shown);
        }
        return shown;
    }

    private static void collect(View view, List<TextView> shown) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
