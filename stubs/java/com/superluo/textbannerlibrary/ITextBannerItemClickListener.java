// Stand-in for TextBannerView's click listener (com.superluo:textbannerview, not served here).
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
