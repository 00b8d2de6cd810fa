/*
 * Request that submits one RalroZaGuildSignupInfo struct as tag 0; readFrom decodes it via the
 * shared cache template and writeTo encodes it.
 */
package dorlalia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.RalroZaGuildSignupInfo;

public final class RalroZaSubmitGuildSignupInfoReq extends JceStruct
{
    /**
     * Type template for decoding tag 0 into RalroZaGuildSignupInfo. It is shared across instances,
     * so leave it unmodified.
     */
    public static RalroZaGuildSignupInfo cache_stGuildInfo = new RalroZaGuildSignupInfo();

    /**
     * Null by default, and the no-argument constructor leaves it unset, so set it before writeTo
     * or the request carries no payload.
     */
    public RalroZaGuildSignupInfo stGuildInfo = null;

    public RalroZaSubmitGuildSignupInfoReq()
    {
    }

    public RalroZaSubmitGuildSignupInfoReq(RalroZaGuildSignupInfo stGuildInfo)
    {
        this.stGuildInfo = stGuildInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.stGuildInfo = (RalroZaGuildSignupInfo) jceInputStream.read(cache_stGuildInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Skipping null keeps writeTo from encoding a missing struct; the tag is simply omitted.
        if (this.stGuildInfo != null)
        {
            jceOutputStream.write(this.stGuildInfo, 0);
        }
    }
}
