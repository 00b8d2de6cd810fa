/*
 * Reply struct pairing a SingerInfoList under tag 0 with a long timestamp under tag 1 and a URL
 * prefix string under tag 2, all read with false as the last argument. Constructors default the
 * missing trailing fields to null, 0 and an empty string. writeTo always writes the timestamp but
 * drops a null list or a null string, so tags 0 and 2 may be absent from the output.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetHotSingerByTypeAndAreaRsp extends JceStruct {
    public static SingerInfoList cache_singerInfoList = new SingerInfoList();
    private static final long serialVersionUID = 0;
    public long lTimestamp;
    public SingerInfoList singerInfoList;
    public String strUrlPrefix;

    public GetHotSingerByTypeAndAreaRsp() {
        this.singerInfoList = null;
        this.lTimestamp = 0;
        // strUrlPrefix starts as an empty string, not null, so writeTo still emits tag 2 for a
        // default instance.
        this.strUrlPrefix = "";
    }

    public GetHotSingerByTypeAndAreaRsp(SingerInfoList singerInfoList) {
        this.lTimestamp = 0;
        this.strUrlPrefix = "";
        this.singerInfoList = singerInfoList;
    }

    public GetHotSingerByTypeAndAreaRsp(SingerInfoList singerInfoList, long lTimestamp) {
        this.strUrlPrefix = "";
        this.singerInfoList = singerInfoList;
        this.lTimestamp = lTimestamp;
    }

    public GetHotSingerByTypeAndAreaRsp(SingerInfoList singerInfoList, long lTimestamp, String strUrlPrefix) {
        this.singerInfoList = singerInfoList;
        this.lTimestamp = lTimestamp;
        this.strUrlPrefix = strUrlPrefix;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.singerInfoList = (SingerInfoList) inputStream.g(cache_singerInfoList, 0, false);
        this.lTimestamp = inputStream.f(this.lTimestamp, 1, false);
        // Unlike the other reads, the string read passes no current value, only the tag and the
        // flag.
        this.strUrlPrefix = inputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        SingerInfoList infoList = this.singerInfoList;
        if (infoList != null) {
            outputStream.k(infoList, 0);
        }
        outputStream.j(this.lTimestamp, 1);
        String str = this.strUrlPrefix;
        if (str != null) {
            outputStream.m(str, 2);
        }
    }
}
