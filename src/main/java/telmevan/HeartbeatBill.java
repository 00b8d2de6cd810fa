/*
 * Reports one heartbeat as JCE tags 0 to 6: a uid, app platform, anchor info, a time in seconds,
 * an int type code and two long durations. It has no string fields, so every tag except 2 is
 * written on each call. Tag 2 is written only when stAnchorInfo is non-null.
 */
package telmevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 心跳账单
 */
public final class HeartbeatBill extends JceStruct
{

    /**
     * Sample AnchorInfo shared by all instances and built in the static block below; readFrom
     * passes it for tag 2.
     */
    public static AnchorInfo cache_stAnchorInfo;

    //心跳对象UID
    public long lUid;
    //用户App平台
    public long uSourcePlatApp;
    //主播信息
    public AnchorInfo stAnchorInfo;
    //该行为发生的时间 秒
    public long lTimestamp;
    //心跳类型
    public int iHeartbeatType;
    //累计时长
    public long lStaySec;
    //距离上次心跳时长
    public long lIntervalSec;

    /**
     * A default-built bill carries a type code of 0, which is outside the values 1 and 2 that
     * emHeartbeatType defines.
     */
    public HeartbeatBill()
    {
        lUid = 0L;
        uSourcePlatApp = 0L;
        stAnchorInfo = null;
        lTimestamp = 0L;
        iHeartbeatType = 0;
        lStaySec = 0L;
        lIntervalSec = 0L;
    }

    public HeartbeatBill(long lUid, long uSourcePlatApp, AnchorInfo stAnchorInfo, long lTimestamp, int iHeartbeatType, long lStaySec, long lIntervalSec)
    {
        this.lUid = lUid;
        this.uSourcePlatApp = uSourcePlatApp;
        this.stAnchorInfo = stAnchorInfo;
        this.lTimestamp = lTimestamp;
        this.iHeartbeatType = iHeartbeatType;
        this.lStaySec = lStaySec;
        this.lIntervalSec = lIntervalSec;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.lUid = _is.f(this.lUid, 0, false);
        this.uSourcePlatApp = _is.f(this.uSourcePlatApp, 1, false);
        this.stAnchorInfo = (AnchorInfo)_is.g(cache_stAnchorInfo, 2, false);
        this.lTimestamp = _is.f(this.lTimestamp, 3, false);
        this.iHeartbeatType = _is.e(this.iHeartbeatType, 4, false);
        this.lStaySec = _is.f(this.lStaySec, 5, false);
        this.lIntervalSec = _is.f(this.lIntervalSec, 6, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(lUid, 0);
        _os.j(uSourcePlatApp, 1);
        if (null != stAnchorInfo) {
            _os.k(stAnchorInfo, 2);
        }
        // Writes go in tag order 0 to 6, the same order readFrom reads them.
        _os.j(lTimestamp, 3);
        _os.i(iHeartbeatType, 4);
        _os.j(lStaySec, 5);
        _os.j(lIntervalSec, 6);
    }

    static
    {
        cache_stAnchorInfo = new AnchorInfo();
    }
}
