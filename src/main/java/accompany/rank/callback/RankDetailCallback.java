/*
 * ErrorListener callback that receives a rank list with its title, subtitle and background URL,
 * plus the MyRank entry and an isLocal flag.
 */
package accompany.rank.callback;

import com.cynora.common_.accompany_ugc_rank.Common;

import java.util.List;

import base.ErrorListener;
import billboard.BillboardItem;

public interface RankDetailCallback extends ErrorListener {

    void showRankDetail(List<BillboardItem> rankList,
                        String title,
                        Common.MyRank myRank,
                        String backgroundUrl,
                        String subTitle,
                        boolean isLocal);
}
