/*
 * Shows one selectable row of a language ranking filter list: it inflates a layout holding a
 * single text view and stores a chart id beside it. setLangName shows the language and setSelected
 * switches the row's look.
 */
package com.tencent.ralroza.vodpage.ui.textview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

/**
 * Description 语种排行榜筛选列表 item
 **/
public class RankPopTextView extends LinearLayout {
    /**
     * Id of the chart this row stands for; this class only stores and returns it and never reads
     * it itself.
     */
    public long chartId;
    public TextView textView;
    public Context mContext;

    /**
     * Only this constructor inflates the layout and sets mContext and textView, which setLangName
     * and setSelected both dereference.
     */
    public RankPopTextView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.rank_lang_layout, this);
        mContext = context;
        textView = findViewById(R.id.rank_list_item_textview);
    }

    public RankPopTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RankPopTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public long getChartId() {
        return chartId;
    }

    public void setChartId(long chartId) {
        this.chartId = chartId;
    }

    public void setLangName(String langName) {
        byte[] switches15 = SwordSwitches.switches15;
        // When this switch bit is set and the proxy reports the call as supported, the method
        // returns without its own work; every other guarded method here uses the same pattern.
        if (switches15 != null && (switches15[58] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(langName, this, 34069).isSupported) {
            return;
        }
        textView.setText(langName);
    }

    /**
     * Uses the selected state to change the ui style of the text view.
     */
    @Override
    public void setSelected(boolean state) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[57] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(state, this, 34060).isSupported) {
            return;
        }
        // True picks skin_font_c4 with screen_icon_selected at the end side, and false restores
        // text_color_primary and passes null, which clears the drawable.
        textView.setTextColor(mContext.getResources()
                .getColor(state ? R.color.skin_font_c4 : R.color.text_color_primary));
        final Drawable selectDrawable =
                state ? mContext.getResources().getDrawable(R.drawable.screen_icon_selected) : null;
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, selectDrawable, null);
    }
}
