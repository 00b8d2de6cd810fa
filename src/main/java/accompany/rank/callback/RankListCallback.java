/*
 * ErrorListener callback receiving a rank name, its list of ranking types and a local-data flag.
 */
package accompany.rank.callback;

import com.cynora.common_.accompany_ugc_rank.Common;

import java.util.List;

import base.ErrorListener;

public interface RankListCallback extends ErrorListener {
    void showRankList(String rankName, List<Common.RankingType> rankingTypeList, boolean isLocalData);
}
