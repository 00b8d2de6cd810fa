/*
 * Describes one entry serialized as JCE tags 0 to 8 in declaration order: tag 0 is strPKId, 1 is
 * uUid, 2 to 4 are the room strings, 5 to 7 are three longs and 8 is vecIconList. Constructors
 * fill a growing prefix of the fields and set the rest to empty strings, 0 or a null list.
 * readFrom decodes the list by following the static cache_vecIconList prototype. writeTo skips any
 * null string or list, so its tag is absent from the output.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PKInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strPKId;
    public long uUid;
    public String strRoomUrl;
    public String strRoomName;
    public String strRoomLevel;
    public long uOnlineNUm;
    public long uTime;
    public long uInvitationDuration;
    /**
     * Stays null unless it is passed to the nine-argument constructor or read from a stream.
     * writeTo omits tag 8 when it is null.
     */
    public ArrayList<IconInfo> vecIconList;
    /**
     * Shared by all instances, but only as a type sample: the reader takes the element type for
     * tag 8 from its single IconInfo entry.
     */
    public static ArrayList<IconInfo> cache_vecIconList = new ArrayList();

    /**
     * Strings default to empty rather than null, so a default object still writes tags 0, 2, 3 and
     * 4; only the list is skipped.
     */
    public PKInfo() {
        this.strPKId = "";
        this.uUid = 0L;
        this.strRoomUrl = "";
        this.strRoomName = "";
        this.strRoomLevel = "";
        this.uOnlineNUm = 0L;
        this.uTime = 0L;
        this.uInvitationDuration = 0L;
        this.vecIconList = null;
    }

    public PKInfo(String strPKId) {
        this.uUid = 0L;
        this.strRoomUrl = "";
        this.strRoomName = "";
        this.strRoomLevel = "";
        this.uOnlineNUm = 0L;
        this.uTime = 0L;
        this.uInvitationDuration = 0L;
        this.vecIconList = null;
        this.strPKId = strPKId;
    }

    public PKInfo(String strPKId, long uUid) {
        this.strRoomUrl = "";
        this.strRoomName = "";
        this.strRoomLevel = "";
        this.uOnlineNUm = 0L;
        this.uTime = 0L;
        this.uInvitationDuration = 0L;
        this.vecIconList = null;
        this.strPKId = strPKId;
        this.uUid = uUid;
    }

    public PKInfo(String strPKId, long uUid, String strRoomUrl) {
        this.strRoomName = "";
        this.strRoomLevel = "";
        this.uOnlineNUm = 0L;
        this.uTime = 0L;
        this.uInvitationDuration = 0L;
        this.vecIconList = null;
        this.strPKId = strPKId;
        this.uUid = uUid;
        this.strRoomUrl = strRoomUrl;
    }

    public PKInfo(String strPKId, long uUid, String strRoomUrl, String strRoomName) {
        this.strRoomLevel = "";
        this.uOnlineNUm = 0L;
        this.uTime = 0L;
        this.uInvitationDuration = 0L;
        this.vecIconList = null;
        this.strPKId = strPKId;
        this.uUid = uUid;
        this.strRoomUrl = strRoomUrl;
        this.strRoomName = strRoomName;
    }

    public PKInfo(String strPKId, long uUid, String strRoomUrl, String strRoomName, String strRoomLevel) {
        this.uOnlineNUm = 0L;
        this.uTime = 0L;
        this.uInvitationDuration = 0L;
        this.vecIconList = null;
        this.strPKId = strPKId;
        this.uUid = uUid;
        this.strRoomUrl = strRoomUrl;
        this.strRoomName = strRoomName;
        this.strRoomLevel = strRoomLevel;
    }

    public PKInfo(String strPKId, long uUid, String strRoomUrl, String strRoomName, String strRoomLevel, long uOnlineNUm) {
        this.uTime = 0L;
        this.uInvitationDuration = 0L;
        this.vecIconList = null;
        this.strPKId = strPKId;
        this.uUid = uUid;
        this.strRoomUrl = strRoomUrl;
        this.strRoomName = strRoomName;
        this.strRoomLevel = strRoomLevel;
        this.uOnlineNUm = uOnlineNUm;
    }

    public PKInfo(String strPKId, long uUid, String strRoomUrl, String strRoomName, String strRoomLevel, long uOnlineNUm, long uTime) {
        this.uInvitationDuration = 0L;
        this.vecIconList = null;
        this.strPKId = strPKId;
        this.uUid = uUid;
        this.strRoomUrl = strRoomUrl;
        this.strRoomName = strRoomName;
        this.strRoomLevel = strRoomLevel;
        this.uOnlineNUm = uOnlineNUm;
        this.uTime = uTime;
    }

    public PKInfo(String strPKId, long uUid, String strRoomUrl, String strRoomName, String strRoomLevel, long uOnlineNUm, long uTime, long uInvitationDuration) {
        this.vecIconList = null;
        this.strPKId = strPKId;
        this.uUid = uUid;
        this.strRoomUrl = strRoomUrl;
        this.strRoomName = strRoomName;
        this.strRoomLevel = strRoomLevel;
        this.uOnlineNUm = uOnlineNUm;
        this.uTime = uTime;
        this.uInvitationDuration = uInvitationDuration;
    }

    /**
     * The list reference is stored without a copy, so later changes the caller makes to it show up
     * in this object and in what writeTo sends.
     */
    public PKInfo(String strPKId, long uUid, String strRoomUrl, String strRoomName, String strRoomLevel, long uOnlineNUm, long uTime, long uInvitationDuration, ArrayList<IconInfo> vecIconList) {
        this.strPKId = strPKId;
        this.uUid = uUid;
        this.strRoomUrl = strRoomUrl;
        this.strRoomName = strRoomName;
        this.strRoomLevel = strRoomLevel;
        this.uOnlineNUm = uOnlineNUm;
        this.uTime = uTime;
        this.uInvitationDuration = uInvitationDuration;
        this.vecIconList = vecIconList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The string fields take readString's result directly, while the longs pass their current
        // value as the fallback for a missing tag.
        this.strPKId = jceInputStream.readString(0, false);
        this.uUid = jceInputStream.read(this.uUid, 1, false);
        this.strRoomUrl = jceInputStream.readString(2, false);
        this.strRoomName = jceInputStream.readString(3, false);
        this.strRoomLevel = jceInputStream.readString(4, false);
        this.uOnlineNUm = jceInputStream.read(this.uOnlineNUm, 5, false);
        this.uTime = jceInputStream.read(this.uTime, 6, false);
        this.uInvitationDuration = jceInputStream.read(this.uInvitationDuration, 7, false);
        // The raw ArrayList cast is unchecked. The element type comes from the prototype in
        // cache_vecIconList.
        this.vecIconList = (ArrayList)jceInputStream.read(cache_vecIconList, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The guards are mixed: strings and the list are written only when non-null, while the
        // longs at tags 1, 5, 6 and 7 are always written, even at 0.
        if (this.strPKId != null) {
            jceOutputStream.write(this.strPKId, 0);
        }

        // Tags are written in ascending order, matching the order in which readFrom asks for them,
        // so their numbers must stay as they are.
        jceOutputStream.write(this.uUid, 1);
        if (this.strRoomUrl != null) {
            jceOutputStream.write(this.strRoomUrl, 2);
        }

        if (this.strRoomName != null) {
            jceOutputStream.write(this.strRoomName, 3);
        }

        if (this.strRoomLevel != null) {
            jceOutputStream.write(this.strRoomLevel, 4);
        }

        jceOutputStream.write(this.uOnlineNUm, 5);
        jceOutputStream.write(this.uTime, 6);
        jceOutputStream.write(this.uInvitationDuration, 7);
        if (this.vecIconList != null) {
            jceOutputStream.write(this.vecIconList, 8);
        }

    }

    static {
        // One IconInfo entry is enough for the reader to learn the element type; the entry's field
        // values carry no meaning here.
        cache_vecIconList.add(new IconInfo());
    }
}
