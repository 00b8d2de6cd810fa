/*
 * Request struct made of two nested structs: an OpenId under tag 0 and a PersonInfo under tag 1.
 * readFrom requires both, and each is decoded through its own static sample. writeTo writes both
 * without a null check.
 */
package renvolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RegisterReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The samples only tell the reader the struct types for tags 0 and 1. Every instance shares
     * them.
     */
    public static OpenId cache_stOpenId = new OpenId();
    public static PersonInfo cache_stPersonInfo = new PersonInfo();
    public OpenId stOpenId = null;
    public PersonInfo stPersonInfo = null;

    public RegisterReq() {
    }

    public RegisterReq(OpenId stOpenId) {
        this.stOpenId = stOpenId;
    }

    public RegisterReq(OpenId stOpenId, PersonInfo stPersonInfo) {
        this.stOpenId = stOpenId;
        this.stPersonInfo = stPersonInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // OpenId requires its own two tags, so decoding fails if the nested id struct lacks either
        // of them, not only if tag 0 is missing here.
        this.stOpenId = (OpenId) jceInputStream.read(cache_stOpenId, 0, true);
        this.stPersonInfo = (PersonInfo) jceInputStream.read(cache_stPersonInfo, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.stOpenId, 0);
        jceOutputStream.write(this.stPersonInfo, 1);
    }
}
