/*
 * Makes rows of this type show an ad. createView asks RewardAdManager for an ad view, and bindView
 * hands it the row's item view and a dummy listener from the holder's fragment. Unlike the other
 * base subclasses, it fills no header and no message text.
 */
package app.message.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.karaoke.module.message.adapter.MessageViewHolder;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;

import ads.reward.RewardAdManager;
import service.ServiceLocator;

public class SongMessageView extends MessageAdapterBaseView {
    @NonNull
    @Override
    public View createView(@NonNull Fragment parent, @NonNull ViewGroup group, int viewType) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[43] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, group, viewType}, this, 26752);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        // The view is created from the fragment's context rather than inflated from a layout.
        return ServiceLocator.getInstance().getService(RewardAdManager.class).createAdView(parent.getContext());
    }

    @Override
    public void bindView(KtvBaseFragment parent, MessageViewHolder holder) {
        byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[42] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, holder}, this, 26738);
            if (proxyResult.isSupported) {
                return;
            }
        }
        setFragment(parent);
        // setFragment stores parent, while the dummy listener comes from holder.fragment.
        ServiceLocator.getInstance().getService(RewardAdManager.class).bindAdView(holder.itemView, holder.fragment.getDummyListener());
    }
}
