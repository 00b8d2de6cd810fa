/*
 * Binds a RecommendData to whichever item view this holder wraps. A RecommendUserItem gets the
 * user info and a follow state taken from the UidSetPresenter's uid set. A RecommendAuthItem gets
 * the first auth entry. Any other view type is left untouched.
 */
package com.tencent.karaoke.module.searchUser.ui;

import android.view.View;

import app.user.uid.UidSetPresenter;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.ItemViewHolder;

import service.ServiceLocator;

import java.util.Set;

public class RecommendViewHolder extends ItemViewHolder {

    public RecommendViewHolder(View itemView) {
        super(itemView);
    }

    public void bindData(RecommendData item) {
        byte[] bytes = SwordSwitches.switches2;
        // If the switch bit is set and SwordProxy reports the call as supported, binding is
        // skipped entirely.
        if (bytes != null && ((bytes[27] >> 6) & 0x01) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(item, this, 2623);
            if (result.isSupported) {
                return;
            }
        }
        if (itemView instanceof RecommendUserItem) {
            RecommendUserItem view = (RecommendUserItem) itemView;
            view.setUserInfo(item);
            // When userInfo is null, changeFollow is not called, so the view keeps whatever follow
            // state it showed before.
            if (item.userInfo != null) {
                UidSetPresenter uidSetPresenter = ServiceLocator.getInstance().getService(UidSetPresenter.class);
                Set uidSet = uidSetPresenter.getUidSet();
                // The row shows as followed only when the set exists and contains this user's
                // uUid; a null set counts as not followed.
                if (uidSet != null && uidSet.contains(item.userInfo.uUid)) {
                    view.changeFollow(true);
                } else {
                    view.changeFollow(false);
                }
            }
        } else if (itemView instanceof RecommendAuthItem) {
            RecommendAuthItem view = (RecommendAuthItem) itemView;
            // Auth rows need authInfos to be non-null and non-empty, because get(0) throws
            // otherwise. Only the first entry is shown.
            view.setAuthInfo(item.authInfos.get(0));
        }
    }
}
