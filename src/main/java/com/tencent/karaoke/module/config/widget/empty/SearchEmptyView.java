package com.tencent.karaoke.module.config.widget.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrinor.singpal.R;

/**
 * The empty state of a search list: hidden until a search finds nothing, then a line telling that
 * nothing matched the keyword.
 */
public class SearchEmptyView extends LinearLayout {
    /** The kind of search (1: users). */
    public int searchType;
    public String keyword = "";
    public final TextView textView;

    public SearchEmptyView(Context context) {
        this(context, null);
    }

    public SearchEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(View.GONE);
    }

    /** The search whose empty result is to be shown. */
    public void setSearchInfo(int type, String keyword) {
        this.searchType = type;
        this.keyword = keyword == null ? "" : keyword;
    }

    public void showEmpty() {
        textView.setText(getResources().getString(R.string.search_empty_result, keyword));
        setVisibility(View.VISIBLE);
    }

    public void reset() {
        keyword = "";
        textView.setText("");
        setVisibility(View.GONE);
    }
}
