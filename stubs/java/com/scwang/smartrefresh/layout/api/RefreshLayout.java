/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
 * Written for MyTV from its calls.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * The layout that a refresh listener is told about.
 */
public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
