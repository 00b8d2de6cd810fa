/*
 * Holds a list of WebUITagStat entries under number 0 of a JCE stream. writeTo leaves the list out
 * when it is null, which is the no-argument default. readFrom replaces the list with what _is.h
 * returns when given the shared cache_vctTagSetStats, a one-element list built once at class load.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetWebUITagStatsRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<WebUITagStat> vctTagSetStats;
    public static ArrayList<WebUITagStat> cache_vctTagSetStats;

    public GetWebUITagStatsRsp() {
        this.vctTagSetStats = null;
    }

    public GetWebUITagStatsRsp(ArrayList<WebUITagStat> vctTagSetStats) {
        this.vctTagSetStats = vctTagSetStats;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.vctTagSetStats != null) {
            _os.n(this.vctTagSetStats, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vctTagSetStats = (ArrayList) _is.h(cache_vctTagSetStats, 0, false);
    }

    static {
        cache_vctTagSetStats = new ArrayList<>();
        cache_vctTagSetStats.add(new WebUITagStat());
    }
}
