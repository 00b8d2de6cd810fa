/*
 * Builds the evvivo.get_tip_recommend_ugc request with a fixed argument and keeps the popup config
 * on the request, unsent, so getPopupInfo can return it.
 */
package net.rendatix;

import com.tencent.karaoke.common.network.sender.Request;

import bravenex.GetTipRecommendUgcReq;

public class TipRecommendUgcRequest extends Request {

    public final com.tencent.karaoke.module.UnifiedPopupManager.UnifiedPopupConfig popupInfo;

    public TipRecommendUgcRequest(com.tencent.karaoke.module.UnifiedPopupManager.UnifiedPopupConfig popupInfo) {
        super("evvivo.get_tip_recommend_ugc");
        this.popupInfo = popupInfo;
        req = new GetTipRecommendUgcReq(1L);
    }

    public com.tencent.karaoke.module.UnifiedPopupManager.UnifiedPopupConfig getPopupInfo() {
        return popupInfo;
    }

}
