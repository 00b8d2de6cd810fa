/*
 * Registration record of eight fields on JCE tags 0 to 7, encoded by writeTo and decoded by
 * readFrom in the same tag order. Tags 0 to 6 are required on read, while pid at tag 7 is
 * optional, so records written without it still decode. The overloaded constructors take ever
 * longer leading runs of the fields in tag order and reset the rest to their defaults.
 */
package lanlanor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RegisterBill extends JceStruct
{
	private static final long serialVersionUID = 0L;
    /**
     * These empty-string and zero defaults are what a no-argument instance encodes; readFrom
     * replaces every one of them except possibly pid.
     */
    public String openid = "";
    public int opentype = 0;
    public String openkey = "";
    public long uUid = 0L;
    public long uQQ = 0L;
    public String step = ""; // 注册流水的步骤号
    public int iRet = 0;
    public long pid = 0L;

    public RegisterBill() {
    }

    /**
     * Each constructor sets its arguments and resets the trailing fields; for example
     * RegisterBill("a", 2) yields opentype 2, openkey "", uUid 0 and pid 0.
     */
    public RegisterBill(final String openid) {
        this.opentype = 0;
        this.openkey = "";
        this.uUid = 0L;
        this.uQQ = 0L;
        this.step = "";
        this.iRet = 0;
        this.pid = 0L;
        this.openid = openid;
    }

    public RegisterBill(final String openid, final int opentype) {
        this.openkey = "";
        this.uUid = 0L;
        this.uQQ = 0L;
        this.step = "";
        this.iRet = 0;
        this.pid = 0L;
        this.openid = openid;
        this.opentype = opentype;
    }

    public RegisterBill(final String openid, final int opentype, final String openkey) {
        this.uUid = 0L;
        this.uQQ = 0L;
        this.step = "";
        this.iRet = 0;
        this.pid = 0L;
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
    }

    public RegisterBill(final String openid, final int opentype, final String openkey, final long uUid) {
        this.uQQ = 0L;
        this.step = "";
        this.iRet = 0;
        this.pid = 0L;
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
        this.uUid = uUid;
    }

    public RegisterBill(final String openid, final int opentype, final String openkey, final long uUid, final long uQQ) {
        this.step = "";
        this.iRet = 0;
        this.pid = 0L;
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
        this.uUid = uUid;
        this.uQQ = uQQ;
    }

    public RegisterBill(final String openid, final int opentype, final String openkey, final long uUid, final long uQQ, final String step) {
        this.iRet = 0;
        this.pid = 0L;
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
        this.uUid = uUid;
        this.uQQ = uQQ;
        this.step = step;
    }

    public RegisterBill(final String openid, final int opentype, final String openkey, final long uUid, final long uQQ, final String step, final int iRet) {
        this.pid = 0L;
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
        this.uUid = uUid;
        this.uQQ = uQQ;
        this.step = step;
        this.iRet = iRet;
    }

    public RegisterBill(final String openid, final int opentype, final String openkey, final long uUid, final long uQQ, final String step, final int iRet, final long pid) {
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
        this.uUid = uUid;
        this.uQQ = uQQ;
        this.step = step;
        this.iRet = iRet;
        this.pid = pid;
    }

    @Override
    public void readFrom(final JceInputStream ois) {
        // Strings go through readString, which takes only a tag and a required flag; tags 0, 2 and
        // 5 must all be present.
        this.openid = ois.readString(0, true);
        this.opentype = ois.read(this.opentype, 1, true);
        this.openkey = ois.readString(2, true);
        this.uUid = ois.read(this.uUid, 3, true);
        this.uQQ = ois.read(this.uQQ, 4, true);
        this.step = ois.readString(5, true);
        this.iRet = ois.read(this.iRet, 6, true);
        // Optional: when tag 7 is absent the current pid is passed back unchanged, so a fresh
        // instance keeps 0 and a reused one keeps its old pid.
        this.pid = ois.read(this.pid, 7, false);
    }

    @Override
    public void writeTo(final JceOutputStream oos) {
        // All eight tags are always written, pid included, so output from this class always
        // carries tag 7 even though readers accept it missing.
        oos.write(this.openid, 0);
        oos.write(this.opentype, 1);
        oos.write(this.openkey, 2);
        oos.write(this.uUid, 3);
        oos.write(this.uQQ, 4);
        oos.write(this.step, 5);
        oos.write(this.iRet, 6);
        oos.write(this.pid, 7);
    }

    public static int cache_opentype;
    
    static {
        RegisterBill.cache_opentype = 0;
    }
}
