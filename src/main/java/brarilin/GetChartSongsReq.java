/*
 * Request struct with three fields, all optional on read: a ChartConfigItem at tag 0, a
 * ChartPassback at tag 1 and a long uNum at tag 2. writeTo skips either object field when it is
 * null but always writes uNum. readFrom passes the static cache instances to read as type
 * templates for the two structs.
 */
package brarilin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import jalvirix.ChartConfigItem;
import jalvirix.ChartPassback;

public class GetChartSongsReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ChartConfigItem stChartConfigItem = null;
    public ChartPassback stPassback = null;
    public long uNum = 0L;

    public GetChartSongsReq()
    {
    }

    public GetChartSongsReq(ChartConfigItem stChartConfigItem)
    {
        this.stChartConfigItem = stChartConfigItem;
    }

    public GetChartSongsReq(ChartConfigItem stChartConfigItem, ChartPassback stPassback)
    {
        this.stChartConfigItem = stChartConfigItem;
        this.stPassback = stPassback;
    }

    /**
     * Shorter constructors leave the fields they do not take at their declared defaults, null for
     * the structs and 0 for uNum.
     */
    public GetChartSongsReq(ChartConfigItem stChartConfigItem, ChartPassback stPassback, long uNum)
    {
        this.stChartConfigItem = stChartConfigItem;
        this.stPassback = stPassback;
        this.uNum = uNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.stChartConfigItem = (ChartConfigItem)jceInputStream.read(cache_stChartConfigItem, 0, false);
        this.stPassback = (ChartPassback)jceInputStream.read(cache_stPassback, 1, false);
        // If tag 2 is absent, uNum keeps its current value, which is 0 on a freshly built
        // instance.
        this.uNum = jceInputStream.read(this.uNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        ChartConfigItem stChartConfigItem = this.stChartConfigItem;
        if (null != stChartConfigItem)
        {
            jceOutputStream.write(stChartConfigItem, 0);
        }
        ChartPassback stPassback = this.stPassback;
        if (null != stPassback)
        {
            jceOutputStream.write(stPassback, 1);
        }
        jceOutputStream.write(this.uNum, 2);
    }

    /**
     * Shared static instances handed to read so it knows which struct type to decode at tags 0 and
     * 1.
     */
    public static ChartConfigItem cache_stChartConfigItem = new ChartConfigItem();
    public static ChartPassback cache_stPassback = new ChartPassback();
}
