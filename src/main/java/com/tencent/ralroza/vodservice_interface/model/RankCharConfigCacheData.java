/*
 * createFromResponse builds the chart from a server ChartConfigItem and chooses its first sub
 * chart; the choice is held only as an id, and selectedChildItem turns it back into an item by a
 * linear search of childChartList. getSelectSecondChartData keeps one RankSecondChartData per sub
 * chart id in a map, so switching between sub charts keeps each one's songs and paging.
 * littleClone shares the song list, the sub chart list and that map.
 */
package com.tencent.ralroza.vodservice_interface.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ralroza.common.song_station.Chart;

/**
 * One chart of the song station: its id and name, its songs and paging, and, when it has sub
 * charts, the chosen sub chart with the songs and paging of each sub chart.
 */
public class RankCharConfigCacheData {

    public int chartId;
    public String chartName;
    public String subChartTitle;
    public long fromPage;
    public Chart.ChartPassback chartPassback;
    public List<Chart.ChartConfigItem> childChartList;
    public int currentScrollPosition;
    public int currentScrollOffsetY;

    /**
     * The getter hands out this live list, so callers fill it in place.
     */
    private List<RankSongInfoCacheData> rankSongInfoCacheDataList = new ArrayList<>();
    /**
     * Keyed by sub chart id and filled only by getSelectSecondChartData.
     */
    private Map<Integer, RankSecondChartData> secondChartData = new HashMap<>();
    /**
     * -1 means nothing is chosen; an id missing from childChartList makes selectedChildItem return
     * null as well.
     */
    private int selectChildChartItemId = -1;

    public static RankCharConfigCacheData createFromResponse(Chart.ChartConfigItem item) {
        RankCharConfigCacheData data = new RankCharConfigCacheData();
        data.chartId = item.getId();
        data.chartName = item.getChartName();
        data.subChartTitle = item.getSubChartTitle();
        // The sub charts are copied out of the server item; with children of ids 7 and 9, the
        // choice becomes 7.
        data.childChartList = new ArrayList<>(item.getChildChartConfigItemList());
        if (!data.childChartList.isEmpty()) {
            data.selectChildChartItemId = data.childChartList.get(0).getId();
        }
        return data;
    }

    public boolean isHaveSecondChart() {
        return childChartList != null && !childChartList.isEmpty();
    }

    public ArrayList<Chart.ChartConfigItem> getSecondChartConfigList() {
        // A fresh list on each call, so callers cannot change childChartList through it.
        return childChartList == null ? new ArrayList<>() : new ArrayList<>(childChartList);
    }

    public List<RankSongInfoCacheData> getRankSongInfoCacheDataList() {
        return rankSongInfoCacheDataList;
    }

    private Chart.ChartConfigItem selectedChildItem() {
        if (childChartList == null) {
            return null;
        }
        for (Chart.ChartConfigItem item : childChartList) {
            // If ids repeat, the first matching item wins.
            if (item.getId() == selectChildChartItemId) {
                return item;
            }
        }
        return null;
    }

    public int getSelectChildChartItemId() {
        return selectChildChartItemId;
    }

    public String getSelectChildChartItemName() {
        Chart.ChartConfigItem item = selectedChildItem();
        // Gives "" rather than null when no sub chart is chosen or the id is unknown.
        return item == null ? "" : item.getChartName();
    }

    public void setSelectChildChartItem(int id) {
        // The id is not checked against the list; an unknown id makes the name "" and the sub
        // chart data null.
        selectChildChartItemId = id;
    }

    public void setSelectChildChartItem(String name) {
        // A null or unknown name leaves the current choice unchanged.
        if (childChartList == null || name == null) {
            return;
        }
        for (Chart.ChartConfigItem item : childChartList) {
            if (name.equals(item.getChartName())) {
                selectChildChartItemId = item.getId();
                return;
            }
        }
    }

    /** The songs and paging of the chosen sub chart, made on first use; null without one. */
    public RankSecondChartData getSelectSecondChartData() {
        Chart.ChartConfigItem item = selectedChildItem();
        if (item == null) {
            return null;
        }
        // Choosing 9 the first time creates and stores its entry; going to 7 and back to 9 returns
        // that same entry with its songs and paging.
        RankSecondChartData data = secondChartData.get(item.getId());
        if (data == null) {
            data = new RankSecondChartData(item);
            secondChartData.put(item.getId(), data);
        }
        return data;
    }

    /** A copy of the chart and its choice that shares the song lists and paging of this one. */
    public RankCharConfigCacheData littleClone() {
        RankCharConfigCacheData copy = new RankCharConfigCacheData();
        copy.chartId = chartId;
        copy.chartName = chartName;
        copy.subChartTitle = subChartTitle;
        copy.fromPage = fromPage;
        copy.chartPassback = chartPassback;
        // The sub chart list, the song list and the map are the same objects, so songs loaded
        // through the copy show in this one; the choice and scroll values are copied, so changing
        // them on the copy leaves this one alone.
        copy.childChartList = childChartList;
        copy.currentScrollPosition = currentScrollPosition;
        copy.currentScrollOffsetY = currentScrollOffsetY;
        copy.rankSongInfoCacheDataList = rankSongInfoCacheDataList;
        copy.secondChartData = secondChartData;
        copy.selectChildChartItemId = selectChildChartItemId;
        return copy;
    }
}
