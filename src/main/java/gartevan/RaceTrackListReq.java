/*
 * Carries two strings and two longs under numbers 0 to 3, in the order strRoomID, strPassBack,
 * uAppId, lUID. readFrom and writeTo share that numbering, and the strings are skipped on write
 * only when null.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RaceTrackListReq extends JceStruct
{
    public long uAppId;
    public String strRoomID;
    public long lUID;
    public String strPassBack;

    public RaceTrackListReq()
    {
        this.strRoomID = "";
        this.strPassBack = "";
        this.uAppId = 0L;
        this.lUID = 0L;
    }

    /**
     * The parameter order matches numbers 0 to 3 rather than the declaration order of the fields
     * above.
     */
    public RaceTrackListReq(String strRoomID, String strPassBack, long uAppId, long lUID)
    {
        this.strRoomID = strRoomID;
        this.strPassBack = strPassBack;
        this.uAppId = uAppId;
        this.lUID = lUID;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.strRoomID = input.y(0, false);
        this.strPassBack = input.y(1, false);
        // Both longs pass their current value to input.f, so a default object starts from 0L.
        this.uAppId = input.f(this.uAppId, 2, false);
        this.lUID = input.f(this.lUID, 3, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        if (this.strRoomID != null)
        {
            output.m(this.strRoomID, 0);
        }
        if (this.strPassBack != null)
        {
            output.m(this.strPassBack, 1);
        }
        output.j(this.uAppId, 2);
        // The longs have no null check and are always written, even when 0L.
        output.j(this.lUID, 3);
    }
}
