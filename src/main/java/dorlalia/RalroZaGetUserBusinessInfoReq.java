/*
 * Request that carries one string identifier under tag 0; readFrom and writeTo decode and encode
 * it in the JCE binary format.
 */
package dorlalia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RalroZaGetUserBusinessInfoReq extends JceStruct
{

    public String strRalroZaId;

    public RalroZaGetUserBusinessInfoReq()
    {
        // Defaults to an empty string rather than null, so a default-built request still writes
        // tag 0.
        this.strRalroZaId = "";
    }

    public RalroZaGetUserBusinessInfoReq(String strRalroZaId)
    {
        this.strRalroZaId = strRalroZaId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.strRalroZaId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // A null id is skipped, so the encoded struct then has no tag 0.
        if (this.strRalroZaId != null)
        {
            jceOutputStream.write(this.strRalroZaId, 0);
        }
    }
}
