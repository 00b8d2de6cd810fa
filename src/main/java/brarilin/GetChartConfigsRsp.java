/*
 * Response struct that carries a list of ChartConfigItem entries under tag 0. writeTo leaves the
 * tag out when the list is null, and readFrom reads it as an optional field.
 */
package brarilin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import jalvirix.ChartConfigItem;

public class GetChartConfigsRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ArrayList<ChartConfigItem> vctChartConfig = null;

    public GetChartConfigsRsp()
    {
    }

    public GetChartConfigsRsp(ArrayList<ChartConfigItem> vctChartConfig)
    {
        this.vctChartConfig = vctChartConfig;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.vctChartConfig = (ArrayList)jceInputStream.read(cache_vctChartConfig, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        ArrayList<ChartConfigItem> vctChartConfig = this.vctChartConfig;
        if (null != vctChartConfig)
        {
            jceOutputStream.write(vctChartConfig, 0);
        }
    }

    /**
     * Shared one-element template list passed to read; its ChartConfigItem entry tells the reader
     * what type each element of the incoming list should be decoded as.
     */
    public static ArrayList<ChartConfigItem> cache_vctChartConfig = new ArrayList();

    static
    {
        cache_vctChartConfig.add(new ChartConfigItem());
    }
}
