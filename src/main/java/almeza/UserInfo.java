/*
 * Holds six user fields under tags 0 through 5 and maps them to and from a tagged stream through
 * JceStruct's readFrom and writeTo. Message embeds it at tag 2. Tag 0 is read with true rather
 * than the false used everywhere else in these structs. strUserId is also written with no null
 * check, while the other two strings are skipped when null.
 */
package almeza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0, the only field whose read passes true and whose write has no null guard.
     */
    public String strUserId;
    /**
     * Tag 1, a long written through j on every call.
     */
    public long iUserType;
    public String strUserName;
    public String strHeadUrl;
    /**
     * Tags 4 and 5, longs written unconditionally after the optional string tags.
     */
    public long iIsAdmin;
    public long uLevel;

    /**
     * strUserId starts as "", not null, so a default instance reaches m at tag 0 with a non-null
     * value.
     */
    public UserInfo() {
        this.strUserId = "";
        this.iUserType = 0L;
        this.strUserName = "";
        this.strHeadUrl = "";
        this.iIsAdmin = 0L;
        this.uLevel = 0L;
    }

    /**
     * A null userId is stored unchanged, and writeTo then passes that null straight to m for tag
     * 0.
     */
    public UserInfo(String userId) {
        this.iUserType = 0L;
        this.strUserName = "";
        this.strHeadUrl = "";
        this.iIsAdmin = 0L;
        this.uLevel = 0L;
        this.strUserId = userId;
    }

    public UserInfo(String userId, long userType) {
        this.strUserName = "";
        this.strHeadUrl = "";
        this.iIsAdmin = 0L;
        this.uLevel = 0L;
        this.strUserId = userId;
        this.iUserType = userType;
    }

    public UserInfo(String userId, long userType, String name) {
        this.strHeadUrl = "";
        this.iIsAdmin = 0L;
        this.uLevel = 0L;
        this.strUserId = userId;
        this.iUserType = userType;
        this.strUserName = name;
    }

    public UserInfo(String userId, long userType, String name, String imgUrl) {
        this.iIsAdmin = 0L;
        this.uLevel = 0L;
        this.strUserId = userId;
        this.iUserType = userType;
        this.strUserName = name;
        this.strHeadUrl = imgUrl;
    }

    public UserInfo(String userId, long userType, String name, String imgUrl, long isAdmin) {
        this.uLevel = 0L;
        this.strUserId = userId;
        this.iUserType = userType;
        this.strUserName = name;
        this.strHeadUrl = imgUrl;
        this.iIsAdmin = isAdmin;
    }

    /**
     * Sets all six fields, so none is defaulted.
     */
    public UserInfo(String userId, long userType, String name, String imgUrl, long isAdmin, long level) {
        this.strUserId = userId;
        this.iUserType = userType;
        this.strUserName = name;
        this.strHeadUrl = imgUrl;
        this.iIsAdmin = isAdmin;
        this.uLevel = level;
    }

    /**
     * Reads tags 0 to 5 in order. Longs pass their current values to f, and strings are replaced
     * by the result of y.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        // The only call in these structs that passes true instead of false.
        this.strUserId = jceInputStream.y(0, true);
        this.iUserType = jceInputStream.f(this.iUserType, 1, false);
        this.strUserName = jceInputStream.y(2, false);
        this.strHeadUrl = jceInputStream.y(3, false);
        this.iIsAdmin = jceInputStream.f(this.iIsAdmin, 4, false);
        this.uLevel = jceInputStream.f(this.uLevel, 5, false);
    }

    /**
     * Same tag order as readFrom; strings go through m and longs through j.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Unlike the fields below, this one is passed to m whatever its value, including null.
        jceOutputStream.m(this.strUserId, 0);
        jceOutputStream.j(this.iUserType, 1);
        String userName = this.strUserName;
        if (userName != null) {
            jceOutputStream.m(userName, 2);
        }
        String headUrl = this.strHeadUrl;
        if (headUrl != null) {
            jceOutputStream.m(headUrl, 3);
        }
        // Both trailing longs are written even when zero.
        jceOutputStream.j(this.iIsAdmin, 4);
        jceOutputStream.j(this.uLevel, 5);
    }
}
