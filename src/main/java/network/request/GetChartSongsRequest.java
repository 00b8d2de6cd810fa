/*
 * Builds a GetChartSongs request from a cached chart configuration. The constructor stores the
 * config, count and listener, then calls buildPbRequest. That method sends either the top-level
 * chart or its selected second-level chart, depending on whether child charts exist. Whichever
 * passback it uses is also recorded in chartPassback.
 */
package network.request;

import com.google.protobuf.GeneratedMessageV3;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.vodservice_interface.model.RankCharConfigCacheData;
import com.tencent.ralroza.vodservice_interface.model.RankSecondChartData;
import com.cynora.interface_.song_station.GetChartSongsReq;

import java.lang.ref.WeakReference;

import app.view.callback.RankChartView;

import ralroza.common.song_station.Chart;

public class GetChartSongsRequest extends Request {
    /**
     * Passback sent with this request, copied in buildPbRequest; it stays null when the config is
     * null or has none.
     */
    public Chart.ChartPassback chartPassback;
    public RankCharConfigCacheData chartConfig;
    public boolean enabled;
    public WeakReference<RankChartView> listener;
    /**
     * Count passed to setNum in both branches of buildPbRequest.
     */
    public int num;

    public GetChartSongsRequest(WeakReference<RankChartView> listener2, RankCharConfigCacheData config, int num2, boolean enable) {
        super("interface.song_station.SongStation/GetChartSongs");
        this.chartConfig = config;
        this.enabled = enable;
        this.num = num2;
        this.listener = listener2;
        setErrorListener(new WeakReference<>(listener2.get()));
        // This call must come after chartConfig and num are assigned, because buildPbRequest reads
        // both; a null config leaves pbReq null.
        this.pbReq = buildPbRequest();
    }

    public final GeneratedMessageV3 buildPbRequest() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[100] >> 5 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 51206);
            if (proxyOneArg.isSupported) {
                return (GeneratedMessageV3) proxyOneArg.result;
            }
        }
        RankCharConfigCacheData rankCharConfigCacheData = this.chartConfig;
        if (rankCharConfigCacheData == null) {
            return null;
        }
        // A null or empty child list means a single-level chart, so its own chartId and chartName
        // go into the config item. chartName must be non-null, because protobuf setters reject
        // null.
        if (rankCharConfigCacheData.childChartList == null || this.chartConfig.childChartList.isEmpty()) {
            GetChartSongsReq.Builder builder = GetChartSongsReq.newBuilder()
                    .setChartConfigItem(
                            Chart.ChartConfigItem.newBuilder()
                                    .setId(this.chartConfig.chartId)
                                    .setChartName(this.chartConfig.chartName)
                                    .build());
            // The field takes the config's passback even when it is null, but the builder only
            // gets it when present, again because protobuf setters reject null.
            this.chartPassback = this.chartConfig.chartPassback;
            builder.setNum(this.num);
            if (this.chartConfig.chartPassback != null) {
                builder.setChartPassback(this.chartConfig.chartPassback);
            }
            return builder.build();
        }
        // With child charts present, the selected second chart supplies both the config item and
        // the passback. getSelectSecondChartData must return non-null here, because its result is
        // used unchecked.
        RankSecondChartData secondChartData = this.chartConfig.getSelectSecondChartData();
        GetChartSongsReq.Builder builder2 = GetChartSongsReq.newBuilder();
        builder2.setChartConfigItem(secondChartData.getSecondChartConfigItem());
        builder2.setNum(this.num);
        this.chartPassback = secondChartData.getChartPassback();
        if (secondChartData.getChartPassback() != null) {
            builder2.setChartPassback(secondChartData.getChartPassback());
        }
        return builder2.build();
    }
}
