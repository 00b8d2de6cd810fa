/*
 * Holds a tip record (a type code, display texts, download links, two flags, two timestamps and an
 * optional nested HotPatchInfo) and copies it to and from a stream through the JceStruct
 * readFrom/writeTo pair. Fields are public and start at non-null defaults, except stPatchInfo,
 * which starts null. Each constructor fills a leading run of fields in declaration order. readFrom
 * and writeTo handle each field under a fixed number from 0 to 16, and the two methods must use
 * the same number for the same field. writeTo skips String and object fields that are null, and
 * readFrom passes true as its flag only for key 0.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TipsInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Handled under key 0, the only field whose read in readFrom passes true as the flag.
     */
    public int uType = 0;
    public String strDesc = "";
    public String strDownLoadUrl = "";
    public int releaseType = 0;
    public String strReleaseCode = "";
    public String strTipsButtonText = "";
    public String strCanButtonText = "";
    /**
     * Starts true, unlike the other flags and numbers, so any constructor that stops before this
     * parameter leaves it true. readFrom passes this current value along with key 7.
     */
    public boolean bShowTips = true;
    public long uSvrTs = 0L;
    /**
     * Also defaults to true; it sits under key 9 and is read and written the same way as
     * bShowTips.
     */
    public boolean bOutLink = true;
    public String strDownLoadUrlFree = "";
    public String strDownLoadUrlFreeUid = "";
    /**
     * Kept as a byte, and written under key 12 on every call because primitives have no null
     * guard.
     */
    public byte useHotPatch = 0;
    /**
     * Starts null, so writeTo leaves key 13 out until something assigns it. readFrom fills it by
     * passing the shared cache_stPatchInfo instance and casting the result.
     */
    public HotPatchInfo stPatchInfo = null;
    public String strDescV2 = "";
    public long uForceUpgradeTs = 0L;
    public String strTestApkDownloadUrl = "";

    /**
     * Leaves every field at its declared default: empty strings, zero numbers, both flags true and
     * stPatchInfo null.
     */
    public TipsInfo()
    {

    }

    /**
     * Each longer constructor sets one more field, in declaration order, and leaves the rest at
     * their defaults. For example, TipsInfo(3, "a") gives uType 3 and strDesc "a", while bShowTips
     * stays true and uForceUpgradeTs stays 0.
     */
    public TipsInfo(int uType)
    {
        this.uType = uType;
    }

    /**
     * String arguments are stored as given. Passing null replaces the empty default, and writeTo
     * then omits that field's key (here key 1).
     */
    public TipsInfo(int uType, String strDesc)
    {
        this.uType = uType;
        this.strDesc = strDesc;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl)
    {
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType)
    {
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode)
    {
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
        this.strReleaseCode = strReleaseCode;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText)
    {
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
        this.strReleaseCode = strReleaseCode;
        this.strTipsButtonText = strTipsButtonText;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText, String strCanButtonText)
    {
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
        this.strReleaseCode = strReleaseCode;
        this.strTipsButtonText = strTipsButtonText;
        this.strCanButtonText = strCanButtonText;
    }

    /**
     * This is the shortest constructor that can set bShowTips to false; every shorter one keeps it
     * true.
     */
    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText, String strCanButtonText, boolean bShowTips)
    {
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
        this.strReleaseCode = strReleaseCode;
        this.strTipsButtonText = strTipsButtonText;
        this.strCanButtonText = strCanButtonText;
        this.bShowTips = bShowTips;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText, String strCanButtonText, boolean bShowTips, long uSvrTs)
    {
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
        this.strReleaseCode = strReleaseCode;
        this.strTipsButtonText = strTipsButtonText;
        this.strCanButtonText = strCanButtonText;
        this.bShowTips = bShowTips;
        this.uSvrTs = uSvrTs;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText, String strCanButtonText, boolean bShowTips, long uSvrTs, boolean bOutLink)
    {
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
        this.strReleaseCode = strReleaseCode;
        this.strTipsButtonText = strTipsButtonText;
        this.strCanButtonText = strCanButtonText;
        this.bShowTips = bShowTips;
        this.uSvrTs = uSvrTs;
        this.bOutLink = bOutLink;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText, String strCanButtonText, boolean bShowTips, long uSvrTs, boolean bOutLink, String strDownLoadUrlFree)
    {
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
        this.strReleaseCode = strReleaseCode;
        this.strTipsButtonText = strTipsButtonText;
        this.strCanButtonText = strCanButtonText;
        this.bShowTips = bShowTips;
        this.uSvrTs = uSvrTs;
        this.bOutLink = bOutLink;
        this.strDownLoadUrlFree = strDownLoadUrlFree;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText, String strCanButtonText, boolean bShowTips, long uSvrTs, boolean bOutLink, String strDownLoadUrlFree, String strDownLoadUrlFreeUid)
    {
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
        this.strReleaseCode = strReleaseCode;
        this.strTipsButtonText = strTipsButtonText;
        this.strCanButtonText = strCanButtonText;
        this.bShowTips = bShowTips;
        this.uSvrTs = uSvrTs;
        this.bOutLink = bOutLink;
        this.strDownLoadUrlFree = strDownLoadUrlFree;
        this.strDownLoadUrlFreeUid = strDownLoadUrlFreeUid;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText, String strCanButtonText, boolean bShowTips, long uSvrTs, boolean bOutLink, String strDownLoadUrlFree, String strDownLoadUrlFreeUid, byte useHotPatch)
    {
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
        this.strReleaseCode = strReleaseCode;
        this.strTipsButtonText = strTipsButtonText;
        this.strCanButtonText = strCanButtonText;
        this.bShowTips = bShowTips;
        this.uSvrTs = uSvrTs;
        this.bOutLink = bOutLink;
        this.strDownLoadUrlFree = strDownLoadUrlFree;
        this.strDownLoadUrlFreeUid = strDownLoadUrlFreeUid;
        this.useHotPatch = useHotPatch;
    }

    /**
     * stPatchInfo is stored by reference, so later changes to the passed object appear when this
     * instance is written.
     */
    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText, String strCanButtonText, boolean bShowTips, long uSvrTs, boolean bOutLink, String strDownLoadUrlFree, String strDownLoadUrlFreeUid, byte useHotPatch, HotPatchInfo stPatchInfo)
    {
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
        this.strReleaseCode = strReleaseCode;
        this.strTipsButtonText = strTipsButtonText;
        this.strCanButtonText = strCanButtonText;
        this.bShowTips = bShowTips;
        this.uSvrTs = uSvrTs;
        this.bOutLink = bOutLink;
        this.strDownLoadUrlFree = strDownLoadUrlFree;
        this.strDownLoadUrlFreeUid = strDownLoadUrlFreeUid;
        this.useHotPatch = useHotPatch;
        this.stPatchInfo = stPatchInfo;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText, String strCanButtonText, boolean bShowTips, long uSvrTs, boolean bOutLink, String strDownLoadUrlFree, String strDownLoadUrlFreeUid, byte useHotPatch, HotPatchInfo stPatchInfo, String strDescV2)
    {
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
        this.strReleaseCode = strReleaseCode;
        this.strTipsButtonText = strTipsButtonText;
        this.strCanButtonText = strCanButtonText;
        this.bShowTips = bShowTips;
        this.uSvrTs = uSvrTs;
        this.bOutLink = bOutLink;
        this.strDownLoadUrlFree = strDownLoadUrlFree;
        this.strDownLoadUrlFreeUid = strDownLoadUrlFreeUid;
        this.useHotPatch = useHotPatch;
        this.stPatchInfo = stPatchInfo;
        this.strDescV2 = strDescV2;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText, String strCanButtonText, boolean bShowTips, long uSvrTs, boolean bOutLink, String strDownLoadUrlFree, String strDownLoadUrlFreeUid, byte useHotPatch, HotPatchInfo stPatchInfo, String strDescV2, long uForceUpgradeTs)
    {
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
        this.strReleaseCode = strReleaseCode;
        this.strTipsButtonText = strTipsButtonText;
        this.strCanButtonText = strCanButtonText;
        this.bShowTips = bShowTips;
        this.uSvrTs = uSvrTs;
        this.bOutLink = bOutLink;
        this.strDownLoadUrlFree = strDownLoadUrlFree;
        this.strDownLoadUrlFreeUid = strDownLoadUrlFreeUid;
        this.useHotPatch = useHotPatch;
        this.stPatchInfo = stPatchInfo;
        this.strDescV2 = strDescV2;
        this.uForceUpgradeTs = uForceUpgradeTs;
    }

    /**
     * Sets all seventeen instance fields, one for each key from 0 through 16.
     */
    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText, String strCanButtonText, boolean bShowTips, long uSvrTs, boolean bOutLink, String strDownLoadUrlFree, String strDownLoadUrlFreeUid, byte useHotPatch, HotPatchInfo stPatchInfo, String strDescV2, long uForceUpgradeTs, String strTestApkDownloadUrl)
    {
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
        this.strReleaseCode = strReleaseCode;
        this.strTipsButtonText = strTipsButtonText;
        this.strCanButtonText = strCanButtonText;
        this.bShowTips = bShowTips;
        this.uSvrTs = uSvrTs;
        this.bOutLink = bOutLink;
        this.strDownLoadUrlFree = strDownLoadUrlFree;
        this.strDownLoadUrlFreeUid = strDownLoadUrlFreeUid;
        this.useHotPatch = useHotPatch;
        this.stPatchInfo = stPatchInfo;
        this.strDescV2 = strDescV2;
        this.uForceUpgradeTs = uForceUpgradeTs;
        this.strTestApkDownloadUrl = strTestApkDownloadUrl;
    }

    /**
     * Overwrites the fields in key order 0 to 16 from the given c_2 argument. Numeric, boolean and
     * byte reads pass the field's current value together with its key and flag. String reads pass
     * only the key and the flag.
     */
    @Override
  public void readFrom(c_2 _os)
    {
        // The number passed here must match the one writeTo uses for the same field, because both
        // methods identify each field only by that number.
        this.uType = _os.e(this.uType, 0, true);
        this.strDesc = _os.y(1, false);
        this.strDownLoadUrl = _os.y(2, false);
        this.releaseType = _os.e(this.releaseType, 3, false);
        this.strReleaseCode = _os.y(4, false);
        this.strTipsButtonText = _os.y(5, false);
        this.strCanButtonText = _os.y(6, false);
        // The current value of bShowTips, true by default, is handed in with key 7.
        this.bShowTips = _os.j(this.bShowTips, 7, false);
        this.uSvrTs = _os.f(this.uSvrTs, 8, false);
        this.bOutLink = _os.j(this.bOutLink, 9, false);
        this.strDownLoadUrlFree = _os.y(10, false);
        this.strDownLoadUrlFreeUid = _os.y(11, false);
        this.useHotPatch = _os.b(this.useHotPatch, 12, false);
        // Passes the static cache_stPatchInfo, shared by all TipsInfo instances, and casts the
        // returned object to HotPatchInfo.
        this.stPatchInfo = (HotPatchInfo)_os.g(cache_stPatchInfo, 13, false);
        this.strDescV2 = _os.y(14, false);
        this.uForceUpgradeTs = _os.f(this.uForceUpgradeTs, 15, false);
        this.strTestApkDownloadUrl = _os.y(16, false);
    }

    /**
     * Writes the fields in key order 0 to 16. int, long, byte and boolean fields are written on
     * every call. Each String field and stPatchInfo is written only when non-null, so a null field
     * has no entry under its key.
     */
    @Override
  public void writeTo(d_2 _os)
    {
        _os.i(this.uType, 0);
        // The same null guard is repeated for every String. With the default "" the key is
        // written; it is dropped only when null has been passed to a constructor or assigned
        // directly.
        if (this.strDesc != null) {
            _os.m(this.strDesc, 1);
        }
        if (this.strDownLoadUrl != null) {
            _os.m(this.strDownLoadUrl, 2);
        }
        _os.i(this.releaseType, 3);
        if (this.strReleaseCode != null) {
            _os.m(this.strReleaseCode, 4);
        }
        if (this.strTipsButtonText != null) {
            _os.m(this.strTipsButtonText, 5);
        }
        if (this.strCanButtonText != null) {
            _os.m(this.strCanButtonText, 6);
        }
        // bShowTips and bOutLink go through the same call, under keys 7 and 9.
        _os.q(this.bShowTips, 7);
        // uSvrTs and uForceUpgradeTs (key 15) share this call, so both long timestamps are always
        // written, even when 0.
        _os.j(this.uSvrTs, 8);
        _os.q(this.bOutLink, 9);
        if (this.strDownLoadUrlFree != null) {
            _os.m(this.strDownLoadUrlFree, 10);
        }
        if (this.strDownLoadUrlFreeUid != null) {
            _os.m(this.strDownLoadUrlFreeUid, 11);
        }
        _os.f(this.useHotPatch, 12);
        // stPatchInfo is null by default, so key 13 appears only after a constructor or caller
        // sets it.
        if (this.stPatchInfo != null) {
            _os.k(this.stPatchInfo, 13);
        }
        if (this.strDescV2 != null) {
            _os.m(this.strDescV2, 14);
        }
        _os.j(this.uForceUpgradeTs, 15);
        // The last key, 16. Any new field would need a new number here and the same number in
        // readFrom.
        if (this.strTestApkDownloadUrl != null) {
            _os.m(this.strTestApkDownloadUrl, 16);
        }
    }

    public static int cache_releaseType = 0;
    public static int cache_uType = 0;
    /**
     * A single instance is created when the class loads, and every readFrom call on any TipsInfo
     * passes it in at key 13.
     */
    public static HotPatchInfo cache_stPatchInfo = new HotPatchInfo();
}
