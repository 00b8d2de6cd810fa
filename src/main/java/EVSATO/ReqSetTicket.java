/*
 * Carries uiUid, uiPlayerUid and uiZoneID as longs under indexes 0, 1 and 2 of a JceStruct.
 * Constructors take them in that order and zero any not given, and writeTo and readFrom use the
 * matching index for each field, so the order of the j calls and the f calls must stay in step
 * when a field is added or moved.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReqSetTicket
    extends JceStruct
{

    public ReqSetTicket()
    {
        uiUid = 0L;
        uiPlayerUid = 0L;
        uiZoneID = 0L;
    }

    public ReqSetTicket(long uiUid)
    {
        uiPlayerUid = 0L;
        uiZoneID = 0L;
        this.uiUid = uiUid;
    }

    public ReqSetTicket(long uiUid, long uiPlayerUid)
    {
        uiZoneID = 0L;
        this.uiUid = uiUid;
        this.uiPlayerUid = uiPlayerUid;
    }

    public ReqSetTicket(long uiUid, long uiPlayerUid, long uiZoneID)
    {
        this.uiUid = uiUid;
        this.uiPlayerUid = uiPlayerUid;
        this.uiZoneID = uiZoneID;
    }

    @Override
    public void readFrom(c_2 jceinputstream)
    {
        uiUid = jceinputstream.f(uiUid, 0, true);
        uiPlayerUid = jceinputstream.f(uiPlayerUid, 1, true);
        uiZoneID = jceinputstream.f(uiZoneID, 2, true);
    }

    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        jceoutputstream.j(uiUid, 0);
        jceoutputstream.j(uiPlayerUid, 1);
        jceoutputstream.j(uiZoneID, 2);
    }

    private static final long serialVersionUID = 0L;
    public long uiPlayerUid;
    public long uiUid;
    public long uiZoneID;
}
