/*
 * Stand-in for the Fragmentation library (me.yokeyword.fragmentation), which no registry serves.
 * Written for MyTV from its calls: an activity whose Back press goes to the fragment on top first.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    /**
     * Adds the first screen into the container, outside the back stack.
     */
    public void loadRootFragment(int containerId, SupportFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, fragment.getClass().getName())
                .commit();
    }

    @Override
    public void onBackPressed() {
        SupportFragment top = SupportFragment.topFragment(getSupportFragmentManager());
        if (top == null || !top.dispatchBackPressed()) {
            onBackPressedSupport();
        }
    }

    /**
     * Back that no fragment took: pops the top screen, or leaves when it is the first one.
     */
    public void onBackPressedSupport() {
        FragmentManager manager = getSupportFragmentManager();
        SupportFragment top = SupportFragment.topFragment(manager);
        if (manager.getBackStackEntryCount() > 0 && top != null) {
            top.pop();
        } else {
            finish();
        }
    }
}
