/*
 * Supplies list rows for a fixed set of chart configuration items, each shown as a RankPopTextView
 * that carries the chart's name and id. A row is marked selected when its id matches the id given
 * at construction. The constructor copies the items into the adapter's own list once, so later
 * changes to the caller's list do not reach the adapter. Each overridden member first asks
 * SwordProxy when its bit in SwordSwitches.switches15 is set, and returns the proxy result if the
 * proxy reports support; otherwise it reads the local list.
 */
package com.tencent.ralroza.vodpage.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.vodpage.ui.textview.RankPopTextView;

import java.util.ArrayList;

import ralroza.common.song_station.Chart;

public class ChartConfigAdapter extends BaseAdapter {
    /**
     * Filled only by the constructor; a null argument leaves it empty, so getCount returns 0 and
     * no rows are built.
     */
    public final ArrayList<Chart.ChartConfigItem> chartItems = new ArrayList<>();
    /**
     * Fixed for the adapter's lifetime; getView compares every row against it, so at most the rows
     * with this id show as selected, and none do if no item has it.
     */
    public final long selectedChartId;
    public Context context;

    public ChartConfigAdapter(ArrayList<Chart.ChartConfigItem> arrayList, Context context, long selectedChartId) {
        if (arrayList != null) {
            chartItems.addAll(arrayList);
        }
        this.context = context;
        this.selectedChartId = selectedChartId;
    }

    @Override
    public int getCount() {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && ((bArr[16] >> 1) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 33730);
            if (swordProxyResult.isSupported) {
                return ((Integer) swordProxyResult.result).intValue();
            }
        }
        return chartItems.size();
    }

    @Override
    public Chart.ChartConfigItem getItem(int i) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && ((bArr[17] >> 2) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(Integer.valueOf(i), this, 33739);
            if (swordProxyResult.isSupported) {
                return (Chart.ChartConfigItem) swordProxyResult.result;
            }
        }
        return chartItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && ((bArr[17] >> 7) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(Integer.valueOf(i), this, 33744);
            if (swordProxyResult.isSupported) {
                return ((Long) swordProxyResult.result).longValue();
            }
        }
        // Returns the chart's own id rather than the position, so each id stays tied to its chart.
        return chartItems.get(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && ((bArr[18] >> 7) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(i), view, viewGroup}, this, 33752);
            if (swordProxyResult.isSupported) {
                return (View) swordProxyResult.result;
            }
        }
        ChartItemHolder chartItemHolder;
        // With no recycled view, a new RankPopTextView becomes the row itself and its holder is
        // stored as the tag; a recycled view must be one built here, because its tag is cast back
        // to ChartItemHolder.
        if (view == null) {
            chartItemHolder = new ChartItemHolder();
            RankPopTextView rankPopTextView = new RankPopTextView(this.context);
            view = rankPopTextView;
            chartItemHolder.textView = rankPopTextView;
            view.setTag(chartItemHolder);
        } else {
            chartItemHolder = (ChartItemHolder) view.getTag();
        }
        ArrayList<Chart.ChartConfigItem> arrayList = this.chartItems;
        if (arrayList != null) {
            // Selection is set on every bind, so a recycled view that showed another chart as
            // selected is cleared when this chart's id differs.
            chartItemHolder.textView.setSelected(this.selectedChartId == arrayList.get(i).getId());
            chartItemHolder.textView.setLangName(this.chartItems.get(i).getChartName());
            chartItemHolder.textView.setChartId(this.chartItems.get(i).getId());
        }
        return view;
    }

    public class ChartItemHolder {
        public RankPopTextView textView;
    }
}
