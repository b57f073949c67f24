/*
 * Binds each city to a row and shows a letter header above the first city of each initial. The
 * section lookups scan the same list that was handed to the base adapter, and index it by the
 * holder's position.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.CityBean;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityBean, BaseHolder> {

    private final Context context;

    /**
     * Same list reference as the one given to super; both section lookups read it.
     */
    private final List<CityBean> list;

    public CityAdapter(int layoutResId, @NonNull List<CityBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Linear scan that compares the upper-cased first character of each city's letter with the
        // section, returning the first matching index or -1 if none matches. An empty letter
        // string throws at charAt(0).
        for (int i = 0; i < list.size(); i++) {
            String letter = list.get(i).getFirstLetter();
            char firstChar = letter.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 根据当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        CityBean bean = list.get(position);
        String letter = bean.getFirstLetter();
        // Unlike getPositionForSection, this value is not upper-cased. A lowercase letter such as
        // 'b' (98) never equals an upper-cased character, so the lookup returns -1 for it.
        char firstChar = letter.charAt(0);
        return firstChar;
    }


    @Override
    public void convert(BaseHolder helper, CityBean item) {
        helper.setText(R.id.tv_name,item.getName());

        if (list.size() > 0) {
            int section = getSectionForPosition(helper.getPosition());

            // Example: letters A, A, B give sections 65, 65 and 66. Positions 0 and 2 are the
            // first index of their section and start with a letter, so they show headers "A" and
            // "B". Position 1 maps back to index 0, so it falls through to the hidden case.
            if (helper.getPosition() == getPositionForSection(section) && check(item.getFirstLetter())) { // 判断是否为当前字母开头的第一个
                helper.setGone(R.id.tv_letter, false);
                helper.setText(R.id.tv_letter, item.getFirstLetter());
            } else if (helper.getPosition() == 0){
                helper.setGone(R.id.tv_letter, false);
                helper.setText(R.id.tv_letter, "#");
            } else{
                helper.setGone(R.id.tv_letter, true);
            }
        }
    }

    /**
     * description: 判断一个string的首字母是否是字母
     * @param str
     * @return  boolean
     */
    public static boolean check(String str) {
        // Throws on an empty string; only ASCII letters count, so a character such as 'Ä' returns
        // false.
        char first = str.charAt(0);
        return (first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z');
    }

}
