/*
 * View callback for one chart: a single call delivers the rank config, its cached song list, a
 * ChartPassback and three booleans named more, updated and encrypt. ErrorListener supplies the
 * failure path.
 */
package app.view.callback;

import com.tencent.ralroza.vodservice_interface.model.RankCharConfigCacheData;
import com.tencent.ralroza.vodservice_interface.model.RankSongInfoCacheData;

import java.util.List;

import base.ErrorListener;
import ralroza.common.song_station.Chart;

public interface RankChartView extends ErrorListener {
    void showRankChart(RankCharConfigCacheData rankConfig, List<RankSongInfoCacheData> songList, Chart.ChartPassback passback, boolean more, boolean updated, boolean encrypt);
}
