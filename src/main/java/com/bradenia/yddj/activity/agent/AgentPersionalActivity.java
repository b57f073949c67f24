/*
 * Shows a personal-data form with name and phone inputs and a sex label; tapping the label opens a
 * bottom popup offering two values. showPop dims the activity window while that popup is up, and
 * the popup's dismiss listener sets full opacity back. Tapping the top bar's right action copies
 * the trimmed name and phone text into fields of this activity.
 */
package com.bradenia.yddj.activity.agent;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.AgentTopbar;

public class AgentPersionalActivity extends BaseActivity {


    @BindView(R.id.common_topbar)
    public AgentTopbar topbar;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    private String name;
    private String phone;

    /**
     * The view binding wires only tv_sex to this handler, so the default branch runs only if
     * another id is routed here.
     */
    @OnClick({R.id.tv_sex})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_sex:
                showPop();
                break;
            default:
                break;
        }
    }

    /**
     * Holds the popup from the latest showPop call; each call builds a new popup and replaces this
     * reference, and closePopupWindow clears it after dismissing.
     */
    public PopupWindow pop;

    /**
     * 选择性别
     */
    private void showPop() {
        View contentView = View.inflate(this, R.layout.layout_bottom_sex, null);
        TextView tv_album = (TextView) contentView.findViewById(R.id.tv_men);
        TextView tv_camera = (TextView) contentView.findViewById(R.id.tv_women);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        // The popup spans the full width, its height wraps the inflated layout, and it is anchored
        // at the bottom of the decor view further down.
        pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        // A transparent background drawable together with outside-touchable and focusable lets a
        // tap outside the popup or the back key dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // Dims the whole activity window to half opacity while the popup shows; the dismiss
        // listener sets alpha back to 1, which covers an outside tap as well as closePopupWindow.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // One listener serves all three rows: the men and women rows write their label into tvSex,
        // and the cancel row matches no case and only closes the popup.
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_men:
                        tvSex.setText("男");
                        break;
                    case R.id.tv_women:
                        tvSex.setText("女");
                        break;

                }

                closePopupWindow();
            }
        };

        tv_album.setOnClickListener(onClickListener);
        tv_camera.setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);

    }

    /**
     * Dismisses only a popup that is still showing, then drops the reference so a second call does
     * nothing; dismiss() fires the listener that restores window opacity.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }

    }


    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setAgentTopbar(this, topbar, "个人资料");

        // Saving stores the trimmed text of both inputs, e.g. "  abc  " becomes "abc".
        topbar.setOnTopbarRightClickListener(new AgentTopbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                name = etName.getText().toString().trim();
                phone = etPhone.getText().toString().trim();
            }
        });

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_agent_persional;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
