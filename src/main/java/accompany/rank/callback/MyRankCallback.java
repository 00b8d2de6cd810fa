/*
 * Single-method callback, extending ErrorListener, that delivers a billboard rank list with a
 * MyRank entry, extra information, a report source and an isCache flag.
 */
package accompany.rank.callback;

import com.cynora.common_.accompany_ugc_rank.Common;
import com.cynora.common_.accompany_ugc_rank.ExtraInfo;

import java.util.List;

import base.ErrorListener;
import billboard.BillboardItem;

public interface MyRankCallback extends ErrorListener {

    void showMyRank(List<BillboardItem> rankList,
                    Common.MyRank myRank,
                    ExtraInfo.ExtraInformation extraInfo,
                    String reportSource,
                    boolean isCache);
}
