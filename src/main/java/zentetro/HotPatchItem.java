/*
 * Holds six string fields describing a patch: strPatchUrl, the original and new package MD5
 * fields, strNewPackageQua, and the original and new package versions. Each field has a fixed
 * number from 0 to 5 in declaration order, and readFrom and writeTo use those numbers identically.
 * Every field starts as an empty string. GetUpgradeRsp carries one of these structs and
 * PatchUpgradeInfo carries a list of them.
 */
package zentetro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HotPatchItem extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String strPatchUrl = "";

    public String strOrigPackageMd5 = "";

    public String strNewPackageMd5 = "";

    public String strNewPackageQua = "";

    public String strOrigPackageVersion = "";

    public String strNewPackageVersion = "";

    /**
     * Each constructor sets the first n fields in declaration order, where n runs from 0 to 6. A
     * caller therefore cannot set a later field, such as strNewPackageVersion, without also
     * passing every field before it.
     */
    public HotPatchItem() {
    }

    public HotPatchItem(String strPatchUrl) {
        this.strPatchUrl = strPatchUrl;
    }

    public HotPatchItem(String strPatchUrl, String strOrigPackageMd5) {
        this.strPatchUrl = strPatchUrl;
        this.strOrigPackageMd5 = strOrigPackageMd5;
    }

    public HotPatchItem(String strPatchUrl, String strOrigPackageMd5, String strNewPackageMd5) {
        this.strPatchUrl = strPatchUrl;
        this.strOrigPackageMd5 = strOrigPackageMd5;
        this.strNewPackageMd5 = strNewPackageMd5;
    }

    public HotPatchItem(String strPatchUrl, String strOrigPackageMd5, String strNewPackageMd5, String strNewPackageQua) {
        this.strPatchUrl = strPatchUrl;
        this.strOrigPackageMd5 = strOrigPackageMd5;
        this.strNewPackageMd5 = strNewPackageMd5;
        this.strNewPackageQua = strNewPackageQua;
    }

    public HotPatchItem(String strPatchUrl, String strOrigPackageMd5, String strNewPackageMd5, String strNewPackageQua, String strOrigPackageVersion) {
        this.strPatchUrl = strPatchUrl;
        this.strOrigPackageMd5 = strOrigPackageMd5;
        this.strNewPackageMd5 = strNewPackageMd5;
        this.strNewPackageQua = strNewPackageQua;
        this.strOrigPackageVersion = strOrigPackageVersion;
    }

    public HotPatchItem(String strPatchUrl, String strOrigPackageMd5, String strNewPackageMd5, String strNewPackageQua, String strOrigPackageVersion, String strNewPackageVersion) {
        this.strPatchUrl = strPatchUrl;
        this.strOrigPackageMd5 = strOrigPackageMd5;
        this.strNewPackageMd5 = strNewPackageMd5;
        this.strNewPackageQua = strNewPackageQua;
        this.strOrigPackageVersion = strOrigPackageVersion;
        this.strNewPackageVersion = strNewPackageVersion;
    }
 
    @Override
    public void readFrom(c_2 inputStream) {
        // Numbers 0 through 5 are read in the same order that writeTo uses. Adding a field means
        // giving it an unused number and using that number in both methods.
        strPatchUrl = inputStream.y(0, false);
        strOrigPackageMd5 = inputStream.y(1, false);
        strNewPackageMd5 = inputStream.y(2, false);
        strNewPackageQua = inputStream.y(3, false);
        strOrigPackageVersion = inputStream.y(4, false);
        strNewPackageVersion = inputStream.y(5, false);
    }
 
    @Override
    public void writeTo(d_2 outputStream) {
        // Null fields are checked and skipped one at a time, so any subset of the six strings can
        // be absent from the output while the others are still written.
        if (strPatchUrl != null) {
            outputStream.m(strPatchUrl, 0);
        }
        if (strOrigPackageMd5 != null) {
            outputStream.m(strOrigPackageMd5, 1);
        }
        if (strNewPackageMd5 != null) {
            outputStream.m(strNewPackageMd5, 2);
        }
        if (strNewPackageQua != null) {
            outputStream.m(strNewPackageQua, 3);
        }
        if (strOrigPackageVersion != null) {
            outputStream.m(strOrigPackageVersion, 4);
        }
        if (strNewPackageVersion != null) {
            outputStream.m(strNewPackageVersion, 5);
        }
    }
}
