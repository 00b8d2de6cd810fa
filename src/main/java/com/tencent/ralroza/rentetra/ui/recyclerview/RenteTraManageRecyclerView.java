/*
 * A list view for managing ChorusInfo items that passes nearly every operation to a
 * RenteTraManageAdapter created in its constructor. The view keeps its own dataList, filled by
 * setDataList2, and hands that list and listType to the adapter. Selection, select-all, progress
 * updates, counts and refresh all go straight to the adapter. Most public methods first test a bit
 * of SwordSwitches.switches14 and, when the SwordProxy result is marked isSupported, return that
 * result or simply return. The nested layout manager catches three runtime exceptions thrown
 * during child layout and only logs them.
 */
package com.tencent.ralroza.rentetra.ui.recyclerview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView;

import app.chorus3.ChorusInfo;
import rentetra.manage.RenteTraManageAdapter;

import java.util.ArrayList;
import java.util.List;

public class RenteTraManageRecyclerView extends KRecyclerView {

    public static String TAG = "RenteTraManageRecyclerView";
    /**
     * Set in the constructor. Nearly every method dereferences it without a null check, and only
     * release guards against null.
     */
    public RenteTraManageAdapter adapter = null;
    /**
     * Owned by the view and passed to the adapter as this same object. getDataList returns it too,
     * so callers see the live list rather than a copy.
     */
    public ArrayList<ChorusInfo> dataList = new ArrayList<>();
    /**
     * Type from the last setDataList2 call; 0 until one is made.
     */
    public int listType = 0;

    public RenteTraManageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Always true here, because the field initializer sets adapter to null just before this
        // body runs. The block therefore runs exactly once per view.
        if (adapter == null) {
            adapter = new RenteTraManageAdapter(getContext());
            setAdapter(adapter);

            // Reusing the existing holder for every update and turning off change animations makes
            // a changed row rebind in place instead of cross-fading between two holders.
            DefaultItemAnimator animator = new DefaultItemAnimator() {
                @Override
                public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
                    return true;
                }
            };
            animator.setSupportsChangeAnimations(false);
            setItemAnimator(animator);
        }
    }

    public ChorusInfo getItem(int pos) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[283] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(pos, this, 33465);
            if (proxyResult.isSupported) {
                return (ChorusInfo) proxyResult.result;
            }
        }
        // The position goes to the adapter unchanged, and the adapter handles bounds.
        return adapter.getItem(pos);
    }

    //清理选择状态
    public void clear() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[281] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33453);
            if (proxyResult.isSupported) {
                return;
            }
        }
        adapter.clearSelection();
    }

    public void setDataList2(ArrayList<ChorusInfo> data, int nType) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[273] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{data, nType}, this, 33392);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // data must not be null, because its size is read for this log before anything else runs.
        LogUtil.d(TAG, "setDataList() called with: data.size = [" + data.size() + "]  nType=" + nType);
        listType = nType;
        // The copy matters when data is this view's own dataList, as getDataList returns. Without
        // it, clear() would empty the caller's list too and addAll would add nothing. For example,
        // passing getDataList() holding 3 items would leave 0.
        ArrayList<ChorusInfo> items = new ArrayList<>(data);
        // dataList is cleared and refilled in place, so the adapter keeps the same list object
        // across calls and later edits to data do not reach it.
        dataList.clear();
        dataList.addAll(items);
        adapter.setData(dataList, listType);
    }

    public void updateProgress(String path, float progress, int state) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[282] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{path, progress, state}, this, 33461);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // path selects the item inside the adapter; progress and state are passed through as
        // given.
        adapter.updateDownloadState(path, progress, state);
    }

    //全选
    public void release() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[284] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33477);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The only method here that checks adapter for null before using it.
        if (adapter != null) {
            adapter.selectAll();
        }
    }

    /** setDataList2 under the name the manage child page calls. */
    public void setDataList(ArrayList<ChorusInfo> data, int nType) {
        setDataList2(data, nType);
    }

    /** Redraws the rows when the player's state changes, as refresh does. */
    public void refreshPlayState() {
        // Calls refresh(), so the switch bit of refresh applies.
        refresh();
    }

    /** Copies the selected productions to the export folder (the adapter's exportSelected). */
    public void exportSelectedItems() {
        adapter.exportSelected();
    }

    public void refresh() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[280] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33448);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Bit 7 of byte 280 gates the proxy; otherwise the adapter redraws.
        adapter.refresh();
    }

    public boolean isEditMode() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[284] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33474);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // The result is the adapter's isAllDownloaded value. setEditMode stores nothing that this
        // method reads.
        return adapter.isAllDownloaded();
    }

    public ArrayList<ChorusInfo> getDataList() {
        // No proxy check and no copy.
        return dataList;
    }

    //已选数量
    public int getDelNum() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[278] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33425);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        return adapter.getSelectedListSize();
    }

    //总数量
    public int getTotalSize() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[278] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33429);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        // One less than the adapter's item count, so an empty adapter gives -1.
        return adapter.getItemCount() - 1;
    }

    // 总数量，不包含分组类型
    public int getTotalSizeExceptGroupType() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[279] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33433);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        // Counted by the adapter's getAvailableCount, not by dataList.
        return adapter.getAvailableCount();
    }

    public void setEditMode(boolean select) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[275] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(select, this, 33401);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The flag goes to the adapter's setSelectAll; the view keeps no edit state of its own.
        adapter.setSelectAll(select);
    }

    public void setCheckable(boolean isCheckBox) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[276] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(isCheckBox, this, 33411);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The flag is forwarded to the adapter's removeSelectedItems.
        adapter.removeSelectedItems(isCheckBox);
    }

    public void setOuterEventListener(OuterEventListener listener) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[273] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(listener, this, 33386);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Becomes the adapter's callback, so events reach the listener as an int key plus a
        // Bundle.
        adapter.setCallback(listener);
    }

    public void setCheckState(boolean isSelectAll, boolean needInitAll) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[279] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{isSelectAll, needInitAll}, this, 33440);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Both flags go unchanged, in the same order, to pauseOrResumeAll.
        adapter.pauseOrResumeAll(isSelectAll, needInitAll);
    }

    public void cancelSelection() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[277] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33418);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Makes the same adapter call as clear(), but under a different switch bit.
        adapter.clearSelection();
    }

    /**
     * Receives events raised by the adapter, each as an int key plus an optional Bundle of data.
     */
    public interface OuterEventListener {
        void onEvent(int key, Bundle bundle);
    }


    /**
     * A LinearLayoutManager whose layout pass survives errors.
     */
    public static class RenteTraLayoutManager extends LinearLayoutManager {
        public RenteTraLayoutManager(Context context) {
            super(context);
        }

        public RenteTraLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[271] >> 4 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{recycler, state}, this, 33373);
                if (proxyResult.isSupported) {
                    return;
                }
            }
            // IndexOutOfBoundsException, IllegalArgumentException and IllegalStateException from
            // the base layout are caught and only logged, so the rest of that pass is dropped
            // instead of crashing. Any other exception still propagates.
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException | IllegalArgumentException | IllegalStateException e) {
                LogUtil.e("RenteTraLayoutManager", "meet a IOOBE in RecyclerView");
            }
        }
    }
}
