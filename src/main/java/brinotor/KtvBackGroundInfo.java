/*
 * Holds one item's id, cover, name, status, optional PayInfo, package id, resource string,
 * resource file type and a long mask, and reads or writes them under numbers 0 to 8 in field
 * order. The nested PayInfo is read through the static cache_stPayInfo, built when the class
 * loads. writeTo always writes the numeric fields but skips the PayInfo and any string that is
 * null, and readFrom passes numeric fields their current value while strings are read from the
 * number alone.
 */
package brinotor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class KtvBackGroundInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and handed to g for number 4 on each readFrom; it is created once,
     * at class load.
     */
    public static PayInfo cache_stPayInfo = new PayInfo();
    public static int cache_eResourceFileType = 0;
    public long uId;
    public String strCover;
    public String strName;
    public int iStatus;
    public PayInfo stPayInfo;
    public long uThemePackageId;
    public String strResource;
    public int eResourceFileType;
    public long lIconMask;

    /**
     * All strings start as "" and stPayInfo as null, so a default object writes every number from
     * 0 to 8 except 4.
     */
    public KtvBackGroundInfo() {
        this.uId = 0L;
        this.strCover = "";
        this.strName = "";
        this.iStatus = 0;
        this.stPayInfo = null;
        this.uThemePackageId = 0L;
        this.strResource = "";
        this.eResourceFileType = 0;
        this.lIconMask = 0L;
    }

    /**
     * Each longer constructor adds the next field in number order and leaves later fields at the
     * defaults above; only the nine-argument form sets lIconMask.
     */
    public KtvBackGroundInfo(long uId) {
        this.strCover = "";
        this.strName = "";
        this.iStatus = 0;
        this.stPayInfo = null;
        this.uThemePackageId = 0L;
        this.strResource = "";
        this.eResourceFileType = 0;
        this.lIconMask = 0L;
        this.uId = uId;
    }

    public KtvBackGroundInfo(long uId, String strCover) {
        this.strName = "";
        this.iStatus = 0;
        this.stPayInfo = null;
        this.uThemePackageId = 0L;
        this.strResource = "";
        this.eResourceFileType = 0;
        this.lIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
    }

    public KtvBackGroundInfo(long uId, String strCover, String strName) {
        this.iStatus = 0;
        this.stPayInfo = null;
        this.uThemePackageId = 0L;
        this.strResource = "";
        this.eResourceFileType = 0;
        this.lIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
    }

    public KtvBackGroundInfo(long uId, String strCover, String strName, int iStatus) {
        this.stPayInfo = null;
        this.uThemePackageId = 0L;
        this.strResource = "";
        this.eResourceFileType = 0;
        this.lIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
    }

    public KtvBackGroundInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo) {
        this.uThemePackageId = 0L;
        this.strResource = "";
        this.eResourceFileType = 0;
        this.lIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
    }

    public KtvBackGroundInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId) {
        this.strResource = "";
        this.eResourceFileType = 0;
        this.lIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
    }

    public KtvBackGroundInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource) {
        this.eResourceFileType = 0;
        this.lIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
    }

    public KtvBackGroundInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, int eResourceFileType) {
        this.lIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.eResourceFileType = eResourceFileType;
    }

    /**
     * Whatever is passed is stored as given; a null string or PayInfo here is later omitted by
     * writeTo, not replaced by a default.
     */
    public KtvBackGroundInfo(long uId, String strCover, String strName, int iStatus, PayInfo stPayInfo, long uThemePackageId, String strResource, int eResourceFileType, long lIconMask) {
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uThemePackageId = uThemePackageId;
        this.strResource = strResource;
        this.eResourceFileType = eResourceFileType;
        this.lIconMask = lIconMask;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // The numbers and types here mirror writeTo field by field: f for longs, e for ints and y
        // for strings.
        this.uId = inputStream.f(this.uId, 0, false);
        this.strCover = inputStream.y(1, false);
        this.strName = inputStream.y(2, false);
        this.iStatus = inputStream.e(this.iStatus, 3, false);
        // Unlike the numeric reads, the current stPayInfo is not passed; g gets the shared
        // cache_stPayInfo instead.
        this.stPayInfo = (PayInfo) inputStream.g(cache_stPayInfo, 4, false);
        this.uThemePackageId = inputStream.f(this.uThemePackageId, 5, false);
        this.strResource = inputStream.y(6, false);
        this.eResourceFileType = inputStream.e(this.eResourceFileType, 7, false);
        this.lIconMask = inputStream.f(this.lIconMask, 8, false);
    }

    /**
     * Example: new KtvBackGroundInfo(7L, null) writes number 0 as 7, skips number 1, writes "" for
     * 2 and 6, and skips 4 because stPayInfo is null.
     */
    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uId, 0);
        String cover = this.strCover;
        if (cover != null) {
            outputStream.m(cover, 1);
        }
        String name = this.strName;
        if (name != null) {
            outputStream.m(name, 2);
        }
        // iStatus and eResourceFileType are ints and go to i, while the long fields go to j.
        outputStream.i(this.iStatus, 3);
        PayInfo payInfo = this.stPayInfo;
        if (payInfo != null) {
            outputStream.k(payInfo, 4);
        }
        // Written even when 0; there is no null check for primitive fields.
        outputStream.j(this.uThemePackageId, 5);
        String resource = this.strResource;
        if (resource != null) {
            outputStream.m(resource, 6);
        }
        outputStream.i(this.eResourceFileType, 7);
        outputStream.j(this.lIconMask, 8);
    }
}
