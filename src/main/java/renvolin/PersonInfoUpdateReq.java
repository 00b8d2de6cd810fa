/*
 * Request struct carrying a long id, a nested PersonInfo and an int flag under tags 0, 1 and 2.
 * readFrom requires all three tags. writeTo writes all three without any null check.
 */
package renvolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PersonInfoUpdateReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * A shared sample that gives the reader the struct type for tag 1. It is not tied to any
     * particular request.
     */
    public static PersonInfo cache_stPersonInfo = new PersonInfo();
    public static int cache_uFlag = 0;
    public PersonInfo stPersonInfo = null;
    public long uUid = 0L;
    public int uFlag = 0;

    public PersonInfoUpdateReq() {
    }

    public PersonInfoUpdateReq(long uUid) {
        this.uUid = uUid;
    }

    public PersonInfoUpdateReq(long uUid, PersonInfo stPersonInfo) {
        this.uUid = uUid;
        this.stPersonInfo = stPersonInfo;
    }

    public PersonInfoUpdateReq(long uUid, PersonInfo stPersonInfo, int uFlag) {
        this.uUid = uUid;
        this.stPersonInfo = stPersonInfo;
        this.uFlag = uFlag;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, true);
        // The tag itself is required, but every field inside PersonInfo is optional. A nested
        // struct with none of its own fields set still satisfies this tag.
        this.stPersonInfo = (PersonInfo) jceInputStream.read(cache_stPersonInfo, 1, true);
        this.uFlag = jceInputStream.read(this.uFlag, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.stPersonInfo, 1);
        jceOutputStream.write(this.uFlag, 2);
    }
}
