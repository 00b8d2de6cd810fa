package app.tips;

import java.util.List;

import base.ErrorListener;
import marquee.MarqueeItem;

/** Told the marquee items that the market requests (market.get, market.query) load. */
public interface MarketListener extends ErrorListener {
    void setMarqueeListData(List<MarqueeItem> dataList);
}
