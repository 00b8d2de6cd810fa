/*
 * Holds a string id at tag 0 and four long fields at tags 1 to 4, converted to and from JCE. The
 * six constructors form a chain of growing argument lists, and each one sets the fields it does
 * not take to 0L. writeTo writes tag 0 only when strUgcId is not null.
 */
package selrovio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TableLatestUgcForRobot extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String strUgcId;
    public long uUid;
    public long uStatus;
    public long uCreateTime;
    public long uModifyTime;

    public TableLatestUgcForRobot() {
        // Only the no-argument constructor sets strUgcId to an empty string; the other
        // constructors store whatever is passed, including null.
        strUgcId = "";
        uUid = 0L;
        uStatus = 0L;
        uCreateTime = 0L;
        uModifyTime = 0L;
    }

    public TableLatestUgcForRobot(String strUgcId) {
        uUid = 0L;
        uStatus = 0L;
        uCreateTime = 0L;
        uModifyTime = 0L;
        this.strUgcId = strUgcId;
    }

    public TableLatestUgcForRobot(String strUgcId,long uUid) {
        uStatus = 0L;
        uCreateTime = 0L;
        uModifyTime = 0L;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
    }

    public TableLatestUgcForRobot(String strUgcId,long uUid,long uStatus) {
        uCreateTime = 0L;
        uModifyTime = 0L;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.uStatus = uStatus;
    }

    public TableLatestUgcForRobot(String strUgcId,long uUid,long uStatus,long uCreateTime) {
        uModifyTime = 0L;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.uStatus = uStatus;
        this.uCreateTime = uCreateTime;
    }

    public TableLatestUgcForRobot(String strUgcId,long uUid,long uStatus,long uCreateTime,long uModifyTime) {
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.uStatus = uStatus;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // strUgcId is replaced by the result of the tag 0 read rather than having its current
        // value passed in, unlike the long fields, which pass their current values.
        strUgcId = jceinputstream.y(0, false);
        uUid = jceinputstream.f(uUid, 1, false);
        uStatus = jceinputstream.f(uStatus, 2, false);
        uCreateTime = jceinputstream.f(uCreateTime, 3, false);
        uModifyTime = jceinputstream.f(uModifyTime, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // A null id is skipped here, so the encoded struct then has no tag 0 field; the long tags
        // 1 to 4 follow either way.
        if (strUgcId!= null) {
            jceoutputstream.m(strUgcId,0);
        }
        jceoutputstream.j(uUid, 1);
        jceoutputstream.j(uStatus, 2);
        jceoutputstream.j(uCreateTime, 3);
        jceoutputstream.j(uModifyTime, 4);
    }

}
