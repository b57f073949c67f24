package com.bradenia.yddj.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Title bar of the shop back office. It is the common Topbar; the shop screens only use their own
 * type name for it.
 */
public class ShopTopbar extends Topbar {

    /**
     * Only the constructor used when inflating from XML is provided.
     */
    public ShopTopbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
