/*
 * Records one text message event as JCE tags 0 to 6: sequence id, sender uid, app platform, anchor
 * info, the text, an action code and a time in seconds. It is the only bill here whose action code
 * is a long rather than an int, so tag 5 uses the same read and write calls as the other longs.
 */
package telmevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class TextBill extends JceStruct
{

	/**
	 * Shared sample AnchorInfo passed by readFrom for tag 3.
	 */
	public static AnchorInfo cache_stAnchorInfo;

	//文本消息流水号
    public String strSeqID;
    //发文本的用户UID
    public long lUID;
    //用户App平台
    public long uSourcePlatApp;
    //主播信息
    public AnchorInfo stAnchorInfo;
    //文本内容
    public String strText;
    //动作类型
    public long uActionType;
    //该行为发生的时间 秒
    public long lTimestamp;


    /**
     * Both strings start empty, so tags 0 and 4 are written by default; the null anchor is
     * skipped.
     */
    public TextBill()
    {
        strSeqID = "";
        lUID = 0L;
        uSourcePlatApp = 0L;
        stAnchorInfo = null;
        strText = "";
        uActionType = 0L;
        lTimestamp = 0L;
    }

    public TextBill(String strSeqID, long lUID, long uSourcePlatApp, AnchorInfo stAnchorInfo, String strText, long uActionType, long lTimestamp)
    {
        this.strSeqID = strSeqID;
        this.lUID = lUID;
        this.uSourcePlatApp = uSourcePlatApp;
        this.stAnchorInfo = stAnchorInfo;
        this.strText = strText;
        this.uActionType = uActionType;
        this.lTimestamp = lTimestamp;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        // Strings are read without a default argument, unlike the longs, which pass their current
        // value.
        this.strSeqID = _is.y(0, false);
        this.lUID = _is.f(this.lUID, 1, false);
        this.uSourcePlatApp = _is.f(this.uSourcePlatApp, 2, false);
        this.stAnchorInfo = (AnchorInfo)_is.g(cache_stAnchorInfo, 3, false);
        this.strText = _is.y(4, false);
        this.uActionType = _is.f(this.uActionType, 5, false);
        this.lTimestamp = _is.f(this.lTimestamp, 6, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != strSeqID) {
            _os.m(strSeqID, 0);
        }
        _os.j(lUID, 1);
        _os.j(uSourcePlatApp, 2);
        if (null != stAnchorInfo) {
            _os.k(stAnchorInfo, 3);
        }
        if (null != strText) {
            _os.m(strText, 4);
        }
        _os.j(uActionType, 5);
        _os.j(lTimestamp, 6);
    }

    static
    {
        cache_stAnchorInfo = new AnchorInfo();
    }
}
