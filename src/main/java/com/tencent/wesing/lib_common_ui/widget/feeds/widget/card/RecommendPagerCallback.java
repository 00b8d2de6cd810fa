/*
 * A DismissListener that holds a fixed RecommendPagerAdapter reference in a public final field and
 * declares no methods of its own.
 */
package com.tencent.wesing.lib_common_ui.widget.feeds.widget.card;

import app.ui.click.DismissListener;
import com.tencent.ralroza.lib_common_ui.widget.feeds.widget.card.RecommendPagerAdapter;

public final class RecommendPagerCallback  implements DismissListener {
    public final RecommendPagerAdapter adapter  ;
    public RecommendPagerCallback(RecommendPagerAdapter adapter) {
        this.adapter = adapter ;
    }
}
