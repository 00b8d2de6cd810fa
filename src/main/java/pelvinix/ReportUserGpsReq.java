/*
 * Request that reports one user's GPS fix: a long id at tag 0, a GPS struct at tag 1 and a string
 * at tag 2. It encodes the GPS class from this package, and decoding uses a static GPS prototype
 * that every instance shares.
 */
package pelvinix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * ReportUserGpsReq
 * 上报用户的定位信息
 */
public class ReportUserGpsReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid;
    public GPS stUserGps;
    /**
     * This field initializer runs before every constructor, so strQua stays empty unless the
     * three-argument form replaces it. stUserGps stays null in the shorter forms and is then left
     * out by writeTo.
     */
    public String strQua = "";

    public static GPS cache_stUserGps = new GPS();

    public ReportUserGpsReq() {
        this.uUid = 0L;
    }

    public ReportUserGpsReq(long uUid) {
        this.uUid = uUid;
    }

    public ReportUserGpsReq(long uUid, GPS stUserGps) {
        this.uUid = uUid;
        this.stUserGps = stUserGps;
    }

    public ReportUserGpsReq(long uUid, GPS stUserGps, String strQua) {
        this.uUid = uUid;
        this.stUserGps = stUserGps;
        this.strQua = strQua;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.stUserGps = ((GPS)jceInputStream.read(cache_stUserGps, 1, false));
        this.strQua = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.uUid, 0);
        if (this.stUserGps != null)
        {
            jceOutputStream.write(this.stUserGps, 1);
        }
        if (this.strQua != null)
        {
            jceOutputStream.write(this.strQua, 2);
        }
    }
}
