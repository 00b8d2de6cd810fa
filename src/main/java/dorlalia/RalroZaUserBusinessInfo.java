/*
 * Struct holding one profile string at tag 0; it is the payload type of
 * RalroZaGetUserBusinessInfoRsp, and readFrom and writeTo decode and encode it.
 */
package dorlalia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RalroZaUserBusinessInfo extends JceStruct
{

    public String strUserProfileUrl;

    public RalroZaUserBusinessInfo()
    {
        // The empty-string default lets writeTo emit tag 0 even when no value was given.
        this.strUserProfileUrl = "";
    }

    public RalroZaUserBusinessInfo(String strUserProfileUrl)
    {
        this.strUserProfileUrl = strUserProfileUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.strUserProfileUrl = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // A null string is left out of the encoding.
        if (this.strUserProfileUrl != null)
        {
            jceOutputStream.write(this.strUserProfileUrl, 0);
        }
    }
}
