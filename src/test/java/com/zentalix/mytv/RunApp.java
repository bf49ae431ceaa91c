package com.zentalix.mytv;

import static com.zentalix.mytv.Screen.texts;
import static com.zentalix.mytv.Screen.waitUntil;

import com.zentalix.mytv.presentation.ui.activity.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does (its launcher activity, under Robolectric) against the API
 * server that -Dmytv.api.url names, lets the requests finish, and prints what the screen shows.
 * Not a test: run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() {
        Robolectric.buildActivity(MainActivity.class).setup();
        long[] stableSince = {System.currentTimeMillis()};
        List<?>[] last = {texts()};
        waitUntil(() -> {
            if (!texts().equals(last[0])) {
                last[0] = texts();
                stableSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - stableSince[0] > 2000;
        });
        System.out.println("MyTV shows:");
        for (Object text : last[0]) {
            System.out.println("  " + text);
        }
    }
}
