/*
 * Describes one user under several ID schemes as a JCE struct, and serves as the element type of
 * the ID lists in the Im2Id and Im2TinyId messages. writeTo puts the five fields at tags 0 to 4 in
 * declaration order, leaving out the two strings when they are null. readFrom reads the same tags,
 * so each field's tag must stay fixed for both sides to agree. Each constructor sets one more
 * field than the one before it, and the rest keep their defaults.
 */
package ellarel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class QAVUserID extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * IM的用户id类型
     */
    public String uidtype = "";
    /**
     * Numeric app value at tag 1. It defaults to 0 and is always written.
     */
    public long userappid = 0;
    public String userid = "";
    /**
     * IM的用户id（数字id）
     */
    public long tinyid = 0;
    /**
     * QQ号
     */
    public long uin = 0;

    public QAVUserID() {
    }

    public QAVUserID(String uidtype) {

        this.uidtype = uidtype;
    }

    public QAVUserID(String uidtype, long userappid) {
        this.uidtype = uidtype;
        this.userappid = userappid;
    }

    public QAVUserID(String uidtype, long userappid, String userid) {
        this.uidtype = uidtype;
        this.userappid = userappid;
        this.userid = userid;
    }

    public QAVUserID(String uidtype, long userappid, String userid, long tinyid) {
        this.uidtype = uidtype;
        this.userappid = userappid;
        this.userid = userid;
        this.tinyid = tinyid;
    }

    public QAVUserID(String uidtype, long userappid, String userid, long tinyid, long uin) {
        this.uidtype = uidtype;
        this.userappid = userappid;
        this.userid = userid;
        this.tinyid = tinyid;
        this.uin = uin;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Only uidtype and userid can be absent from the output. The three longs are always
        // encoded, so a 0 still goes on the wire.
        if (null != uidtype) {
            _os.write(uidtype, 0);
        }
        _os.write(userappid, 1);
        if (null != userid) {
            _os.write(userid, 2);
        }
        _os.write(tinyid, 3);
        _os.write(uin, 4);

    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uidtype = _is.readString(0, false);
        // Each numeric read passes in the field's current value, which comes back unchanged when
        // the tag is missing from the input.
        this.userappid = _is.read(userappid, 1, false);
        this.userid = _is.readString(2, false);
        this.tinyid = _is.read(tinyid, 3, false);
        this.uin = _is.read(uin, 4, false);
    }

}
