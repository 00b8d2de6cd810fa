/*
 * Describes one ranked room as a JCE struct: room id, name, face URL, a diamond count, an online
 * flag, a user id and a game type. Tags 0 to 6 follow the constructor parameter order, not the
 * field declaration order, and readFrom and writeTo use the same numbering.
 */
package fenlaro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TopKtvRankItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public boolean bIsOnline = false;
    public long uDiamondNum = 0;
    public long uUid = 0;
    public long uGameType = 0;
    public String strRoomId = "";
    public String strName = "";
    public String strFaceUrl = "";

    public TopKtvRankItem() {
    }

    /**
     * Each constructor sets a leading run of fields in the order strRoomId, strName, strFaceUrl,
     * uDiamondNum, bIsOnline, uUid, uGameType. uUid can therefore only be set by a constructor
     * that also takes the five fields before it, and unset fields keep 0, false or an empty
     * string.
     */
    public TopKtvRankItem(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public TopKtvRankItem(String strRoomId, String strName) {
        this.strRoomId = strRoomId;
        this.strName = strName;
    }

    public TopKtvRankItem(String strRoomId, String strName, String strFaceUrl) {
        this.strRoomId = strRoomId;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
    }

    public TopKtvRankItem(String strRoomId, String strName, String strFaceUrl, long uDiamondNum) {
        this.strRoomId = strRoomId;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.uDiamondNum = uDiamondNum;
    }

    public TopKtvRankItem(String strRoomId, String strName, String strFaceUrl, long uDiamondNum, boolean bIsOnline) {
        this.strRoomId = strRoomId;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.uDiamondNum = uDiamondNum;
        this.bIsOnline = bIsOnline;
    }

    public TopKtvRankItem(String strRoomId, String strName, String strFaceUrl, long uDiamondNum, boolean bIsOnline, long uUid) {
        this.strRoomId = strRoomId;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.uDiamondNum = uDiamondNum;
        this.bIsOnline = bIsOnline;
        this.uUid = uUid;
    }

    public TopKtvRankItem(String strRoomId, String strName, String strFaceUrl, long uDiamondNum, boolean bIsOnline, long uUid, long uGameType) {
        this.strRoomId = strRoomId;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.uDiamondNum = uDiamondNum;
        this.bIsOnline = bIsOnline;
        this.uUid = uUid;
        this.uGameType = uGameType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        this.strName = jceInputStream.y(1, false);
        this.strFaceUrl = jceInputStream.y(2, false);
        this.uDiamondNum = jceInputStream.f(this.uDiamondNum, 3, false);
        // The boolean at tag 4 is read with j, while writeTo uses q for it and j for the longs.
        // The letters differ between the two streams, so keep each pairing when editing.
        this.bIsOnline = jceInputStream.j(this.bIsOnline, 4, false);
        this.uUid = jceInputStream.f(this.uUid, 5, false);
        this.uGameType = jceInputStream.f(this.uGameType, 6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each string is written only when non-null, so a null name drops tag 1 while tags 0 and 2
        // may still appear; the numeric and boolean tags are always written.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 0);
        }
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.m(strName, 1);
        }
        String strFaceUrl = this.strFaceUrl;
        if (strFaceUrl != null) {
            jceOutputStream.m(strFaceUrl, 2);
        }
        jceOutputStream.j(this.uDiamondNum, 3);
        jceOutputStream.q(this.bIsOnline, 4);
        jceOutputStream.j(this.uUid, 5);
        jceOutputStream.j(this.uGameType, 6);
    }
}
