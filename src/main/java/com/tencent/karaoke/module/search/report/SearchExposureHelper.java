/*
 * Tracks exposure of list items on one page, owned by either a fragment or an activity. bindItem
 * registers each item's view with the ExposureManager service under the page's exposure id and
 * records the item's exposure id in exposedIds. When the manager calls the observer held behind
 * listenerRef with an array of item and position, dispatchExposure unpacks it and notifyExposure
 * passes the pair to the ItemBinder callback. reset hands the recorded ids to the manager for the
 * same page and empties the list. Each public method first asks SwordProxy and skips its body when
 * the proxy reports isSupported.
 */
package com.tencent.karaoke.module.search.report;

import android.view.View;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.item.ItemBinder;
import app.item.ItemViewBinder;
import app.exposure3.ExposureManager;
import app.exposure4.ExposureConfig;
import observer.ExposureObserver;
import item.IdentifiableItem;
import service.ServiceLocator;

public class SearchExposureHelper<T extends IdentifiableItem> implements ItemViewBinder<T> {

    /**
     * At least one of activity and fragment must be non-null. reset and bindItem take the page id
     * from fragment when it is set, otherwise from activity, so calling them with both null throws
     * NullPointerException.
     */
    public KtvBaseActivity activity;//activity和fragment二选一
    public KtvBaseFragment fragment;
    /**
     * Stored in a field so the observer stays strongly reachable while this helper lives; bindItem
     * hands the manager only the weak reference built from it below.
     */
    public ExposureObserver exposureListener = os -> dispatchExposure(os);
    public WeakReference<ExposureObserver> listenerRef = new WeakReference<>(exposureListener);

    /*
     * 已登记曝光的 id 集合，reset 时提交给曝光管理并清空
     */
    public List<String> exposedIds = new ArrayList<>();

    /**
     * Stays null when the one-argument activity constructor is used, until setCallback is called.
     * While it is null, notifyExposure drops every exposure.
     */
    public ItemBinder callback;

    public SearchExposureHelper(KtvBaseActivity activity) {
        this(activity, null);
    }

    public SearchExposureHelper(KtvBaseActivity activity, ItemBinder callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public SearchExposureHelper(KtvBaseFragment fragment, ItemBinder callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    private void dispatchExposure(Object[] os) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[49] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(os, this, 36393);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Only an array of exactly two elements, item then position, is forwarded; null or other
        // lengths are ignored. os[1] must be an Integer for the int cast to succeed.
        if (os != null && os.length == 2) {
            //noinspection unchecked
            notifyExposure((T) os[0], (int) os[1]);
        }
    }


    /**
     * 每个 item 绑定的回调
     *
     * @param callback 调用该对象的 bindItem 方法
     */

    @Override
    public void setCallback(ItemBinder callback) {
        this.callback = callback;
    }

    /*
     * 提交本次登记的曝光 id 并清空
     */
    @Override
    public void reset() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[47] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36377);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (fragment != null) {
            // The fragment's page id wins whenever a fragment is present; the activity is used
            // only as the fallback.
            ServiceLocator.getInstance().getService(ExposureManager.class).setExposureIds(fragment.getExposurePageId(), exposedIds);
        } else {
            ServiceLocator.getInstance().getService(ExposureManager.class).setExposureIds(activity.getExposurePageId(), exposedIds);
        }
        // Cleared after the hand-off, so ids from the next round of bindItem calls form a new
        // batch.
        exposedIds.clear();
    }

    /**
     * 绑定 item 的 itemView
     *
     * @param itemView 要绑定 item 的 itemView
     * @param item     被绑定的 item
     */
    @Override
    public void bindItem(View itemView, IdentifiableItem item, int position) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[45] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{itemView, item, Integer.valueOf(position)}, this, 36363);
            if (proxyResult.isSupported) {
                return;
            }
        }
        String expoId = item.getExposureId();
        // Items without an exposure id are logged and return early, so they are neither registered
        // with the manager nor added to exposedIds.
        if (expoId == null) {
            LogUtil.e("SearchExposure", "addViewExposure " + item + " expoId is null");
            return;
        }

        if (fragment != null) {
            // Uses a level-3 config with area ratio 100 and dwell 500, and passes item and
            // position so the manager can return them through listenerRef.
            ServiceLocator.getInstance().getService(ExposureManager.class).reportExposure(fragment.getExposurePageId(), itemView, expoId, ExposureConfig.ofLevel3().setAreaRatio(100).setDwell(500), listenerRef, item, position);
        } else {
            ServiceLocator.getInstance().getService(ExposureManager.class).reportExposure(activity.getExposurePageId(), itemView, expoId, ExposureConfig.ofLevel3().setAreaRatio(100).setDwell(500), listenerRef, item, position);
        }
        // exposedIds is a list, not a set, so binding the same item twice records its id twice.
        exposedIds.add(expoId);
    }

    public void notifyExposure(T item, int pos) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[47] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{item, Integer.valueOf(pos)}, this, 36384);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (this.callback != null) {
            this.callback.bindItem(item, pos);
        }
    }
}
