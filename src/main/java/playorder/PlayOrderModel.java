/*
 * Defines how a play order is produced from a song list, plus a factory that picks the
 * implementation by mode number, with a SwordProxy hook able to supply the model instead.
 */
package playorder;

import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.common.media.playmodel.RandomPlayModel;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;

public interface PlayOrderModel {

    void generatePlayOrder(ArrayList<PlaySongInfo> infoArrayList, ArrayList<Integer> playOrder, int nSongIndex, int iSkipCount);

    public static class PlayOrderModelFactory {
        /**
         * 0 gives OrderPlayModel, 1 SingPlayModel and 2 RandomPlayModel; any other value also
         * falls back to OrderPlayModel. When bit 4 of switches19[289] is set and the proxy reports
         * isSupported, its result is returned cast to PlayOrderModel.
         */
        public static PlayOrderModel create(int iPlayModel) {
            if (SwordSwitches.switches19 != null && (SwordSwitches.switches19[289] >> 4 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(iPlayModel, null, 45517);
                if (proxyResult.isSupported) {
                    return (PlayOrderModel) proxyResult.result;
                }
            }
            switch (iPlayModel) {
                case 0:
                    return new OrderPlayModel();
                case 1:
                    return new SingPlayModel();
                case 2:
                    return new RandomPlayModel();
                default:
                    break;
            }
            return new OrderPlayModel();
        }
    }
}
