/*
 * Carries three strings and a long under numbers 0 to 3. readFrom reads them in that order and
 * writeTo writes them in that order. Each string is left out only when null, and the long is
 * always written.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RaceTrackSongListReq extends JceStruct
{
    public String strPassBack;
    public String strRoomID;
    public String strRaceTrackID;
    public long lUID;

    /**
     * All three strings start as "" instead of null, so a default object writes all four numbers.
     */
    public RaceTrackSongListReq()
    {
        this.strRoomID = "";
        this.strPassBack = "";
        this.strRaceTrackID = "";
        this.lUID = 0L;
    }

    /**
     * The argument order strRoomID, strPassBack, strRaceTrackID, lUID matches numbers 0 to 3, not
     * the field declaration order.
     */
    public RaceTrackSongListReq(String strRoomID, String strPassBack, String strRaceTrackID, long lUID)
    {
        this.strRoomID = strRoomID;
        this.strPassBack = strPassBack;
        this.strRaceTrackID = strRaceTrackID;
        this.lUID = lUID;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.strRoomID = input.y(0, false);
        this.strPassBack = input.y(1, false);
        this.strRaceTrackID = input.y(2, false);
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
        if (this.strRaceTrackID != null)
        {
            output.m(this.strRaceTrackID, 2);
        }
        // Written unconditionally; with the default it is 0L.
        output.j(this.lUID, 3);
    }
}
