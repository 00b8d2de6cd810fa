/*
 * Provides the shared base for song-list RecyclerView adapters. It attaches exposure tracking to
 * each bound row, rebinds the current row on progress callbacks, handles dislike feedback, opens a
 * bottom-sheet menu and supplies a grid spacing decoration. Subclasses supply the row refresh, the
 * removal policy, the exposure handling, the menu items and the click listener through abstract
 * methods. On each bind, a row is registered with the exposure manager, which later calls
 * mExposureObserver with a weak song reference and a position; the observer forwards these to
 * onExposed. Most methods first check a switch bit, and when the proxy reports support, the
 * proxy's outcome replaces the method's own work.
 */
package com.tencent.ralroza.vodpage.ui.adapter;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.exposure3.ExposureManager;
import app.exposure4.ExposureConfig;
import app.login5.ProgressCallback;
import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.util.StringUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.lordaren.base.util.ScreenUtil;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;
import service.ServiceLocator;
import observer.ExposureObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Generic over the subclass's view holder, so onBindViewHolder here only touches holder.itemView.
 */
abstract public class AbstractVodCommonAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements ProgressCallback {

    public Handler mainHandler;
    public KtvBaseFragment fragment;
    /**
     * Held by reference and read directly by getItemCount and binding, so it must be non-null
     * before the first layout pass.
     */
    public List<VodSongModel> dataList;
    public int tagType;
    public int sceneId;// 曝光辅助字段
    public int listType;// 列表类型
    /**
     * The row that onProgress3 and onState rebind; nothing in this class assigns it, so it must be
     * set before progress arrives.
     */
    public int currentPosition;
    public int decorationSpacing = 5;
    public DataChangeListener listener;
    public CommonBottomSheetDialog bottomSheetDialog;
    public DialogInterface.OnClickListener bottomSheetClickListener;
    public int sortType;
    /**
     * Computed once when the class loads: the real screen width minus 24dp, e.g. a 1080px screen
     * at 3x density gives 1080 - 72 = 1008.
     */
    public static final int itemWidth = ScreenUtil.getRealScreenWidth() - DisplayUtil.INSTANCE.dipToPx(24F);// item宽度
    public static final int itemSpacing = Global.getResources().getDimensionPixelOffset(R.dimen.spacingMico);
    /**
     * Grows by one id on every bind, rebinds of the same row included, so it can hold the same id
     * more than once.
     */
    public List<String> exposureIds = new ArrayList<>();

    // 数据变化
    public interface DataChangeListener {
        /**
         * Receives the current dataList size after a dislike.
         */
        void setDataSetChange(int mSongCount);

        // 歌曲删除之后当前列表为空
        void onEmptyList();
    }

    public abstract void onDataRefresh();

