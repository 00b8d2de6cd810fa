package com.tencent.karaoke.module.config.widget.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrinor.singpal.R;

/**
 * The empty state of a search list: tells that the keyword found nothing of the searched kind.
 * setSearchInfo gives the kind (SEARCH_TYPE_USER for people) and the keyword, showEmpty shows the
 * message and reset clears it.
 */
public class SearchEmptyView extends LinearLayout {
    public static final int SEARCH_TYPE_USER = 1;

    private final TextView textView;
    private int searchType;
    private String keyword;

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
    }

    public void setSearchInfo(int type, String keyword) {
        this.searchType = type;
        this.keyword = keyword;
    }

    public void showEmpty() {
        String key = keyword == null ? "" : keyword;
        int res = searchType == SEARCH_TYPE_USER ? R.string.search_empty_user : R.string.search_empty_result;
        textView.setText(getContext().getString(res, key));
        setVisibility(View.VISIBLE);
    }

    public void reset() {
        keyword = null;
        textView.setText(null);
        setVisibility(View.GONE);
    }
}
