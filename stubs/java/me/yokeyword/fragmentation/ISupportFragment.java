/*
 * Stand-in for the Fragmentation library (me.yokeyword.fragmentation), which no registry serves.
 * Written for MyTV from its calls: the callbacks that SupportActivity and SupportFragment deliver.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    /**
     * True when the fragment took the Back press itself.
     */
    boolean onBackPressedSupport();

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void onSupportVisible();

    void onSupportInvisible();
}
