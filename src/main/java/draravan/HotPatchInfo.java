/*
 * Struct of four strings at tags 0 to 3: strPatchUrl, strOrigPackageMd5, strNewPackageMd5 and
 * strNewPackageQua. Each constructor sets a leading run of them in that order and leaves the rest
 * as "". readFrom and writeTo use the same tag for each field.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HotPatchInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strPatchUrl = "";
    public String strOrigPackageMd5 = "";
    public String strNewPackageMd5 = "";
    public String strNewPackageQua = "";

    public HotPatchInfo()
    {
    }

    public HotPatchInfo(String strPatchUrl)
    {
        this.strPatchUrl = strPatchUrl;
    }

    public HotPatchInfo(String strPatchUrl, String strOrigPackageMd5)
    {
        this.strPatchUrl = strPatchUrl;
        this.strOrigPackageMd5 = strOrigPackageMd5;
    }

    public HotPatchInfo(String strPatchUrl, String strOrigPackageMd5, String strNewPackageMd5)
    {
        this.strPatchUrl = strPatchUrl;
        this.strOrigPackageMd5 = strOrigPackageMd5;
        this.strNewPackageMd5 = strNewPackageMd5;
    }

    public HotPatchInfo(String strPatchUrl, String strOrigPackageMd5, String strNewPackageMd5, String strNewPackageQua)
    {
        this.strPatchUrl = strPatchUrl;
        this.strOrigPackageMd5 = strOrigPackageMd5;
        this.strNewPackageMd5 = strNewPackageMd5;
        this.strNewPackageQua = strNewPackageQua;
    }

    @Override
    public void readFrom(c_2 is)
    {
        // Every read here passes only the tag and false, with no current value, unlike the numeric
        // reads elsewhere in this package.
        this.strPatchUrl = is.y(0, false);
        this.strOrigPackageMd5 = is.y(1, false);
        this.strNewPackageMd5 = is.y(2, false);
        this.strNewPackageQua = is.y(3, false);
    }

    @Override
    public void writeTo(d_2 os)
    {
        // Each field is written only when non-null, so a null passed through a constructor leaves
        // its tag unwritten, while the default "" is still written.
        if (null != this.strPatchUrl)
            os.m(this.strPatchUrl, 0);
        if (null != this.strOrigPackageMd5)
            os.m(this.strOrigPackageMd5, 1);
        if (null != this.strNewPackageMd5)
            os.m(this.strNewPackageMd5, 2);
        if (null != this.strNewPackageQua)
            os.m(this.strNewPackageQua, 3);
    }
}
