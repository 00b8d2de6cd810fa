/*
 * View callback for a gift ranking: showRankGifts delivers the top-three total, gift combos,
 * detail list and several counters in one call. setDiamondNum updates the diamond number on its
 * own, without a full refresh.
 */
package app.view.callback;

import DORVITO.UserGiftDetail;

import java.util.List;

import app.gift6.BillboardGiftTotalCache;
import app.gift6.BillboardGiftCache;
import base.ErrorListener;

public interface RankGiftView extends ErrorListener {
    void showRankGifts(BillboardGiftTotalCache topThree, List<BillboardGiftCache> giftCombos, int diamond, short setUpdateMsg,
                       List<UserGiftDetail> allGiftDetailList, int period, int costHistoryTotal);

    void setDiamondNum(long num);
}
