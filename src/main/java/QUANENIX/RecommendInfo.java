/*
 * A JceStruct with two strings, strImageUrl on tag 0 and strJumpUrl on tag 1. Each string is
 * written only when non-null.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecommendInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strImageUrl = "";
    public String strJumpUrl = "";

    public RecommendInfo()
    {
    }

    public RecommendInfo(String strImageUrl)
    {
        this.strImageUrl = strImageUrl;
    }

    public RecommendInfo(String strImageUrl, String strJumpUrl)
    {
        this.strImageUrl = strImageUrl;
        this.strJumpUrl = strJumpUrl;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.strImageUrl = _os.y(0, false);
        this.strJumpUrl = _os.y(1, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // Skipping null keeps the writer from being handed null. A field set to null is therefore
        // left out, while "" is still written.
        if (null != this.strImageUrl)
            _os.m(this.strImageUrl, 0);
        if (null != this.strJumpUrl)
            _os.m(this.strJumpUrl, 1);
    }
}
