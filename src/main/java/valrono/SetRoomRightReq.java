/*
 * Holds one request as a JceStruct: the IDs lAnchorId and lOptUid, room and show strings, an
 * lRightMask, an operation type and a list of target uids. writeTo emits the nine fields under
 * numbers 0 to 8, and readFrom reads them back under the same numbers. Renumbering a field in only
 * one of the two methods would put its value into the wrong field on the other side.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SetRoomRightReq extends JceStruct
{
    public long lAnchorId;
    public long lOptUid;
    public long uOptPlatform;
    public String strRoomId;
    public String strShowId;
    public long lRightMask;
    public long uOptType;
    /**
     * Long values written under number 7. It is the only field the no-arg constructor leaves null
     * rather than zero or empty.
     */
    public ArrayList<Long> vctToUid;
    public long uToPlatform;

    /**
     * Strings start as empty and numbers as zero, so writeTo emits them all; vctToUid starts null
     * and is omitted until a list is assigned.
     */
    public SetRoomRightReq()
    {
        this.lAnchorId = 0L;
        this.lOptUid = 0L;
        this.uOptPlatform = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.lRightMask = 0L;
        this.uOptType = 0L;
        this.vctToUid = null;
        this.uToPlatform = 0L;
    }
    public SetRoomRightReq( final long lAnchorId, final long lOptUid, final long uOptPlatform, final String strRoomId, final String strShowId, final long lRightMask, final long uOptType, final ArrayList<Long> vctToUid, final long uToPlatform )
    {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.uOptPlatform = uOptPlatform;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lRightMask = lRightMask;
        this.uOptType = uOptType;
        this.vctToUid = vctToUid;
        this.uToPlatform = uToPlatform;
    }
    @Override
    public void readFrom( final c_2 jceInputStream )
    {
        this.lAnchorId = jceInputStream.f( this.lAnchorId, 0, false );
        this.lOptUid = jceInputStream.f( this.lOptUid, 1, false );
        this.uOptPlatform = jceInputStream.f( this.uOptPlatform, 2, false );
        this.strRoomId = jceInputStream.y( 3, false );
        this.strShowId = jceInputStream.y( 4, false );
        this.lRightMask = jceInputStream.f( this.lRightMask, 5, false );
        this.uOptType = jceInputStream.f( this.uOptType, 6, false );
        // The shared static cache_vctToUid goes into the list read instead of the current field
        // value. The result is cast unchecked to ArrayList<Long>.
        this.vctToUid = (ArrayList<Long>)jceInputStream.h( SetRoomRightReq.cache_vctToUid, 7, false );
        this.uToPlatform = jceInputStream.f( this.uToPlatform, 8, false );
    }
    @Override
    public void writeTo( final d_2 jceOutputStream )
    {
        jceOutputStream.j( this.lAnchorId, 0 );
        jceOutputStream.j( this.lOptUid, 1 );
        jceOutputStream.j( this.uOptPlatform, 2 );
        // The string and list fields are written only when non-null, so a null leaves a gap in the
        // numbering; for example, a null strShowId writes 0 to 3 and then 5.
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 3);
        }
        if (this.strShowId != null) {
            jceOutputStream.m(this.strShowId, 4);
        }
        jceOutputStream.j( this.lRightMask, 5 );
        jceOutputStream.j( this.uOptType, 6 );
        if( this.vctToUid != null )
        {
            jceOutputStream.n( this.vctToUid, 7 );
        }
        jceOutputStream.j( this.uToPlatform, 8 );
    }
    /**
     * Built once by the static block below, before any instance exists, so readFrom always gets a
     * non-null, one-element list holding 0L. It is public and mutable and is shared by every
     * instance.
     */
    public static ArrayList<Long> cache_vctToUid;
    static
    {
        SetRoomRightReq.cache_vctToUid = new ArrayList<Long>();
        final Long l = 0L;
        SetRoomRightReq.cache_vctToUid.add( l );
    }
}
