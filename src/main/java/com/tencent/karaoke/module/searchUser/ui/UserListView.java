/*
 * A list view that creates one UserItemAdapter when first needed and feeds it lists of ReportInfo.
 * loadUsers, loadUsersWithSource and loadMoreUsers all end in bindAdapter. On its first call
 * bindAdapter creates the adapter with the stored click listener and enter source; on every call
 * it swaps in the new list and pushes keyword, report source and score to the adapter.
 * setEnterSource and setOnItemClickListener store their values so a later adapter picks them up,
 * and also forward them right away once the adapter exists. Every method except getDataList first
 * tests a SwordSwitches bit and may return early when SwordProxy reports the call as supported.
 */
package com.tencent.karaoke.module.searchUser.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.item.ItemClickListener;
import app.item.ItemViewBinder;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager;
import com.tencent.wesing.userlistviewcompoenent_interface.IUserListView;

import dialog.ReportInfo;

import java.util.ArrayList;
import java.util.List;

public class UserListView extends IUserListView {
    /**
     * Stays null until the first bindAdapter call, so every method that uses it checks for null.
     */
    public UserItemAdapter adapter;
    /**
     * Starts as an empty list, which the first adapter is built with. bindAdapter then replaces
     * the reference with the caller's own list object.
     */
    public List<ReportInfo> dataList = new ArrayList<>();
    public ItemClickListener onItemClickListener;
    /**
     * Kept so that an adapter created later in bindAdapter gets the enter source set before it.
     */
    public int enterSource;

