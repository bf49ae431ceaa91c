/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
 * Written for MyTV from its calls.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;

/**
 * The header drawn while pulling; this stand-in draws none.
 */
public class WaterDropHeader extends View {
    public WaterDropHeader(Context context) {
        super(context);
    }
}
