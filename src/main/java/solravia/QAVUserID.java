/*
 * Identifies one user in a JCE struct with five fields tagged 0 to 4: the strings uidtype and
 * userid, and the longs userappid, tinyid and uin. It is the element type of the lists in the
 * Im2Id and Im2TinyId request and response structs, and each of those keeps one default instance
 * in its static list.
 */
package solravia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QAVUserID extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String uidtype = "";
    public long userappid = 0;
    public String userid = "";   //用户ID
    public long tinyid = 0;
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
    public void readFrom(JceInputStream jceInputStream) {
        this.uidtype = jceInputStream.y(0, false);
        this.userappid = jceInputStream.f(userappid, 1, false);
        this.userid = jceInputStream.y(2, false);
        this.tinyid = jceInputStream.f(tinyid, 3, false);
        this.uin = jceInputStream.f(uin, 4, false);

    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped on write, while the three longs are always written. A default
        // instance therefore writes all five tags, with empty strings and zeros.
        if (null != uidtype) {
            jceOutputStream.m(uidtype, 0);
        }
        jceOutputStream.j(userappid, 1);
        if (null != userid) {
            jceOutputStream.m(userid, 2);
        }
        jceOutputStream.j(tinyid, 3);
        jceOutputStream.j(uin, 4);


    }
}
