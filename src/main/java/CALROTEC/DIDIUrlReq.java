/*
 * Carries a single long, qq, as a JceStruct request; readFrom and writeTo both use index 0 for it,
 * so a change on one side needs the same change on the other.
 */
package CALROTEC;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// ================================ DIDIURL  =================================
/**
 * 获取滴滴链接请求
 */
public class DIDIUrlReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long qq;

    public DIDIUrlReq()
    {
        this.qq = 0;
    }
    
    public DIDIUrlReq(long qq)
    {
        this.qq = qq;
    }

    @Override
    public void readFrom(c_2 ojs)
    {
        qq = ojs.f(qq, 0, true);
    }

    @Override
    public void writeTo(d_2 ojs)
    {
        ojs.j(qq, 0);
    }
}
