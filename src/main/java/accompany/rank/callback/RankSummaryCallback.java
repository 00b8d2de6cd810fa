/*
 * Same parameters as RankDetailCallback under the name showRankSummary: rank list, title, MyRank,
 * background URL, subtitle and isLocal; extends ErrorListener.
 */
package accompany.rank.callback;

import com.cynora.common_.accompany_ugc_rank.Common;

import java.util.List;

import base.ErrorListener;
import billboard.BillboardItem;

public interface RankSummaryCallback extends ErrorListener {
    void showRankSummary(List<BillboardItem> rankList,
                         String title,
                         Common.MyRank myRank,
                         String backgroundUrl,
                         String subTitle,
                         boolean isLocal);
}
