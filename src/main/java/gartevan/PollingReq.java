/*
 * Pairs a string at number 0 with a long at number 1. writeTo omits the string only if it is null
 * and always writes the long.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PollingReq extends JceStruct
{
    public String strRoomID;
    public long lUID;

    public PollingReq()
    {
        this.strRoomID = "";
        this.lUID = 0L;
    }

    public PollingReq(String strRoomID, long lUID)
    {
        this.strRoomID = strRoomID;
        this.lUID = lUID;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.strRoomID = input.y(0, false);
        this.lUID = input.f(this.lUID, 1, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        if (this.strRoomID != null)
        {
            output.m(this.strRoomID, 0);
        }
        // The long is written even when it is still the default 0L.
        output.j(this.lUID, 1);
    }
}
