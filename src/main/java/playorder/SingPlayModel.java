/*
 * Produces the same sequential order as OrderPlayModel, with its own SwordProxy hook that can take
 * the call and leave playOrder unchanged.
 */
package playorder;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;

public class SingPlayModel implements PlayOrderModel {
    @Override
    public void generatePlayOrder(ArrayList<PlaySongInfo> infoArrayList, ArrayList<Integer> playOrder, int nSongIndex, int iSkipCount) {
        // Gated on bit 1 of switches19[290]; the proxy result's isSupported decides whether the
        // local order is built.
        if (SwordSwitches.switches19 != null && (SwordSwitches.switches19[290] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{infoArrayList, playOrder, Integer.valueOf(nSongIndex), Integer.valueOf(iSkipCount)}, this, 45522);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.i("SingPlayModel", "generatePlayOrder");
        // Clearing first makes the result 0 to size-1; an empty song list leaves playOrder empty.
        playOrder.clear();
        for (int i = 0; i < infoArrayList.size(); i++) {
            playOrder.add(Integer.valueOf(i));
        }
    }
}