    public UserListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A refresh lock of true turns into setRefreshEnabled(false), so pull-to-refresh starts
        // out disabled while load-more is enabled.
        setRefreshLock(true);
        setLoadMoreEnabled(true);
        setLoadingLock(true);
        CommonLinearLayoutManager CommonLinearLayoutManager = new CommonLinearLayoutManager(context);
        setLayoutManager(CommonLinearLayoutManager);
    }

    @Override
    public void reset() {
        byte[] bytes = SwordSwitches.switches19;
        if (bytes != null && ((bytes[38] >> 6) & 0x01) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 43511);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Only tells the adapter to redraw; dataList is not cleared. Before the first bind this
        // does nothing.
        RecyclerView.Adapter recyclerAdapter = adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadUsers(Activity context, List<? extends ReportInfo> mDataList, int currentView,
                          String keyword, String reportSource, int score, int editType, int skipId, int entranceType, ItemViewBinder<ReportInfo> viewBinder) {
        byte[] bytes = SwordSwitches.switches19;
        if (bytes != null && ((bytes[37] >> 1) & 0x01) > 0) {
            boolean isSupport = SwordProxy.proxyMoreArgs(new Object[]{context, mDataList, currentView, keyword, reportSource, score, editType, skipId,
                    entranceType, viewBinder}, this, 43498).isSupported;
            if (isSupport) {
                return;
            }
        }
        // Plain loads pass 0 as the profile entrance type.
        bindAdapter(context, mDataList, currentView, keyword, reportSource, score, editType, skipId, entranceType, 0, viewBinder);
    }

    @Override
    public void loadUsersWithSource(Activity context, List<? extends ReportInfo> mDataList,
                                    String keyword, String reportSource, int score, int editType,
                                    int skipId, int entranceType, int profileEntranceType, ItemViewBinder<ReportInfo> viewBinder) {
        byte[] bytes = SwordSwitches.switches19;
        if (bytes != null && ((bytes[37] >> 0) & 0x01) > 0) {
            boolean isSupport = SwordProxy.proxyMoreArgs(new Object[]{context, mDataList, keyword, reportSource, score, editType, skipId,
                    entranceType, profileEntranceType, viewBinder}, this, 43497).isSupported;
            if (isSupport) {
                return;
            }
        }
        // Always passes 1 as the current view, plus the caller's profile entrance type.
        bindAdapter(context, mDataList, 1, keyword, reportSource, score, editType, skipId,
                entranceType, profileEntranceType, viewBinder);
    }

    @Override
    public void loadMoreUsers(Activity context, List<? extends ReportInfo> mDataList, String keyword, String reportSource,
                              int score, int editType, int skipId, int entranceType, ItemViewBinder<ReportInfo> viewBinder) {
        byte[] bytes = SwordSwitches.switches19;
        if (bytes != null && ((bytes[36] >> 7) & 0x01) > 0) {
            boolean isSupport = SwordProxy.proxyMoreArgs(new Object[]{context, mDataList, keyword, reportSource, score, editType, skipId,
                    entranceType, viewBinder}, this, 43496).isSupported;
            if (isSupport) {
                return;
            }
        }
        // Loading more goes through the same path as a first load, with the current view fixed at
        // 1. dataList is replaced by the given list, not added to.
        loadUsers(context, mDataList, 1, keyword, reportSource, score, editType, skipId, entranceType, viewBinder);
    }

    public void bindAdapter(Activity context, List<? extends ReportInfo> mDataList, int currentView,
                            String keyword, String reportSource, int score, int editType, int skipId,
                            int entranceType, int profileEntranceType, ItemViewBinder<ReportInfo> viewBinder) {
        byte[] bytes = SwordSwitches.switches19;
        if (bytes != null && ((bytes[37] >> 2) & 0x01) > 0) {
            boolean isSupport = SwordProxy.proxyMoreArgs(new Object[]{context, mDataList, currentView, keyword, reportSource, score, editType, skipId,
                    entranceType, profileEntranceType, viewBinder}, this, 43499).isSupported;
            if (isSupport) {
                return;
            }
        }
        // currentView, editType, skipId, entranceType and viewBinder are only used when the
        // adapter is created. For example, a second call with skipId 7 after a first call with
        // skipId 3 leaves the adapter using 3. Only the list, keyword, report source, score and
        // profile source are updated on later calls.
        if (adapter == null) {
            adapter = new UserItemAdapter(context, dataList, currentView, keyword, reportSource,
                    score, editType, skipId, entranceType, viewBinder);
            adapter.setItemClickListener(onItemClickListener);
            adapter.setSearchSource(enterSource);
            setAdapter(adapter);
        }
        // Unchecked cast; the caller's list is stored as-is and shared with the adapter.
        dataList = (List<ReportInfo>) mDataList;
        adapter.setProfileSource(profileEntranceType);
        adapter.refreshData(dataList, keyword, reportSource, score);
    }

    @Override
    public List<ReportInfo> getDataList() {
        return dataList;
    }

    @Override
    public int getDataListSize() {
        byte[] bytes = SwordSwitches.switches19;
        if (bytes != null && ((bytes[37] >> 4) & 0x01) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 43501);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
        }
        // Returns 0 instead of throwing when dataList is null.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public List<ReportInfo> getSelectedList() {
        byte[] bytes = SwordSwitches.switches19;
        if (bytes != null && ((bytes[38] >> 5) & 0x01) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 43510);
            if (proxyResult.isSupported) {
                return (List<ReportInfo>) proxyResult.result;
            }
        }
        // Returns null, not an empty list, until an adapter exists.
        return adapter != null ? adapter.getSelectedUserList() : null;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        byte[] bytes = SwordSwitches.switches19;
        if (bytes != null && ((bytes[37] >> 7) & 0x01) > 0) {
            // bindAdapter calls this override, so the switch and proxy also apply when the first
            // adapter is attached.
            boolean isSupport = SwordProxy.proxyOneArg(adapter, this, 43504).isSupported;
            if (isSupport) {
                return;
            }
        }
        try{
            super.setAdapter(adapter);
        }catch (NoSuchMethodError ignored){

        }
    }

    @Override
    public void setEnterSource(int source) {
        byte[] bytes = SwordSwitches.switches19;
        if (bytes != null && ((bytes[36] >> 5) & 0x01) > 0) {
            boolean isSupport = SwordProxy.proxyOneArg(source, this, 43494).isSupported;
            if (isSupport) {
                return;
            }
        }
        // Stored before forwarding, so an adapter created later still receives this source.
        enterSource = source;
        if (adapter != null) {
            adapter.setSearchSource(source);
        }
    }

    @Override
    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        byte[] bytes = SwordSwitches.switches19;
        if (bytes != null && ((bytes[38] >> 2) & 0x01) > 0) {
            boolean isSupport = SwordProxy.proxyOneArg(onItemClickListener, this, 43507).isSupported;
            if (isSupport) {
                return;
            }
        }
        // Stored so that the adapter created in bindAdapter gets this listener too.
        this.onItemClickListener = onItemClickListener;
        if (adapter != null) {
            adapter.setItemClickListener(onItemClickListener);
        }
    }

    @Override
    public void setRefreshLock(boolean refreshLock) {
        byte[] bytes = SwordSwitches.switches19;
        if (bytes != null && ((bytes[36] >> 6) & 0x01) > 0) {
            boolean isSupport = SwordProxy.proxyOneArg(refreshLock, this, 43495).isSupported;
            if (isSupport) {
                return;
            }
        }
        // Inverts the flag: locking refresh disables it, and unlocking enables it.
        setRefreshEnabled(!refreshLock);
    }

    @Override
    public void refresh() {
        byte[] bytes = SwordSwitches.switches19;
        if (bytes != null && ((bytes[38] >> 1) & 0x01) > 0) {
            boolean isSupport = SwordProxy.proxyOneArg(null, this, 43506).isSupported;
            if (isSupport) {
                return;
            }
        }
        // Does not fetch data; it only clears the refreshing and loading-more states.
        setRefreshing(false);
        setLoadingMore(false);
    }
}
