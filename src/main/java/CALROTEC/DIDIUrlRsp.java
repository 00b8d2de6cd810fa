/*
 * Carries a single string, url, as a JceStruct reply, read and written at index 0.
 */
package CALROTEC;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 获取滴滴链接应答
 */
public class DIDIUrlRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    
    public String url;

    public DIDIUrlRsp()
    {
        // Starts as an empty string rather than null; the one-argument constructor stores whatever
        // it is given, including null.
        this.url = "";
    }
    
    public DIDIUrlRsp(String url)
    {
        this.url = url;
    }

    @Override
    public void readFrom(c_2 ojs)
    {
        url = ojs.y(0, true);
    }

    @Override
    public void writeTo(d_2 ojs)
    {
        ojs.m(url, 0);
    }
}
