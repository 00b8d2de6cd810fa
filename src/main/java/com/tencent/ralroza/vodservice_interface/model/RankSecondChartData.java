/*
 * Holds what one sub chart needs between loads: its config item, fixed when the object is built; a
 * passback value set by callers; the cached song rows; and the scroll place to restore. Callers
 * fill the song list through its getter, because the getter returns the list itself and the list
 * is never replaced.
 */
package com.tencent.ralroza.vodservice_interface.model;

import java.util.ArrayList;
import java.util.List;

import ralroza.common.song_station.Chart;

/**
 * The songs, paging and scroll place of one sub chart of a chart.
 */
public class RankSecondChartData {

    private final Chart.ChartConfigItem secondChartConfigItem;
    /**
     * Null until setChartPassback is first called.
     */
    private Chart.ChartPassback chartPassback;
    /**
     * Final and returned by getRankSongInfoCacheDataList without a copy, so anything added through
     * the getter changes this object's own list.
     */
    private final List<RankSongInfoCacheData> rankSongInfoCacheDataList = new ArrayList<>();
    /**
     * Both scroll fields start at 0 until a setter is called.
     */
    private int currentScrollPosition;
    private int currentScrollOffsetY;

    public RankSecondChartData(Chart.ChartConfigItem secondChartConfigItem) {
        this.secondChartConfigItem = secondChartConfigItem;
    }

    public Chart.ChartConfigItem getSecondChartConfigItem() {
        return secondChartConfigItem;
    }

    public Chart.ChartPassback getChartPassback() {
        return chartPassback;
    }

    public void setChartPassback(Chart.ChartPassback chartPassback) {
        this.chartPassback = chartPassback;
    }

    public List<RankSongInfoCacheData> getRankSongInfoCacheDataList() {
        return rankSongInfoCacheDataList;
    }

    public int getCurrentScrollPosition() {
        return currentScrollPosition;
    }

    public void setCurrentScrollPosition(int currentScrollPosition) {
        this.currentScrollPosition = currentScrollPosition;
    }

    public int getCurrentScrollOffsetY() {
        return currentScrollOffsetY;
    }

    public void setCurrentScrollOffsetY(int currentScrollOffsetY) {
        this.currentScrollOffsetY = currentScrollOffsetY;
    }
}
