/*
 * Carries a long UID and a package name string through the JCE format, read and written under
 * numbers 0 and 1.
 */
package pellero;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UidPackageCheckReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUID = 0;
    public String strPackageName = "";

    public UidPackageCheckReq() {
    }

    public UidPackageCheckReq(long uUID) {
        this.uUID = uUID;
    }

    public UidPackageCheckReq(long uUID, String strPackageName) {
        this.uUID = uUID;
        this.strPackageName = strPackageName;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUID = jceInputStream.f(this.uUID, 0, false);
        this.strPackageName = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // uUID is a primitive and is always written; only the string is checked for null. A struct
        // made with the one-argument constructor therefore still writes its default empty package
        // name under number 1.
        jceOutputStream.j(this.uUID, 0);
        String strPackageName = this.strPackageName;
        if (strPackageName != null) {
            jceOutputStream.m(strPackageName, 1);
        }
    }
}
