/*
 * Serves as the base of home sub-module views and keeps a visible flag that onActive sets and
 * onInactive clears. While attached to a window it is registered with EventBusFacade.
 * onVodHomeModuleEvent turns Show, Hide and Destroy events for its own tab into onActive,
 * onInactive and onFragmentDestroy, which subclasses can extend. Each subclass names its tab
 * through getSongStationTabType, and moduleData must be set before getModuleId or getSourcePage is
 * called.
 */
package com.tencent.ralroza.vodpage.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.vodpage.container.fragment.VodSubFragment;
import com.tencent.ralroza.vodpage.ui.event.VodHomeModuleEvent;
import com.tencent.ralroza.vodservice_interface.model.VodHomeSubConfig;

import org.greenrobot.eventbus.ThreadMode;

import eventbus.dispatch.EventBusFacade;

import org.greenrobot.eventbus.Subscribe;

import ralroza.common.song_station.HomeModule;

public abstract class VodHomeSubBaseModuleView extends FrameLayout implements VodSubFragment.SubPageListener {
    /**
     * Module config that the subclass sets; both getters below read it without a null check.
     */
    public VodHomeSubConfig moduleData;
    public KtvBaseFragment parentFragment;
    /**
     * True between onActive and onInactive, and false until the first Show.
     */
    public boolean visible = false;

    public VodHomeSubBaseModuleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VodHomeSubBaseModuleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onInactive() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[67] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34143).isSupported) {
            return;
        }
        LogUtil.d("VodHomeSubBaseModuleView", "doViewHide");
        visible = false;
    }

    @Override
    public boolean onRefreshRequested() {
        return false;
    }

    @Override
    public void onActive() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[66] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34134).isSupported) {
            return;
        }
        LogUtil.d("VodHomeSubBaseModuleView", "doViewShow");
        visible = true;

    }

    @Override
    public void onDataRefresh() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[64] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34118).isSupported) {
            return;
        }
        LogUtil.d("VodHomeSubBaseModuleView", "doViewRefresh");
    }

    @Override
    public void onAttachedToWindow() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[61] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34093).isSupported) {
            return;
        }

        super.onAttachedToWindow();

        // Registration lasts only while attached, so tab events are not delivered to a detached
        // view.
        EventBusFacade.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[62] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34099).isSupported) {
            return;
        }

        super.onDetachedFromWindow();

        EventBusFacade.unregister(this);
    }



    /**
     * Delivered on the main thread. Events for other tabs are ignored. Show and Hide are
     * exclusive, and Destroy is checked on its own; with this enum they cannot match together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVodHomeModuleEvent(final VodHomeModuleEvent event) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[63] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(event, this, 34106).isSupported) {
            return;
        }

        if(event.getSongStationTabType() == this.getSongStationTabType()){
            if(event.getEventType() == VodHomeModuleEvent.EventType.Show){
                this.onActive();
            } else if(event.getEventType() == VodHomeModuleEvent.EventType.Hide){
                this.onInactive();
            }
            if(event.getEventType() == VodHomeModuleEvent.EventType.Destroy){
                this.onFragmentDestroy();
            }
        }
    }


    public abstract HomeModule.SongStationTabType getSongStationTabType();

    /**
     * Throws a NullPointerException if moduleData has not been set; getSourcePage behaves the same
     * way.
     */
    public int getModuleId() {
        return moduleData.moduleId;
    }
    public int getSourcePage(){
        return moduleData.sourcePage;
    }

    @Override
    public void onPageRecycle() {

    }

    @Override
    public void onFragmentDestroy() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[65] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34123).isSupported) {
            return;
        }
        LogUtil.d("VodHomeSubBaseModuleView", "doViewDestroy");
    }

}
