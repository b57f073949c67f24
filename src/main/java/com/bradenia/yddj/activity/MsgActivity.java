package com.bradenia.yddj.activity;

import com.bradenia.yddj.activity.shop.ShopMsgActivity;
import com.bradenia.yddj.activity.shop.ShopMsgActivity_ViewBinding;
import com.bradenia.yddj.view.Topbar;

/**
 * ShopMsgActivity's message screen (its layout and logic) under the member's name, with the plain
 * Topbar type that MsgActivity_ViewBinding binds.
 */
public class MsgActivity extends ShopMsgActivity {

    /**
     * The layout's title bar as a Topbar; ShopMsgActivity's own field holds the same view.
     */
    public Topbar topbar;

    /**
     * ShopMsgActivity's own setListener is not called from here.
     */
    @Override
    public void setListener() {
        // ButterKnife runs only MsgActivity_ViewBinding; ShopMsgActivity's fields are bound here.
        new ShopMsgActivity_ViewBinding(this);
    }
}
