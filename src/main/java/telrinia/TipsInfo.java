/*
 * Holds one record for the tag-based JCE serialization scheme, with fourteen instance fields bound
 * to tags 0 through 13. Callers fill an instance through the no-argument constructor or one of the
 * telescoping constructors. readFrom then loads it from a JceInputStream, or writeTo emits it to a
 * JceOutputStream. Both methods walk the tags in the same ascending order. The tag numbers are the
 * wire contract, so a field's tag must match in the two methods and stay fixed as long as peers
 * decode this record. The nested HotPatchInfo at tag 13 is decoded through a static instance
 * shared by every TipsInfo.
 */
package telrinia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TipsInfo extends JceStruct {
    /**
     * Shared by all instances and passed as the struct argument when readFrom decodes tag 13.
     * readFrom only reads this static and never assigns it, so per-record patch data lives in
     * stPatchInfo instead.
     */
    public static HotPatchInfo cache_stPatchInfo = new HotPatchInfo();
    private static final long serialVersionUID = 0L;
    public static int cache_releaseType;
    public static int cache_uType;
    /**
     * Defaults to true in every constructor that does not take it, as does bShowTips, while the
     * numeric fields default to 0.
     */
    public boolean bOutLink;
    public boolean bShowTips;
    public String strCanButtonText;
    public String strDesc;
    public String strDownLoadUrl;
    public String strDownLoadUrlFree;
    public String strDownLoadUrlFreeUid;
    public String strReleaseCode;
    public String strTipsButtonText;
    /**
     * Stays 0 unless a constructor from the four-argument one onward sets it, and writeTo emits it
     * at tag 3 even when it is 0.
     */
    public int releaseType;
    public int uType;
    /**
     * Stays 0 unless a constructor from the nine-argument one onward sets it, and is emitted at
     * tag 8 as a long.
     */
    public long uSvrTs;
    /**
     * Stays 0 unless one of the two longest constructors sets it, and writeTo emits it at tag 12
     * whether or not stPatchInfo is present.
     */
    public byte useHotPatch;
    /**
     * Null in every constructor except the full one, and while null writeTo leaves tag 13 out of
     * the output.
     */
    public HotPatchInfo stPatchInfo;

    /**
     * Sets each field to its default: empty strings, 0 for the numbers, true for bShowTips and
     * bOutLink, and null for stPatchInfo. Every other constructor repeats these same defaults for
     * the fields it does not take.
     */
    public TipsInfo() {
        this.uType = 0;
        this.strDesc = "";
        this.strDownLoadUrl = "";
        this.releaseType = 0;
        this.strReleaseCode = "";
        this.strTipsButtonText = "";
        this.strCanButtonText = "";
        this.bShowTips = true;
        this.uSvrTs = 0;
        this.bOutLink = true;
        this.strDownLoadUrlFree = "";
        this.strDownLoadUrlFreeUid = "";
        this.useHotPatch = 0;
        this.stPatchInfo = null;
    }

    /**
     * Each constructor from here on takes one more field than the last, in tag order, and assigns
     * the remaining fields the no-argument defaults. For example, TipsInfo(1, "x") gives uType 1
     * and strDesc "x", while strDownLoadUrl stays "" and bShowTips stays true.
     */
    public TipsInfo(int uType) {
        this.strDesc = "";
        this.strDownLoadUrl = "";
        this.releaseType = 0;
        this.strReleaseCode = "";
        this.strTipsButtonText = "";
        this.strCanButtonText = "";
        this.bShowTips = true;
        this.uSvrTs = 0;
        this.bOutLink = true;
        this.strDownLoadUrlFree = "";
        this.strDownLoadUrlFreeUid = "";
        this.useHotPatch = 0;
        this.stPatchInfo = null;
        this.uType = uType;
    }

    public TipsInfo(int uType, String strDesc) {
        this.strDownLoadUrl = "";
        this.releaseType = 0;
        this.strReleaseCode = "";
        this.strTipsButtonText = "";
        this.strCanButtonText = "";
        this.bShowTips = true;
        this.uSvrTs = 0;
        this.bOutLink = true;
        this.strDownLoadUrlFree = "";
        this.strDownLoadUrlFreeUid = "";
        this.useHotPatch = 0;
        this.stPatchInfo = null;
        this.uType = uType;
        this.strDesc = strDesc;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl) {
        this.releaseType = 0;
        this.strReleaseCode = "";
        this.strTipsButtonText = "";
        this.strCanButtonText = "";
        this.bShowTips = true;
        this.uSvrTs = 0;
        this.bOutLink = true;
        this.strDownLoadUrlFree = "";
        this.strDownLoadUrlFreeUid = "";
        this.useHotPatch = 0;
        this.stPatchInfo = null;
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType) {
        this.strReleaseCode = "";
        this.strTipsButtonText = "";
        this.strCanButtonText = "";
        this.bShowTips = true;
        this.uSvrTs = 0;
        this.bOutLink = true;
        this.strDownLoadUrlFree = "";
        this.strDownLoadUrlFreeUid = "";
        this.useHotPatch = 0;
        this.stPatchInfo = null;
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode) {
        this.strTipsButtonText = "";
        this.strCanButtonText = "";
        this.bShowTips = true;
        this.uSvrTs = 0;
        this.bOutLink = true;
        this.strDownLoadUrlFree = "";
        this.strDownLoadUrlFreeUid = "";
        this.useHotPatch = 0;
        this.stPatchInfo = null;
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
        this.strReleaseCode = strReleaseCode;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode,
            String strTipsButtonText) {
        this.strCanButtonText = "";
        this.bShowTips = true;
        this.uSvrTs = 0;
        this.bOutLink = true;
        this.strDownLoadUrlFree = "";
        this.strDownLoadUrlFreeUid = "";
        this.useHotPatch = 0;
        this.stPatchInfo = null;
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
        this.strReleaseCode = strReleaseCode;
        this.strTipsButtonText = strTipsButtonText;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText,
            String strCanButtonText) {
        this.bShowTips = true;
        this.uSvrTs = 0;
        this.bOutLink = true;
        this.strDownLoadUrlFree = "";
        this.strDownLoadUrlFreeUid = "";
        this.useHotPatch = 0;
        this.stPatchInfo = null;
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
        this.strReleaseCode = strReleaseCode;
        this.strTipsButtonText = strTipsButtonText;
        this.strCanButtonText = strCanButtonText;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText,
            String strCanButtonText, boolean bShowTips) {
        this.uSvrTs = 0;
        this.bOutLink = true;
        this.strDownLoadUrlFree = "";
        this.strDownLoadUrlFreeUid = "";
        this.useHotPatch = 0;
        this.stPatchInfo = null;
        this.uType = uType;
        this.strDesc = strDesc;
        this.strDownLoadUrl = strDownLoadUrl;
        this.releaseType = releaseType;
        this.strReleaseCode = strReleaseCode;
        this.strTipsButtonText = strTipsButtonText;
        this.strCanButtonText = strCanButtonText;
        this.bShowTips = bShowTips;
    }

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText,
            String strCanButtonText, boolean bShowTips, long uSvrTs) {
        this.bOutLink = true;
        this.strDownLoadUrlFree = "";
        this.strDownLoadUrlFreeUid = "";
        this.useHotPatch = 0;
        this.stPatchInfo = null;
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

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText,
            String strCanButtonText, boolean bShowTips, long uSvrTs, boolean bOutLink) {
        this.strDownLoadUrlFree = "";
        this.strDownLoadUrlFreeUid = "";
        this.useHotPatch = 0;
        this.stPatchInfo = null;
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

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText,
            String strCanButtonText, boolean bShowTips, long uSvrTs, boolean bOutLink, String strDownLoadUrlFree) {
        this.strDownLoadUrlFreeUid = "";
        this.useHotPatch = 0;
        this.stPatchInfo = null;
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

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText,
            String strCanButtonText, boolean bShowTips, long uSvrTs, boolean bOutLink, String strDownLoadUrlFree,
            String strDownLoadUrlFreeUid) {
        this.useHotPatch = 0;
        this.stPatchInfo = null;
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

    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText,
            String strCanButtonText, boolean bShowTips, long uSvrTs, boolean bOutLink, String strDownLoadUrlFree, String strDownLoadUrlFreeUid,
            byte useHotPatch) {
        this.stPatchInfo = null;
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
     * Takes every field and stores each argument as given. A null string or a null stPatchInfo is
     * kept, and writeTo then skips that field's tag.
     */
    public TipsInfo(int uType, String strDesc, String strDownLoadUrl, int releaseType, String strReleaseCode, String strTipsButtonText,
            String strCanButtonText, boolean bShowTips, long uSvrTs, boolean bOutLink, String strDownLoadUrlFree, String strDownLoadUrlFreeUid,
            byte useHotPatch, HotPatchInfo stPatchInfo) {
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

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Only tag 0 is marked required; every later tag is optional. For numeric and boolean tags
        // the field's current value goes in as the first argument, and the stream returns that
        // value when an optional tag is missing.
        this.uType = inputStream.read(this.uType, 0, true);
        // readString gets no fallback argument, so unlike the numeric and boolean reads, the
        // constructor's empty-string default is not handed to the stream.
        this.strDesc = inputStream.readString(1, false);
        this.strDownLoadUrl = inputStream.readString(2, false);
        this.releaseType = inputStream.read(this.releaseType, 3, false);
        this.strReleaseCode = inputStream.readString(4, false);
        this.strTipsButtonText = inputStream.readString(5, false);
        this.strCanButtonText = inputStream.readString(6, false);
        this.bShowTips = inputStream.read(this.bShowTips, 7, false);
        this.uSvrTs = inputStream.read(this.uSvrTs, 8, false);
        this.bOutLink = inputStream.read(this.bOutLink, 9, false);
        this.strDownLoadUrlFree = inputStream.readString(10, false);
        this.strDownLoadUrlFreeUid = inputStream.readString(11, false);
        this.useHotPatch = inputStream.read(this.useHotPatch, 12, false);
        // Decodes tag 13 with the shared cache_stPatchInfo as the struct argument and casts the
        // result. The old value of stPatchInfo is not passed in.
        this.stPatchInfo = (HotPatchInfo) inputStream.read(cache_stPatchInfo, 13, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Always written, which matches the required tag 0 in readFrom.
        outputStream.write(this.uType, 0);
        // Each string is written only when non-null, so a null leaves its tag out of the output
        // entirely. The empty-string defaults from the constructors are non-null and are still
        // written.
        if (this.strDesc != null) {
            outputStream.write(this.strDesc, 1);
        }
        if (this.strDownLoadUrl != null) {
            outputStream.write(this.strDownLoadUrl, 2);
        }
        // Primitive fields have no null case, so they are written every time, including zero or
        // false values.
        outputStream.write(this.releaseType, 3);
        if (this.strReleaseCode != null) {
            outputStream.write(this.strReleaseCode, 4);
        }
        if (this.strTipsButtonText != null) {
            outputStream.write(this.strTipsButtonText, 5);
        }
        if (this.strCanButtonText != null) {
            outputStream.write(this.strCanButtonText, 6);
        }
        outputStream.write(this.bShowTips, 7);
        outputStream.write(this.uSvrTs, 8);
        outputStream.write(this.bOutLink, 9);
        if (this.strDownLoadUrlFree != null) {
            outputStream.write(this.strDownLoadUrlFree, 10);
        }
        if (this.strDownLoadUrlFreeUid != null) {
            outputStream.write(this.strDownLoadUrlFreeUid, 11);
        }
        // Written even when stPatchInfo is null, so the output can carry tag 12 without tag 13.
        outputStream.write(this.useHotPatch, 12);
        // The nested struct is emitted only when present, which pairs with the optional tag-13
        // read in readFrom.
        if (this.stPatchInfo != null) {
            outputStream.write(this.stPatchInfo, 13);
        }
    }
}
