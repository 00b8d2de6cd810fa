/*
 * Holds the selection, paging, visibility and search-state fields shared by search result
 * adapters. It leaves result delivery, clearing and the download listener reference to subclasses.
 * setSearchState writes source, selection and state together, and each is…State method tests
 * searchState against one fixed code.
 */
package com.tencent.karaoke.module.search.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.task3.DownloadListener;

import search.GroupSongList;

/**
 * 搜索相关的Adapter的基类
 */
public abstract class SearchAdapterBase<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * A value of -1 means nothing is selected, which is what hasSelection checks.
     */
    public int selectedIndex = -1; // 当前区域选中的index
    public int pageSize = 4; // 单个列表的所展示的行数
    /**
     * The codes tested below are 1 for loading, 2 for no result, 3 for error and 4 for last page.
     * The start value, -1, matches none of them.
     */
    public int searchState = -1; // 当前搜索后的状态
    public int viewType;  // 当前页面的viewType
    public boolean visible = true; // 当前列表是否可见
    public int sourceType = 0;

    /**
     * 获取当前搜索结果是否处于空状态
     */
    public boolean isNoResultState() {
        return searchState == 2;
    }

    /**
     * 获取当前搜索状态是否处于最后一页
     */
    public boolean isEndState() {
        return searchState == 4;
    }

    /**
     * 获取当前搜索结果是否处于错误状态
     */
    public boolean isErrorState() {
        return searchState == 3;
    }

    /**
     * 获取当前搜索结果是否处于加载状态
     */
    public boolean isLoadingState() {
        return searchState == 1;
    }

    /**
     * 是否有选中的元素
     */
    public boolean hasSelection() {
        return selectedIndex != -1;
    }

    /**
     * 获取下载回调listener
     */
    public abstract WeakReference<DownloadListener> getCallbackRef();

    /**
     * 设置当前列表条目的显示类型viewType
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * 设置列表区域是否可见
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * 设置当前搜索引导状态
     * @param index 当前选中的index
     * @param searchState 当前搜索后的状态
     */
    public void setSearchState(int sourceType, int index, int searchState) {
        // The javadoc above does not cover sourceType. All three fields are overwritten with no
        // range check.
        this.sourceType = sourceType;
        this.selectedIndex = index;
        this.searchState = searchState;
    }

    /**
     * 当数据的关键字发生改变
     */
    public void onDataChanged() {}

    /**
     * 当前搜索结果
     */
    public abstract void onSearchResult(String keyWord, String defaultKey, String emptyResultKey, List<GroupSongList> listResult, int nextPosition);

    /**
     * 清空当前的列表信息
     */
    public abstract void onClear();
}
