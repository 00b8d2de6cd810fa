/*
 * Describes one user as a JCE struct of thirteen fields with tags 0 to 12, in declaration order.
 * The fields are strings, longs, booleans and a list of PrivilegeInfo records at tag 4. readFrom
 * and writeTo must use matching tags. writeTo skips any string or list field that is null and
 * always writes the longs and booleans. The static cache list supplies the PrivilegeInfo template
 * that readFrom needs to decode tag 4.
 */
package welrivik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserInfo extends JceStruct {
    /**
     * Shared by all instances, it holds one blank PrivilegeInfo as the element template passed to
     * read for tag 4.
     */
    public static ArrayList<PrivilegeInfo> cache_vctPrivilegeInfo = new ArrayList<>();
    public String strUid = "";
    public long uPlat = 0;
    public String strAvatar = "";
    public String strNick = "";
    /**
     * Starts as null, unlike the string fields, so a fresh UserInfo writes no tag 4 at all.
     */
    public ArrayList<PrivilegeInfo> vctPrivilegeInfo = null;
    public boolean bAnonymous = false;
    public boolean bOnline = false;
    public String strFrame = "";
    public String strDecryptUid = "";
    public boolean bIsInvisble = false;
    public long uCacheTime = 0;
    public String strRoomId = "";
    public String strShowId = "";

    static {
        cache_vctPrivilegeInfo.add(new PrivilegeInfo());
    }

    public UserInfo() {
    }

    /**
     * Takes all thirteen fields in tag order and assigns them directly; null strings or a null
     * list are accepted and later skipped by writeTo.
     */
    public UserInfo(String strUid, long uPlat, String strAvatar, String strNick, ArrayList<PrivilegeInfo> vctPrivilegeInfo, boolean bAnonymous, boolean bOnline, String strFrame, String strDecryptUid, boolean bIsInvisble, long uCacheTime, String strRoomId, String strShowId) {
        this.strUid = strUid;
        this.uPlat = uPlat;
        this.strAvatar = strAvatar;
        this.strNick = strNick;
        this.vctPrivilegeInfo = vctPrivilegeInfo;
        this.bAnonymous = bAnonymous;
        this.bOnline = bOnline;
        this.strFrame = strFrame;
        this.strDecryptUid = strDecryptUid;
        this.bIsInvisble = bIsInvisble;
        this.uCacheTime = uCacheTime;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUid = jceInputStream.readString(0, false);
        this.uPlat = jceInputStream.read(this.uPlat, 1, false);
        this.strAvatar = jceInputStream.readString(2, false);
        this.strNick = jceInputStream.readString(3, false);
        this.vctPrivilegeInfo = (ArrayList) jceInputStream.read(cache_vctPrivilegeInfo, 4, false);
        // Like the longs, the booleans use their current value as the fallback, so a missing tag
        // 5, 6 or 9 leaves false on a new instance.
        this.bAnonymous = jceInputStream.read(this.bAnonymous, 5, false);
        this.bOnline = jceInputStream.read(this.bOnline, 6, false);
        this.strFrame = jceInputStream.readString(7, false);
        this.strDecryptUid = jceInputStream.readString(8, false);
        this.bIsInvisble = jceInputStream.read(this.bIsInvisble, 9, false);
        this.uCacheTime = jceInputStream.read(this.uCacheTime, 10, false);
        this.strRoomId = jceInputStream.readString(11, false);
        this.strShowId = jceInputStream.readString(12, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is copied to a local, tested and then written, so a null nick or avatar
        // removes just that tag and leaves the others in place.
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 0);
        }
        jceOutputStream.write(this.uPlat, 1);
        String strAvatar = this.strAvatar;
        if (strAvatar != null) {
            jceOutputStream.write(strAvatar, 2);
        }
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.write(strNick, 3);
        }
        ArrayList<PrivilegeInfo> vctPrivilegeInfo = this.vctPrivilegeInfo;
        if (vctPrivilegeInfo != null) {
            jceOutputStream.write(vctPrivilegeInfo, 4);
        }
        jceOutputStream.write(this.bAnonymous, 5);
        jceOutputStream.write(this.bOnline, 6);
        String strFrame = this.strFrame;
        if (strFrame != null) {
            jceOutputStream.write(strFrame, 7);
        }
        String strDecryptUid = this.strDecryptUid;
        if (strDecryptUid != null) {
            jceOutputStream.write(strDecryptUid, 8);
        }
        // Tags 9 and 10 are written unconditionally, so even false and 0 reach the output.
        jceOutputStream.write(this.bIsInvisble, 9);
        jceOutputStream.write(this.uCacheTime, 10);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 11);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 12);
        }
    }
}
