/*
 * Delivers the rank list, MyRank entry and extra information with an isMyTopAnchor flag and a
 * report source. Unlike MyRankCallback it has no cache flag. Extends ErrorListener.
 */
package accompany.rank.callback;

import com.cynora.common_.accompany_ugc_rank.Common;
import com.cynora.common_.accompany_ugc_rank.ExtraInfo;

import java.util.List;

import base.ErrorListener;
import billboard.BillboardItem;

public interface MyRankExtraCallback extends ErrorListener {

    void showMyRankExtra(List<BillboardItem> rankList,
                         Common.MyRank myRank,
                         ExtraInfo.ExtraInformation extraInfo,
                         boolean isMyTopAnchor,
                         String reportSource);
}
