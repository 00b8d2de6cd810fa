/*
 * ErrorListener callback for the my-rank footer; it receives the rank list, MyRank entry and extra
 * information, then isCache before reportSource, the reverse of MyRankCallback's order.
 */
package accompany.rank.callback;

import com.cynora.common_.accompany_ugc_rank.Common;
import com.cynora.common_.accompany_ugc_rank.ExtraInfo;

import java.util.List;

import base.ErrorListener;
import billboard.BillboardItem;

public interface MyRankFooterCallback extends ErrorListener {

    void showMyRankFooter(List<BillboardItem> rankList,
                          Common.MyRank myRank,
                          ExtraInfo.ExtraInformation extraInfo,
                          boolean isCache,
                          String reportSource);
}
