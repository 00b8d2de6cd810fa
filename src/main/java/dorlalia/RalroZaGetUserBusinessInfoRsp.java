/*
 * Response wrapping one RalroZaUserBusinessInfo struct at tag 0; readFrom decodes it through the
 * shared template and writeTo encodes it back, so the two must agree on the tag.
 */
package dorlalia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RalroZaGetUserBusinessInfoRsp extends JceStruct
{

    /**
     * Type template for decoding tag 0 into RalroZaUserBusinessInfo. It is shared by all instances,
     * so do not modify it.
     */
    public static RalroZaUserBusinessInfo cache_stRalroZaUserInfo = new RalroZaUserBusinessInfo();

    /**
     * Stays null until it is set by the constructor or decoded by readFrom.
     */
    public RalroZaUserBusinessInfo stRalroZaUserInfo = null;

    public RalroZaGetUserBusinessInfoRsp()
    {
    }

    public RalroZaGetUserBusinessInfoRsp(RalroZaUserBusinessInfo stRalroZaUserInfo)
    {
        this.stRalroZaUserInfo = stRalroZaUserInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.stRalroZaUserInfo = (RalroZaUserBusinessInfo) jceInputStream.read(cache_stRalroZaUserInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // When null, nothing is written for tag 0, so receivers see the field as absent.
        if (this.stRalroZaUserInfo != null)
        {
            jceOutputStream.write(this.stRalroZaUserInfo, 0);
        }
    }
}
