/*
 * Reports each bound item view to the shared ExposureManager under the current page's exposure id,
 * keeps the ids it reported, and on reset passes that list to the manager and clears it. Calls to
 * the weakly referenced listener with an item and position are forwarded to the ItemBinder
 * callback. The page id comes from the fragment when set, else the activity. The reset, bind and
 * notify paths return early when a switch bit is set and SwordProxy reports the call as supported.
 */
package app.exposure;

import android.view.View;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import observer.ExposureObserver;
import item.IdentifiableItem;
import app.exposure3.ExposureManager;
import app.exposure4.ExposureConfig;
import app.item.ItemBinder;
import app.item.ItemViewBinder;
import service.ServiceLocator;

public class ExposureTracker<T extends IdentifiableItem> implements ItemViewBinder<T> {

    public KtvBaseActivity activity;
    public KtvBaseFragment fragment;

    /**
     * Exposure ids added by bindItem since the last reset; the same id is added again each time
     * its item is rebound.
     */
    public List<String> exposedIds = new ArrayList<>();
    /**
     * Strong reference that keeps the lambda reachable as long as the tracker is, since
     * reportExposure is given only the weak listenerRef.
     */
    public ExposureObserver listener;
    public WeakReference<ExposureObserver> listenerRef;
    public ItemBinder callback;

    public ExposureTracker(KtvBaseActivity activity) {
        this(activity, null);
    }

    public ExposureTracker(KtvBaseActivity activity, ItemBinder cb) {
        listener = (Object[] args) -> dispatchProxyCallback(args);
        listenerRef = new WeakReference<>(listener);
        this.activity = activity;
        callback = cb;
    }

    private void dispatchProxyCallback(Object[] args) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[85] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(args, this, 34286).isSupported) {
            return;
        }

        // Expected arguments: the exposed item and its position
        if (args != null && args.length == 2) {
            // A non-Integer args[1] throws ClassCastException, and a null one throws
            // NullPointerException on unboxing.
            notifyItemExposed((T) args[0], (Integer) args[1]);
        }
    }

    @Override
    public void setCallback(ItemBinder cb) {
        callback = cb;
    }

    @Override
    public void reset() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[84] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34275).isSupported) {
            return;
        }

        // Same page-id choice as bindItem: the fragment if set, otherwise the activity.
        if (fragment != null) {
            ServiceLocator.getInstance().getService(ExposureManager.class).setExposureIds(fragment.getExposurePageId(), exposedIds);
        } else {
            ServiceLocator.getInstance().getService(ExposureManager.class).setExposureIds(activity.getExposurePageId(), exposedIds);
        }
        exposedIds.clear();
    }

    @Override
    public void bindItem(View view, T t, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[83] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, t, position}, this, 34266).isSupported) {
            return;
        }

        String expId = t.getExposureId();
        // An item without an exposure id is logged and skipped, so it is neither reported nor
        // added to exposedIds.
        if (expId == null) {
            LogUtil.e("SearchExposure", "addViewExposure " + t + " expoId is null");
            return;
        }
        // Both branches send the same config and the weak listener reference; only the source of
        // the page id differs.
        if (fragment != null) {
            ServiceLocator.getInstance().getService(ExposureManager.class).reportExposure(fragment.getExposurePageId(),
                    view, expId, ExposureConfig.ofLevel3()
                            .setAreaRatio(100).setDwell(500), listenerRef, t, position);
        } else {
            ServiceLocator.getInstance().getService(ExposureManager.class).reportExposure(activity.getExposurePageId(),
                    view, expId, ExposureConfig.ofLevel3()
                            .setAreaRatio(100).setDwell(500), listenerRef, t, position);
        }
        // Recorded after reporting so that reset can hand the manager every id bound in this
        // round.
        exposedIds.add(expId);
    }

    public void notifyItemExposed(T t, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[85] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{t, position}, this, 34281).isSupported) {
            return;
        }

        // With no callback set, the exposure notice is dropped silently.
        if (callback != null) {
            callback.bindItem(t, position);
        }
    }
}
