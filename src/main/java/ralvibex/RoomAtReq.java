/*
 * Packs six fields as a JCE struct, among them a list of Long values under tag 3. writeTo and
 * readFrom handle the fields under tags 0 through 5 in declaration order. The list is decoded
 * against a static one-element template built at class load. It starts as null in every
 * constructor that does not take it, so such instances write no tag 3.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomAtReq extends JceStruct {
    public String strRoomId;
    public String strShowId;
    public int iType;
    public ArrayList<Long> vecUid;
    public String strContent;
    public long uBubbleId;
    /**
     * Decoding template whose single 0L element tells the stream that the list holds Long values;
     * readFrom only reads it.
     */
    public static ArrayList<Long> cache_vecUid;
    private static final long serialVersionUID = 0;

    public RoomAtReq() {
        this.strRoomId = "";
        this.strShowId = "";
        this.iType = 0;
        this.vecUid = null;
        this.strContent = "";
        this.uBubbleId = 0;
    }

    public RoomAtReq(String strRoomId) {
        this.strShowId = "";
        this.iType = 0;
        this.vecUid = null;
        this.strContent = "";
        this.uBubbleId = 0;
        this.strRoomId = strRoomId;
    }

    public RoomAtReq(String strRoomId, String strShowId) {
        this.iType = 0;
        this.vecUid = null;
        this.strContent = "";
        this.uBubbleId = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public RoomAtReq(String strRoomId, String strShowId, int iType) {
        this.vecUid = null;
        this.strContent = "";
        this.uBubbleId = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iType = iType;
    }

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show up
     * in what writeTo encodes.
     */
    public RoomAtReq(String strRoomId, String strShowId, int iType, ArrayList<Long> vecUid) {
        this.strContent = "";
        this.uBubbleId = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iType = iType;
        this.vecUid = vecUid;
    }

    public RoomAtReq(String strRoomId, String strShowId, int iType, ArrayList<Long> vecUid, String strContent) {
        this.uBubbleId = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iType = iType;
        this.vecUid = vecUid;
        this.strContent = strContent;
    }

    public RoomAtReq(String strRoomId, String strShowId, int iType, ArrayList<Long> vecUid, String strContent, long uBubbleId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iType = iType;
        this.vecUid = vecUid;
        this.strContent = strContent;
        this.uBubbleId = uBubbleId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.strRoomId != null) {
            _os.write(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            _os.write(this.strShowId, 1);
        }
        _os.write(this.iType, 2);
        // A null list, the default, leaves tag 3 out entirely; an empty list is still written.
        if (this.vecUid != null) {
            _os.write(this.vecUid, 3);
        }
        if (this.strContent != null) {
            _os.write(this.strContent, 4);
        }
        _os.write(this.uBubbleId, 5);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strRoomId = _is.readString(0, false);
        this.strShowId = _is.readString(1, false);
        this.iType = _is.read(this.iType, 2, false);
        // The raw cast is unchecked, so the Long element type depends on the template matching the
        // data.
        this.vecUid = (ArrayList) _is.read(cache_vecUid, 3, false);
        this.strContent = _is.readString(4, false);
        this.uBubbleId = _is.read(this.uBubbleId, 5, false);
    }

    static {
        // Runs once when the class loads, so the template is ready before any readFrom.
        cache_vecUid = new ArrayList();
        cache_vecUid.add(0L);
    }
}
