/*
 * Adapter for a list of recommended users that caps the rows shown at maxCount, builds each row
 * around a RecommendUserView and reports row exposures. On each bind, the row's key is registered
 * for exposure tracking with the current state holder and appended to exposedKeys. A payload
 * update flushes a copy of the collected keys as one list report and then clears them. When an
 * exposure fires, the observer forwards the row view and position to the reporter's
 * onItemLongClick. Most methods first test a SwordSwitches bit and return early, using the proxy's
 * result where one is returned, when the SwordProxy call reports support.
 */
package app.feed.recommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import observer.ExposureObserver;
import app.room2.ItemClickListener;
import app.state2.CurrentStateHolder;
import com.tencent.karaoke.module.feeds.recommend.RecUserData;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.AbstractItemDelegate;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.DelegatingViewHolder;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.GenericListAdapter;
import exposure.PageHierarchy;
import exposure.PageInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RecUserAdapter extends GenericListAdapter<RecUserData, RecUserAdapter.RecUserViewHolder> {
    public Fragment fragment;
    /**
     * Keys of the rows bound since the last payload update. A row that is bound twice is added
     * twice, because duplicates are not filtered.
     */
    public List<String> exposedKeys = new ArrayList();
    /**
     * Upper bound on the rows shown, applied in getItemCount. A value of 0 shows nothing.
     */
    public int maxCount;
    /**
     * Receives exposure callbacks through onItemLongClick. The same listener is also handed to
     * each row view by the factory.
     */
    public ItemClickListener reporter;

    public RecUserAdapter(@NonNull Context context, List<RecUserData> list, @NonNull GenericListAdapter.ItemViewFactory itemViewFactory) {
        super(context, list, itemViewFactory);
    }

    /**
     * Expects objArr = {itemView, Integer position}, the shape built in onBindViewHolder. A
     * shorter array or a null reporter is ignored.
     */
    public ExposureObserver exposureListener = new ExposureObserver() {
        @Override
        public void onExposure(Object[] objArr) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[32] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(objArr, this, 38657).isSupported) {
                return;
            }
            if (objArr != null && objArr.length >= 2 && RecUserAdapter.this.reporter != null) {
                RecUserAdapter.this.reporter.onItemLongClick((View) objArr[0], ((Integer) objArr[1]).intValue());
            }
        }
    };
    /**
     * Weak reference passed to reportExposure. The strong field above keeps the observer reachable
     * for as long as the adapter is, so this reference is not cleared early.
     */
    public WeakReference<ExposureObserver> exposureListenerRef = new WeakReference<>(this.exposureListener);

    public RecUserAdapter(Fragment fragment, @NonNull Context context, int i2, final RecommendJumpListener recommendJumpListener, final ItemClickListener itemClickListener) {
        // The factory lambda captures both listeners, so every row built later gets them. No
        // initial list is passed.
        this(context, null, (context2, viewGroup, i3) -> createViewHolder(recommendJumpListener, itemClickListener, context2, viewGroup, i3));
        this.maxCount = i2;
        this.fragment = fragment;
        this.reporter = itemClickListener;
    }

    /**
     * Builds one row delegate. A supported proxy result replaces the default RecUserViewHolder.
     */
    public static AbstractItemDelegate createViewHolder(RecommendJumpListener recommendJumpListener, ItemClickListener itemClickListener, Context context, ViewGroup viewGroup, int i2) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[39] >> 2 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{recommendJumpListener, itemClickListener, context, viewGroup, Integer.valueOf(i2)}, null, 38715);
            if (proxyMoreArgs.isSupported) {
                return (AbstractItemDelegate) proxyMoreArgs.result;
            }
        }
        return new RecUserViewHolder(context, viewGroup, i2, recommendJumpListener, itemClickListener);
    }

    /**
     * The row's item view is the RecommendUserView itself, created in the constructor, so no
     * layout is inflated.
     */
    public static final class RecUserViewHolder extends AbstractItemDelegate<RecUserData> {
        public RecommendUserView recommendView;

        public RecUserViewHolder(Context context, @NonNull ViewGroup viewGroup, int i2, RecommendJumpListener recommendJumpListener, ItemClickListener itemClickListener) {
            super(context, viewGroup, i2);
            RecommendUserView recommendUserView = new RecommendUserView(context, itemClickListener);
            this.recommendView = recommendUserView;
            recommendUserView.setRecommendJumpListener(recommendJumpListener);
        }

        @Override
        @NonNull
        public View getItemView() {
            return this.recommendView;
        }

        @Override
        public void bindData(RecUserData recUserData, int i2) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[32] >> 1 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{recUserData, Integer.valueOf(i2)}, this, 38658).isSupported) {
                return;
            }
            this.recommendView.bindData(recUserData, i2);
        }

        @Override
        public void updateData(RecUserData recUserData, int i2, Object obj) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[33] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{recUserData, Integer.valueOf(i2), obj}, this, 38669).isSupported) {
                return;
            }
            // Only the "relation" payload rebinds the row. A null payload or any other payload
            // leaves the row unchanged.
            if (obj != null && (obj instanceof String) && "relation".equals(obj)) {
                this.recommendView.bindData(recUserData, i2);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DelegatingViewHolder<RecUserData, RecUserViewHolder> delegatingViewHolder, int i2) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[35] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{delegatingViewHolder, Integer.valueOf(i2)}, this, 38688).isSupported) {
            return;
        }
        super.onBindViewHolder(delegatingViewHolder, i2);
        Object[] objArr = {delegatingViewHolder.itemView, Integer.valueOf(i2)};
        // Exposure key of the form uid_timestamp. For example, uid 42 and timestamp 7 give "42_7".
        String str = getItem(i2).getUid() + "_" + getItem(i2).getTimeStamp();
        // The fragment must be attached and its activity must implement PageInfo, or the cast
        // fails. objArr is built in the shape that onExposure reads.
        CurrentStateHolder.INSTANCE.getCurrent().reportExposure(((PageInfo) this.fragment.getActivity()).getExposurePageId(), delegatingViewHolder.itemView, str, 4, 100, 750, this.exposureListenerRef, objArr);
        this.exposedKeys.add(str);
    }

    @Override
    public void updateItemWithPayload(RecUserData recUserData, String str) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[37] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{recUserData, str}, this, 38704).isSupported) {
            return;
        }
        super.updateItemWithPayload(recUserData, str);
        // The fragment itself must implement PageHierarchy, unlike bind, which casts the activity.
        // A copy is sent so that the clear below does not empty the reported list.
        CurrentStateHolder.INSTANCE.getCurrent().reportExposureList(((PageHierarchy) this.fragment).getExposurePageId(), new ArrayList(this.exposedKeys));
        this.exposedKeys.clear();
    }

    @Override
    public int getItemCount() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[34] >> 7 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 38680);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        // With 12 items and maxCount 5, 5 rows show. With 3 items, 3 rows show.
        return Math.min(super.getItemCount(), this.maxCount);
    }
}
