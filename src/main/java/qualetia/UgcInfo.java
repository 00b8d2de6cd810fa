/*
 * Links a user id and a UGC id with a nested UgcDetailInfo that may be null, using numbers 0, 1
 * and 2 in both readFrom and writeTo. The nested value is read by passing the shared static
 * cache_stUgcDetailInfo to g and casting the result to UgcDetailInfo.
 */
package qualetia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UgcInfo  extends JceStruct
{
    private static final long serialVersionUID = 0L;

    //用户id
    public long uUid;
    public String strUgcId;
    //作品详情
    public UgcDetailInfo stUgcDetailInfo;

    public UgcInfo()
    {
        this.uUid = 0L;
        this.strUgcId = "";
        this.stUgcDetailInfo = null;
    }

    public UgcInfo(long uUid)
    {
        this.strUgcId = "";
        this.stUgcDetailInfo = null;
        this.uUid = uUid;
    }

    public UgcInfo(long uUid, String strUgcId)
    {
        this.stUgcDetailInfo = null;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
    }

    public UgcInfo(long uUid, String strUgcId, UgcDetailInfo stUgcDetailInfo)
    {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.stUgcDetailInfo = stUgcDetailInfo;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.uUid =  _is.f(this.uUid, 0, false);
        this.strUgcId =  _is.y(1, false);
        this.stUgcDetailInfo =  (UgcDetailInfo)_is.g(cache_stUgcDetailInfo, 2, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // uUid goes out first under number 0 on every call; strUgcId and stUgcDetailInfo are
        // skipped when null.
        _os.j(uUid, 0);
        if (null != strUgcId)
        {
            _os.m(strUgcId, 1);
        }
        if (null != stUgcDetailInfo)
        {
            _os.k(stUgcDetailInfo, 2);
        }

    }

    public static UgcDetailInfo cache_stUgcDetailInfo = new UgcDetailInfo();
}
