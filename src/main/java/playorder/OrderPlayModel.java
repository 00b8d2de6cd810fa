/*
 * Fills playOrder with the song list's positions in sequence, unless the SwordProxy hook takes the
 * call first.
 */
package playorder;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;

public class OrderPlayModel implements PlayOrderModel {

    @Override
    public void generatePlayOrder(ArrayList<PlaySongInfo> infoArrayList, ArrayList<Integer> playOrder, int nSongIndex, int iSkipCount) {
        // When bit 0 of switches19[289] is set and the proxy reports isSupported, playOrder is
        // left untouched.
        if (SwordSwitches.switches19 != null && (SwordSwitches.switches19[289] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{infoArrayList, playOrder, nSongIndex, iSkipCount}, this, 45513);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.i("OrderPlayModel", "generatePlayOrder");
        // Any previous order is replaced; three songs give [0, 1, 2], whatever nSongIndex and
        // iSkipCount are.
        playOrder.clear();
        for (int i = 0; i < infoArrayList.size(); i++) {
            playOrder.add(i);
        }
    }
}
