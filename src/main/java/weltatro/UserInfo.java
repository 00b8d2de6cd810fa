/*
 * Encodes a user record as a JCE struct with seven fields under tags 0 to 6. readFrom reads each
 * field by tag from a JceInputStream. writeTo writes the fields to a JceOutputStream in ascending
 * tag order, always emitting the three long fields and emitting the four string fields only when
 * they are not null.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0. It is a long, so it is written on every call and falls back to its current value when
     * the tag is missing on read.
     */
    public long uUid = 0L;
    public String strMuid = "";
    public String strShareId = "";
    public String strUgcId = "";
    /**
     * uFollowNum and uUgcNum sit at tags 4 and 5, between the string tags 3 and 6.
     */
    public long uFollowNum = 0L;
    public long uUgcNum = 0L;
    public String strNick = "";

    public UserInfo() {
    }

    /**
     * The constructors telescope: each sets one more field in tag order, so strNick can be set
     * through a constructor only as the seventh argument.
     */
    public UserInfo(long uUid) {
        this.uUid = uUid;
    }

    public UserInfo(long uUid, String strMuid) {
        this.uUid = uUid;
        this.strMuid = strMuid;
    }

    public UserInfo(long uUid, String strMuid, String strShareId) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strShareId = strShareId;
    }

    public UserInfo(long uUid, String strMuid, String strShareId, String strUgcId) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strShareId = strShareId;
        this.strUgcId = strUgcId;
    }

    public UserInfo(long uUid, String strMuid, String strShareId, String strUgcId, long uFollowNum) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strShareId = strShareId;
        this.strUgcId = strUgcId;
        this.uFollowNum = uFollowNum;
    }

    public UserInfo(long uUid, String strMuid, String strShareId, String strUgcId, long uFollowNum, long uUgcNum) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strShareId = strShareId;
        this.strUgcId = strUgcId;
        this.uFollowNum = uFollowNum;
        this.uUgcNum = uUgcNum;
    }

    public UserInfo(long uUid, String strMuid, String strShareId, String strUgcId, long uFollowNum, long uUgcNum, String strNick) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strShareId = strShareId;
        this.strUgcId = strUgcId;
        this.uFollowNum = uFollowNum;
        this.uUgcNum = uUgcNum;
        this.strNick = strNick;
    }

    @Override
    public void readFrom(JceInputStream in) {
        // For the long fields the current value is the fallback, so a record missing tag 4 keeps
        // whatever uFollowNum held before.
        this.uUid = in.read(this.uUid, 0, false);
        this.strMuid = in.readString(1, false);
        this.strShareId = in.readString(2, false);
        this.strUgcId = in.readString(3, false);
        this.uFollowNum = in.read(this.uFollowNum, 4, false);
        this.uUgcNum = in.read(this.uUgcNum, 5, false);
        this.strNick = in.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // For example, new UserInfo(9L) writes 9 under tag 0, its initial strings under tags 1 to
        // 3, zeros under tags 4 and 5, and its nick under tag 6.
        out.write(this.uUid, 0);
        if (null != this.strMuid) {
            out.write(this.strMuid, 1);
        }

        if (null != this.strShareId) {
            out.write(this.strShareId, 2);
        }

        if (null != this.strUgcId) {
            out.write(this.strUgcId, 3);
        }

        // The two counts are written unconditionally, even when zero, and must stay between tags 3
        // and 6 to keep ascending order.
        out.write(this.uFollowNum, 4);
        out.write(this.uUgcNum, 5);
        if (null != this.strNick) {
            out.write(this.strNick, 6);
        }

    }
}
