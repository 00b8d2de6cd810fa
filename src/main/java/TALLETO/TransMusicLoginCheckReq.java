/*
 * Carries a music id, a music key and a long client value, tagged 0, 1 and 2 in the same order in
 * readFrom and writeTo. Constructors set any field they do not take to an empty string or 0L.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TransMusicLoginCheckReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strMusicId;
    public String strMusicKey;
    public long uMusicPcClient;

    public TransMusicLoginCheckReq()
    {
        this.strMusicId = "";
        this.strMusicKey = "";
        this.uMusicPcClient = 0L;
    }

    public TransMusicLoginCheckReq(String strMusicId)
    {
        this.strMusicKey = "";
        this.uMusicPcClient = 0L;
        this.strMusicId = strMusicId;
    }

    public TransMusicLoginCheckReq(String strMusicId, String strMusicKey)
    {
        this.uMusicPcClient = 0L;
        this.strMusicId = strMusicId;
        this.strMusicKey = strMusicKey;
    }

    public TransMusicLoginCheckReq(String strMusicId, String strMusicKey, long uMusicPcClient)
    {
        this.strMusicId = strMusicId;
        this.strMusicKey = strMusicKey;
        this.uMusicPcClient = uMusicPcClient;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.strMusicId = input.y(0, false);
        this.strMusicKey = input.y(1, false);
        // uMusicPcClient is the one long field, so it goes through f on read and j on write, while
        // the strings use y and m.
        this.uMusicPcClient = input.f(this.uMusicPcClient, 2, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        // A null id or key is left out of the output, but uMusicPcClient is always written.
        if (this.strMusicId != null)
            output.m(this.strMusicId, 0);
        if (this.strMusicKey != null)
            output.m(this.strMusicKey, 1);
        output.j(this.uMusicPcClient, 2);
    }
}
