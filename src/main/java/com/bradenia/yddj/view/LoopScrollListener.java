/*
 * A callback that reports a selected item as a string.
 */
package com.bradenia.yddj.view;

public interface LoopScrollListener {
    void onItemSelect(String select);
}