    /**
     * The song list is kept as given, not copied, so later edits by the caller show up in
     * getItemCount.
     */
    public AbstractVodCommonAdapter(KtvBaseFragment fragment, List<VodSongModel> songInfoList, DataChangeListener listener) {
        mainHandler = new Handler(Looper.getMainLooper());
        this.fragment = fragment;
        dataList = songInfoList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // When this switch bit is set and the proxy supports the call, the proxy's Integer result
        // replaces the list size.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[16] >> 0 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 33729);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
        }
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[13] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, Integer.valueOf(position)},
                this, 33709).isSupported) {
            return;
        }
        // Skips positions outside getItemCount, whose value may come from the proxy instead of
        // dataList.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        final VodSongModel data = dataList.get(position);
        Object[] args = new Object[2];
        // The array is passed back to mExposureObserver, which reads index 0 as this weak song
        // reference and index 1 as the position; the weak reference lets the model be collected
        // while the exposure manager still holds the array.
        args[0] = new WeakReference<>(data);
        args[1] = Integer.valueOf(position);
        // Uses sourceTag as the exposure key and falls back to priviNixMid when sourceTag is
        // empty.
        String expoId = String.valueOf(StringUtil.isEmpty(data.sourceTag) ? data.priviNixMid : data.sourceTag);
        // Registers the row at level 3 with area ratio 100 and dwell 500, and hands over only the
        // weak observer reference.
        ServiceLocator.getInstance().getService(ExposureManager.class).reportExposure(
            fragment.getExposurePageId(),
            holder.itemView,
            expoId,
            ExposureConfig.ofLevel3().setAreaRatio(100).setDwell(500),
            mExposureObserverRef,
            args
        );
        exposureIds.add(expoId);
        LogUtil.d("AbstractVodCommonAdapter",
                "onBindViewHolder(), mExposureObserver, expoId:" + expoId);
    }

    @Override
    public void onProgress3(int progress, int total) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[22] >> 4 & 1) > 0 && SwordProxy
                .proxyMoreArgs(new Object[]{Integer.valueOf(progress), Integer.valueOf(total)}, this, 33781).isSupported) {
            return;
        }
        // Any progress tick rebinds the row at currentPosition; progress and total are not read.
        onItemChanged(currentPosition);
    }

    @Override
    public void onState(int status) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[23] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(status), this, 33790).isSupported) {
            return;
        }
        onItemChanged(currentPosition);
    }

    public abstract void onItemChanged(int position);

    public void refreshPosition(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[24] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(position), this, 33797).isSupported) {
            return;
        }
        onItemChanged(position);
    }

    // 是否可以删除
    public abstract boolean canRemoveItem(int position);

    /**
     * Checks the position, may report the dislike, then notifies the listener and the
     * RecyclerView; the toast is shown for any in-range position, even when canRemoveItem refuses.
     */
    public void dislikeItem(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[26] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(position), this, 33816).isSupported) {
            return;
        }
        if (dataList == null) {
            return;
        }
        // Negative and past-the-end positions return silently, with no toast.
        if (position <= -1 || position >= dataList.size()) {
            return;
        }
        VodSongModel songInfo = dataList.get(position);
        if (canRemoveItem(position)) {
            // promotionInfoExtra serves as the numeric exposure id; when it is non-empty it must
            // parse as a long, or Long.parseLong throws.
            String exposureId = songInfo.promotionInfoExtra;
            if (!StringUtil.isEmpty(exposureId)) {
                KaraokeProvider.getReporter().reportManager.reportDislike(3,
                        sceneId,
                        songInfo.priviNixMid, Long.parseLong(exposureId),
                        songInfo.sourceTag,
                        songInfo.reasonSource,
                        songInfo.abtestId,
                        songInfo.algoType,
                        songInfo.traceId);
            }
            // onEmptyList fires only when dataList is empty at this point; setDataSetChange is
            // always sent the current size.
            if (dataList.size() == 0 && listener != null) {
                listener.onEmptyList();
            }
            if (listener != null) {
                listener.setDataSetChange(dataList.size());
            }
            notifyItemRemoved(position);
            // Rebinds every row from position to the end so their bound positions stay current;
            // e.g. with 10 items and position 3, rows 3 to 9 are refreshed (count 7).
            notifyItemRangeChanged(position, getItemCount() - position);
        }
        ToastUtils.showShortRes(R.string.unlike_feedback);
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setDecorationSpacing(int spacing) {
        decorationSpacing = spacing;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public abstract void loadData();

    /**
     * Called back by the exposure manager with the array built in onBindViewHolder; it returns
     * early on a null or short array, a null reference or a collected song, and otherwise calls
     * onExposed.
     */
    public ExposureObserver mExposureObserver = params -> {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[29] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(params, this, 33837).isSupported) {
            return;
        }
        if (params == null || params.length < 2) {
            return;
        }
        WeakReference<VodSongModel> songInfoCacheableSignal = (WeakReference) params[0];
        int position = ((Integer) params[1]).intValue();

        if (songInfoCacheableSignal == null) {
            return;
        }

        VodSongModel songInfo = songInfoCacheableSignal.get();
        if (songInfo != null) {
            LogUtil.d("AbstractVodCommonAdapter", "mExposureObserver, strPriviNixMid:" + songInfo.priviNixMid + ", source: " + songInfo.source);
            LogUtil.d("AbstractVodCommonAdapter", "mExposureObserver, position:" + position);
            onExposed(position, songInfoCacheableSignal);
        }
    };

    /**
     * Must stay declared after mExposureObserver because field initializers run in order; declared
     * earlier it would wrap null. The strong field keeps the observer alive for as long as the
     * adapter.
     */
    public WeakReference<ExposureObserver> mExposureObserverRef = new WeakReference<>(mExposureObserver);

    public abstract void onExposed(int position, WeakReference<VodSongModel> songInfoWeakReference);

    public RecyclerView.ItemDecoration createItemDecoration() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[25] >> 4 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 33805);
            if (proxy.isSupported) {
                return (RecyclerView.ItemDecoration) proxy.result;
            }
        }
        // The decoration receives decorationSpacing (default 5) as its columnCount.
        return new GridSpacingDecoration(decorationSpacing);
    }

    public void showBottomSheet(final int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[19] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(position), this, 33760).isSupported) {
            return;
        }
        // A fragment with a UI context and a non-null click listener are both required; without
        // them no dialog is built.
        if (fragment == null || fragment.getSecureContextForUI() == null) return;

        DialogInterface.OnClickListener clickListener = getClickListener();
        if (clickListener == null) return;

        // The subclass builds the menu entries for this row; item selections are routed to
        // onBottomSheetItemClick.
        final ArrayList<CommonBottomSheetDialog.BottomSheetItemData> bottomMenuList = buildBottomSheetItems(position);

        final CommonBottomSheetDialog.Builder builder = new CommonBottomSheetDialog.Builder(fragment.getActivity())
                .setItems(bottomMenuList);
        builder.setOnItemSelectListener((dialog, position1, data) ->
                onBottomSheetItemClick(dialog, position1, data));

        // Stored in bottomSheetDialog, replacing any earlier dialog reference.
        bottomSheetDialog = builder.build();
        bottomSheetDialog.show();
    }

    abstract public ArrayList<CommonBottomSheetDialog.BottomSheetItemData> buildBottomSheetItems(int position);

    private void onBottomSheetItemClick(CommonBottomSheetDialog dialog, int position, CommonBottomSheetDialog.BottomSheetItemData itemData) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[28] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(position), itemData}, this, 33826).isSupported) {
            return;
        }
        // Fetched again at click time rather than captured in showBottomSheet; the menu index is
        // passed on as the DialogInterface which argument.
        DialogInterface.OnClickListener listener = getClickListener();
        listener.onClick(dialog, position);
    }

    // 获取点击事件监听器
    abstract public DialogInterface.OnClickListener getClickListener();

    /**
     * Adds an end-edge gap to items in the last row of a grid and mirrors it for right-to-left
     * layouts.
     */
    public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        public int columnCount;
        /**
         * 24.5dp, converted to pixels once per decoration instance.
         */
        public int edgeSpacing = DisplayUtil.INSTANCE.dipToPx(24.5f);// 边缘间距

        public GridSpacingDecoration(int columnCount) {
            this.columnCount = columnCount;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[8] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(
                new Object[]{outRect, view, parent, state}, this, 33666).isSupported) {
                return;
            }
            super.getItemOffsets(outRect, view, parent, state);
            int pos = parent.getChildLayoutPosition(view);

            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter == null) {
                return;
            }
            // columnCount is the divisor below and must be non-zero. Worked case with columnCount
            // 3: 7 items give remainder 1, so only position 6 is in the last row; 6 items give
            // remainder 0, so positions 3 to 5 are.
            int total = adapter.getItemCount();

            // 最后一行的项数（整除时为 0）
            int remainder = total % columnCount;

            // 上下间距不需要修改，直接保留 0 即可
            outRect.top = 0;
            outRect.bottom = 0;

            // Only one horizontal side is set: left in RTL, right in LTR. The other side stays at
            // the 0 that the default offsets leave.
            if (RtlUtil.isLayoutRtl()) { // 布局右对齐, 靠左边的最后一列
                // 最后一行的最左侧（最后一行的项总数是余数，左侧的就是：总数-余数）
                if ((remainder > 0 && pos >= total - remainder) || (remainder == 0 && pos >= total - columnCount)) {
                    outRect.left = edgeSpacing;  // 左侧边缘设置小间距
                } else {
                    outRect.left = 0;  // 其他项设置为 0
                }
            } else { // 布局左对齐, 靠右边的最后一列
                if ((remainder > 0 && pos >= total - remainder) || (remainder == 0 && pos >= total - columnCount)) {
                    outRect.right = edgeSpacing;  // 右侧边缘设置小间距
                } else {
                    outRect.right = 0;  // 其他项设置为 0
                }
            }

        }
    }


}
