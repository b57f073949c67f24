/*
 * Connects AgentSettledActivity's view fields to the views of its layout, sends their clicks to
 * its click method, and later undoes both. The constructor looks up each id under the source view,
 * casts it to the field's type and stores it in the target. Views with a click also get a
 * DebouncingOnClickListener that forwards to target.click, and each is kept in a field of this
 * class. unbind clears the target's fields and those listeners, and can run only once per binding.
 */
package com.bradenia.yddj.activity.agent;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bradenia.yddj.R;
import com.bradenia.yddj.view.AgentTopbar;

import butterknife.internal.DebouncingOnClickListener;

public class AgentSettledActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks bindings as already cleared.
     */
    private AgentSettledActivity target;

    /**
     * Each of these holds one clicked view so unbind can remove its listener; each is paired with
     * its view where it is assigned below.
     */
    private View view7f0a01ad;
    private View view7f0a0220;

    private View view7f0a01aa;
    private View view7f0a01ab;
    private View view7f0a01ac;

    private View view7f0a00cf;
    private View view7f0a0413;
    private View view7f0a03cc;
    private View view7f0a01e4;

    @UiThread
    public AgentSettledActivity_ViewBinding(AgentSettledActivity target) {
        // Uses the activity window's decor view as the root for all lookups, so the layout must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentSettledActivity_ViewBinding(final AgentSettledActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, when the id is absent or of another
        // type, so a layout change fails here rather than as a later null.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", AgentTopbar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etRealname = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'etRealname'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdCard'", EditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);

        // Views that are both fields and click targets are found once, cast and given a listener;
        // the debouncing listener filters rapid repeated taps before calling click.
        view = Utils.findRequiredView(source, R.id.iv_idcard, "field 'ivIdcard' and method 'click'");
        target.ivIdcard = Utils.castView(view, R.id.iv_idcard, "field 'ivIdcard'", ImageView.class);
        view7f0a01aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_idcard1, "field 'ivIdCard1' and method 'click'");
        target.ivIdCard1 = Utils.castView(view, R.id.iv_idcard1, "field 'ivIdCard1'", ImageView.class);
        view7f0a01ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_idcard_del, "field 'ivIdCardDel' and method 'click'");
        target.ivIdCardDel = Utils.castView(view, R.id.iv_idcard_del, "field 'ivIdCardDel'", ImageView.class);
        view7f0a01ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_idcard1_del, "field 'ivIdCard1Del' and method 'click'");
        target.ivIdCard1Del = Utils.castView(view, R.id.iv_idcard1_del, "field 'ivIdCard1Del'", ImageView.class);
        view7f0a01ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        // The agreement checkbox is only read, in inputCheck, so it gets no listener.
        target.cbXy = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cbXy'", CheckBox.class);

        // These ids have a click but no field, so they are looked up only to attach the listener.
        view = Utils.findRequiredView(source, R.id.custorm, "method 'click'");
        view7f0a00cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_notice, "method 'click'");
        view7f0a0413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_cofirm, "method 'click'");
        view7f0a03cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_address, "method 'click'");
        view7f0a01e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_sex, "method 'click'");
        view7f0a0220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentSettledActivity target = this.target;
        // A second unbind throws instead of clearing twice; target is nulled before the fields, so
        // the binding no longer refers to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.etName = null;
        target.etPhone = null;
        target.etRealname = null;
        target.etIdCard = null;
        target.tvAddress = null;
        target.tvSex = null;
        target.ivIdcard = null;
        target.ivIdCard1 = null;
        target.ivIdCardDel = null;
        target.ivIdCard1Del = null;
        target.cbXy = null;

        // Removing each listener drops the view's forwarding reference to the activity.
        view7f0a01aa.setOnClickListener(null);
        view7f0a01aa = null;
        view7f0a01ab.setOnClickListener(null);
        view7f0a01ab = null;
        view7f0a01ad.setOnClickListener(null);
        view7f0a01ad = null;
        view7f0a01ac.setOnClickListener(null);
        view7f0a01ac = null;
        view7f0a00cf.setOnClickListener(null);
        view7f0a00cf = null;
        view7f0a0413.setOnClickListener(null);
        view7f0a0413 = null;
        view7f0a03cc.setOnClickListener(null);
        view7f0a03cc = null;
        view7f0a01e4.setOnClickListener(null);
        view7f0a01e4 = null;
        view7f0a0220.setOnClickListener(null);
        view7f0a0220 = null;
    }
}
