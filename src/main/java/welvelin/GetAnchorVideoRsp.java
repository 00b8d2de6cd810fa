/*
 * A list of AnchorVideoInfo, a long return code and an error message at field numbers 0, 1 and 2.
 * writeTo skips the list and the message when they are null but always writes iRet, so a default
 * instance still emits field 1 with the value 0.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dralelin.AnchorVideoInfo;

public final class GetAnchorVideoRsp extends JceStruct
{
    /**
     * Static list holding one blank AnchorVideoInfo, shared by all instances and passed to the
     * read of field 0.
     */
    public static ArrayList<AnchorVideoInfo> cache_vctVideoInfo = new ArrayList<>();
    static {
        cache_vctVideoInfo.add(new AnchorVideoInfo());
    }

    public java.util.ArrayList<AnchorVideoInfo> vctVideoInfo = null;
    public long iRet = 0L;
    public String strErrMsg = "";

    public GetAnchorVideoRsp()
    {
    }

    public GetAnchorVideoRsp(java.util.ArrayList<AnchorVideoInfo> vctVideoInfo, long iRet, String strErrMsg)
    {
        this.vctVideoInfo = vctVideoInfo;
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.vctVideoInfo = (java.util.ArrayList<AnchorVideoInfo>) _is.h(cache_vctVideoInfo,0, false);
        this.iRet = _is.f(this.iRet, 1, false);
        this.strErrMsg = _is.y(2, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != vctVideoInfo)
        {
            _os.n(vctVideoInfo, 0);
        }
        _os.j(this.iRet, 1);
        if (null != strErrMsg)
        {
            _os.m(strErrMsg, 2);
        }
    }
}
