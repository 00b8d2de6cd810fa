/*
 * Carries four strings, strPatchUrl, strOrigPackageMd5, strNewPackageMd5 and strNewPackageQua,
 * under tags 0 to 3 in that order through readFrom and writeTo. The five constructors take a
 * growing prefix of that order and set the others to empty strings, and writeTo leaves out any
 * string that is null.
 */
package telrinia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HotPatchInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strNewPackageMd5;
    public String strNewPackageQua;
    public String strOrigPackageMd5;
    public String strPatchUrl;

    public HotPatchInfo() {
        this.strPatchUrl = "";
        this.strOrigPackageMd5 = "";
        this.strNewPackageMd5 = "";
        this.strNewPackageQua = "";
    }

    /**
     * Example: new HotPatchInfo(url) keeps both Md5 fields and strNewPackageQua empty, so writeTo
     * still emits tags 0 to 3.
     */
    public HotPatchInfo(String strPatchUrl) {
        this.strOrigPackageMd5 = "";
        this.strNewPackageMd5 = "";
        this.strNewPackageQua = "";
        this.strPatchUrl = strPatchUrl;
    }

    public HotPatchInfo(String strPatchUrl, String strOrigPackageMd5) {
        this.strNewPackageMd5 = "";
        this.strNewPackageQua = "";
        this.strPatchUrl = strPatchUrl;
        this.strOrigPackageMd5 = strOrigPackageMd5;
    }

    public HotPatchInfo(String strPatchUrl, String strOrigPackageMd5, String strNewPackageMd5) {
        this.strNewPackageQua = "";
        this.strPatchUrl = strPatchUrl;
        this.strOrigPackageMd5 = strOrigPackageMd5;
        this.strNewPackageMd5 = strNewPackageMd5;
    }

    /**
     * All four arguments are stored unchanged, null included.
     */
    public HotPatchInfo(String strPatchUrl, String strOrigPackageMd5, String strNewPackageMd5, String strNewPackageQua) {
        this.strPatchUrl = strPatchUrl;
        this.strOrigPackageMd5 = strOrigPackageMd5;
        this.strNewPackageMd5 = strNewPackageMd5;
        this.strNewPackageQua = strNewPackageQua;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // All four reads pass false as the last argument, and their tags must stay equal to those
        // used in writeTo.
        this.strPatchUrl = jceInputStream.y(0, false);
        this.strOrigPackageMd5 = jceInputStream.y(1, false);
        this.strNewPackageMd5 = jceInputStream.y(2, false);
        this.strNewPackageQua = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each field is checked for null before writing; e.g. a null strOrigPackageMd5 writes only
        // tags 0, 2 and 3.
        String strPatchUrl = this.strPatchUrl;
        if (strPatchUrl != null) {
            jceOutputStream.m(strPatchUrl, 0);
        }
        String strOrigPackageMd5 = this.strOrigPackageMd5;
        if (strOrigPackageMd5 != null) {
            jceOutputStream.m(strOrigPackageMd5, 1);
        }
        String strNewPackageMd5 = this.strNewPackageMd5;
        if (strNewPackageMd5 != null) {
            jceOutputStream.m(strNewPackageMd5, 2);
        }
        String strNewPackageQua = this.strNewPackageQua;
        if (strNewPackageQua != null) {
            jceOutputStream.m(strNewPackageQua, 3);
        }
    }
}
