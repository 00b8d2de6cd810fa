/*
 * Holds one record of two dozen numeric and text fields and converts it to and from the JCE tagged
 * binary format used by the com.qq.taf.jce library. Each field has a fixed tag number from 0 to
 * 23, and the tags follow the order in which the fields are declared. readFrom fills the fields
 * from a JceInputStream, and writeTo emits them to a JceOutputStream, in ascending tag order in
 * both directions. The constructors only assign fields and do no encoding. Decoding therefore
 * usually means building an instance with the no-argument constructor and then calling readFrom on
 * it.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Extends JceStruct, so the library calls readFrom and writeTo when it decodes or encodes this
 * record on its own or nested in a larger struct. The tag passed with each field in those two
 * methods is what peers match on, so the tags must stay the same on both sides of the wire.
 * Renaming or reordering the Java fields does not change the encoding.
 */
public class  ManageUgcItem extends JceStruct{

    /**
     * Java serialization compares this stamp when restoring an object of this class. Changing it
     * makes bytes written under the old value fail to load, so leave it alone unless that break is
     * intended.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Every numeric field starts at 0 and every text field starts at an empty string, never null.
     * An instance built with any constructor therefore writes all 24 tags in writeTo unless a
     * caller later sets a string to null. The field declared first here uses tag 0, and each later
     * field uses the next tag, up to strVid2 at tag 23.
     */
    public long uUid = 0L;
    /**
     * The empty-string default matters to writeTo, which skips a string tag only when the field is
     * null. An untouched strMuid is still written under tag 1 as an empty string rather than left
     * out.
     */
    public String strMuid = "";
    public String strUgcId = "";
    public String strShareId = "";
    public String strSongName = "";
    public long uLevel = 0L;
    public long uScore = 0L;
    public String strVid = "";
    public String strMid = "";
    public String strHalfUgcId = "";
    public long uPlayNum = 0L;
    public long uCommentNum = 0L;
    public long uFlowerNum = 0L;
    public long uUploadTimeStamp = 0L;
    public String strDownLoadUrl = "";
    public String strNick = "";
    public String strStarName = "";
    public long uItemId = 0L;
    public long uStatus = 0L;
    public String strPhone = "";
    public long uTicketNum = 0L;
    public String strCoverUrl = "";
    public long uIsAuth = 0L;
    public String strVid2 = "";

    /**
     * Leaves every field at its declared default: 0 for numbers and "" for text. This is the form
     * to pass to readFrom, because numeric tags missing from the input keep these zeros.
     */
    public ManageUgcItem() {

    }

    /**
     * Sets only the first field (tag 0); the other 23 keep their defaults.
     */
    public ManageUgcItem(long uUid) {
        this.uUid = uUid;
    }

    /**
     * The constructors form a ladder. Each one takes the fields in tag order from tag 0 up to some
     * cut-off, so a caller can set a leading run of fields but never skip one in the middle. For
     * example, new ManageUgcItem(7L, "m") gives uUid 7 and strMuid "m", and leaves uLevel 0 and
     * strSongName "".
     */
    public ManageUgcItem(long uUid, String strMuid) {
        this.uUid = uUid;
        this.strMuid = strMuid;
    }

    /**
     * Sets tags 0 to 2. The string arguments are stored as given with no null check. A null
     * strUgcId is kept as null, and writeTo then leaves tag 2 out of the output.
     */
    public ManageUgcItem(long uUid, String strMuid, String strUgcId) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
    }

    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
    }

    /**
     * Sets tags 0 to 4, which are the leading numeric field and the four text fields after it;
     * tags 5 to 23 keep their defaults.
     */
    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
    }

    /**
     * First rung that reaches a numeric field after the leading strings; tags 0 to 5 are set here.
     */
    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName, long uLevel) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.uLevel = uLevel;
    }

    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName, long uLevel, long uScore) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.uLevel = uLevel;
        this.uScore = uScore;
    }

    /**
     * Sets tags 0 to 7. Parameter types follow the field types exactly, so a long for uScore comes
     * right before a String for strVid. Swapping arguments of the same type, such as two Strings,
     * still compiles and silently stores values under the wrong tags.
     */
    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName, long uLevel, long uScore, String strVid) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.uLevel = uLevel;
        this.uScore = uScore;
        this.strVid = strVid;
    }

    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName, long uLevel, long uScore, String strVid, String strMid) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.uLevel = uLevel;
        this.uScore = uScore;
        this.strVid = strVid;
        this.strMid = strMid;
    }

    /**
     * Sets tags 0 to 9, which covers all fields declared before uPlayNum.
     */
    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName, long uLevel, long uScore, String strVid, String strMid, String strHalfUgcId) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.uLevel = uLevel;
        this.uScore = uScore;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
    }

    /**
     * Sets tags 0 to 10, adding uPlayNum.
     */
    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName, long uLevel, long uScore, String strVid, String strMid, String strHalfUgcId, long uPlayNum) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.uLevel = uLevel;
        this.uScore = uScore;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.uPlayNum = uPlayNum;
    }

    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName, long uLevel, long uScore, String strVid, String strMid, String strHalfUgcId, long uPlayNum, long uCommentNum) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.uLevel = uLevel;
        this.uScore = uScore;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.uPlayNum = uPlayNum;
        this.uCommentNum = uCommentNum;
    }

    /**
     * Sets tags 0 to 12. Any numeric argument is stored as it is, negatives included; nothing here
     * limits the range.
     */
    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName, long uLevel, long uScore, String strVid, String strMid, String strHalfUgcId, long uPlayNum, long uCommentNum, long uFlowerNum) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.uLevel = uLevel;
        this.uScore = uScore;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.uPlayNum = uPlayNum;
        this.uCommentNum = uCommentNum;
        this.uFlowerNum = uFlowerNum;
    }

    /**
     * Sets tags 0 to 13. uUploadTimeStamp is copied as a plain long, and no unit or time zone is
     * applied or checked here.
     */
    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName, long uLevel, long uScore, String strVid, String strMid, String strHalfUgcId, long uPlayNum, long uCommentNum, long uFlowerNum, long uUploadTimeStamp) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.uLevel = uLevel;
        this.uScore = uScore;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.uPlayNum = uPlayNum;
        this.uCommentNum = uCommentNum;
        this.uFlowerNum = uFlowerNum;
        this.uUploadTimeStamp = uUploadTimeStamp;
    }

    /**
     * Sets tags 0 to 14.
     */
    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName, long uLevel, long uScore, String strVid, String strMid, String strHalfUgcId, long uPlayNum, long uCommentNum, long uFlowerNum, long uUploadTimeStamp, String strDownLoadUrl) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.uLevel = uLevel;
        this.uScore = uScore;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.uPlayNum = uPlayNum;
        this.uCommentNum = uCommentNum;
        this.uFlowerNum = uFlowerNum;
        this.uUploadTimeStamp = uUploadTimeStamp;
        this.strDownLoadUrl = strDownLoadUrl;
    }

    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName, long uLevel, long uScore, String strVid, String strMid, String strHalfUgcId, long uPlayNum, long uCommentNum, long uFlowerNum, long uUploadTimeStamp, String strDownLoadUrl, String strNick) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.uLevel = uLevel;
        this.uScore = uScore;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.uPlayNum = uPlayNum;
        this.uCommentNum = uCommentNum;
        this.uFlowerNum = uFlowerNum;
        this.uUploadTimeStamp = uUploadTimeStamp;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strNick = strNick;
    }

    /**
     * Sets tags 0 to 16. All later rungs repeat these assignments and add one field each.
     */
    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName, long uLevel, long uScore, String strVid, String strMid, String strHalfUgcId, long uPlayNum, long uCommentNum, long uFlowerNum, long uUploadTimeStamp, String strDownLoadUrl, String strNick, String strStarName) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.uLevel = uLevel;
        this.uScore = uScore;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.uPlayNum = uPlayNum;
        this.uCommentNum = uCommentNum;
        this.uFlowerNum = uFlowerNum;
        this.uUploadTimeStamp = uUploadTimeStamp;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strNick = strNick;
        this.strStarName = strStarName;
    }

    /**
     * Sets tags 0 to 17, adding uItemId.
     */
    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName, long uLevel, long uScore, String strVid, String strMid, String strHalfUgcId, long uPlayNum, long uCommentNum, long uFlowerNum, long uUploadTimeStamp, String strDownLoadUrl, String strNick, String strStarName, long uItemId) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.uLevel = uLevel;
        this.uScore = uScore;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.uPlayNum = uPlayNum;
        this.uCommentNum = uCommentNum;
        this.uFlowerNum = uFlowerNum;
        this.uUploadTimeStamp = uUploadTimeStamp;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strNick = strNick;
        this.strStarName = strStarName;
        this.uItemId = uItemId;
    }

    /**
     * Sets tags 0 to 18. uStatus accepts any long, and this class checks no set of allowed values.
     */
    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName, long uLevel, long uScore, String strVid, String strMid, String strHalfUgcId, long uPlayNum, long uCommentNum, long uFlowerNum, long uUploadTimeStamp, String strDownLoadUrl, String strNick, String strStarName, long uItemId, long uStatus) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.uLevel = uLevel;
        this.uScore = uScore;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.uPlayNum = uPlayNum;
        this.uCommentNum = uCommentNum;
        this.uFlowerNum = uFlowerNum;
        this.uUploadTimeStamp = uUploadTimeStamp;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strNick = strNick;
        this.strStarName = strStarName;
        this.uItemId = uItemId;
        this.uStatus = uStatus;
    }

    /**
     * Sets tags 0 to 19. strPhone is stored as given, and writeTo omits tag 19 only if it is null.
     */
    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName, long uLevel, long uScore, String strVid, String strMid, String strHalfUgcId, long uPlayNum, long uCommentNum, long uFlowerNum, long uUploadTimeStamp, String strDownLoadUrl, String strNick, String strStarName, long uItemId, long uStatus, String strPhone) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.uLevel = uLevel;
        this.uScore = uScore;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.uPlayNum = uPlayNum;
        this.uCommentNum = uCommentNum;
        this.uFlowerNum = uFlowerNum;
        this.uUploadTimeStamp = uUploadTimeStamp;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strNick = strNick;
        this.strStarName = strStarName;
        this.uItemId = uItemId;
        this.uStatus = uStatus;
        this.strPhone = strPhone;
    }

    /**
     * Sets tags 0 to 20.
     */
    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName, long uLevel, long uScore, String strVid, String strMid, String strHalfUgcId, long uPlayNum, long uCommentNum, long uFlowerNum, long uUploadTimeStamp, String strDownLoadUrl, String strNick, String strStarName, long uItemId, long uStatus, String strPhone, long uTicketNum) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.uLevel = uLevel;
        this.uScore = uScore;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.uPlayNum = uPlayNum;
        this.uCommentNum = uCommentNum;
        this.uFlowerNum = uFlowerNum;
        this.uUploadTimeStamp = uUploadTimeStamp;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strNick = strNick;
        this.strStarName = strStarName;
        this.uItemId = uItemId;
        this.uStatus = uStatus;
        this.strPhone = strPhone;
        this.uTicketNum = uTicketNum;
    }

    /**
     * Sets tags 0 to 21.
     */
    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName, long uLevel, long uScore, String strVid, String strMid, String strHalfUgcId, long uPlayNum, long uCommentNum, long uFlowerNum, long uUploadTimeStamp, String strDownLoadUrl, String strNick, String strStarName, long uItemId, long uStatus, String strPhone, long uTicketNum, String strCoverUrl) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.uLevel = uLevel;
        this.uScore = uScore;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.uPlayNum = uPlayNum;
        this.uCommentNum = uCommentNum;
        this.uFlowerNum = uFlowerNum;
        this.uUploadTimeStamp = uUploadTimeStamp;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strNick = strNick;
        this.strStarName = strStarName;
        this.uItemId = uItemId;
        this.uStatus = uStatus;
        this.strPhone = strPhone;
        this.uTicketNum = uTicketNum;
        this.strCoverUrl = strCoverUrl;
    }

    /**
     * Sets tags 0 to 22. uIsAuth is a long like the other numeric fields, so it is not limited to
     * 0 or 1.
     */
    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName, long uLevel, long uScore, String strVid, String strMid, String strHalfUgcId, long uPlayNum, long uCommentNum, long uFlowerNum, long uUploadTimeStamp, String strDownLoadUrl, String strNick, String strStarName, long uItemId, long uStatus, String strPhone, long uTicketNum, String strCoverUrl, long uIsAuth) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.uLevel = uLevel;
        this.uScore = uScore;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.uPlayNum = uPlayNum;
        this.uCommentNum = uCommentNum;
        this.uFlowerNum = uFlowerNum;
        this.uUploadTimeStamp = uUploadTimeStamp;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strNick = strNick;
        this.strStarName = strStarName;
        this.uItemId = uItemId;
        this.uStatus = uStatus;
        this.strPhone = strPhone;
        this.uTicketNum = uTicketNum;
        this.strCoverUrl = strCoverUrl;
        this.uIsAuth = uIsAuth;
    }

    /**
     * The top rung takes all 24 fields in tag order from tag 0 to 23. To add a field, declare it,
     * give it tag 24, add it to readFrom and writeTo, and add a new rung here if callers need to
     * set it at construction.
     */
    public ManageUgcItem(long uUid, String strMuid, String strUgcId, String strShareId, String strSongName, long uLevel, long uScore, String strVid, String strMid, String strHalfUgcId, long uPlayNum, long uCommentNum, long uFlowerNum, long uUploadTimeStamp, String strDownLoadUrl, String strNick, String strStarName, long uItemId, long uStatus, String strPhone, long uTicketNum, String strCoverUrl, long uIsAuth, String strVid2) {
        this.uUid = uUid;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.uLevel = uLevel;
        this.uScore = uScore;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.uPlayNum = uPlayNum;
        this.uCommentNum = uCommentNum;
        this.uFlowerNum = uFlowerNum;
        this.uUploadTimeStamp = uUploadTimeStamp;
        this.strDownLoadUrl = strDownLoadUrl;
        this.strNick = strNick;
        this.strStarName = strStarName;
        this.uItemId = uItemId;
        this.uStatus = uStatus;
        this.strPhone = strPhone;
        this.uTicketNum = uTicketNum;
        this.strCoverUrl = strCoverUrl;
        this.uIsAuth = uIsAuth;
        this.strVid2 = strVid2;
    }

    /**
     * Reads tags 0 to 23 in ascending order. Every read passes false for the required flag, so a
     * missing tag is accepted rather than treated as an error. This lets data that has fewer tags
     * still decode into this class. Fields are assigned one by one, so an exception from the
     * stream partway through leaves the earlier fields updated and the later ones as they were.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Numeric reads pass the field's current value as the fallback. If tag 0 is absent, uUid
        // keeps what it held before, which is 0 on a fresh instance, or the old value if readFrom
        // is called on an object already in use.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        // Text reads take only the tag and flag and do not receive the current field value. Unlike
        // the numeric reads, an absent string tag does not fall back to what the field held
        // before; the value assigned comes from the stream.
        this.strMuid = jceInputStream.readString(1, false);
        this.strUgcId = jceInputStream.readString(2, false);
        this.strShareId = jceInputStream.readString(3, false);
        this.strSongName = jceInputStream.readString(4, false);
        // Tags 5 and 6 are numeric again, so they use the same fallback form as tag 0.
        this.uLevel = jceInputStream.read(this.uLevel, 5, false);
        this.uScore = jceInputStream.read(this.uScore, 6, false);
        this.strVid = jceInputStream.readString(7, false);
        this.strMid = jceInputStream.readString(8, false);
        this.strHalfUgcId = jceInputStream.readString(9, false);
        // Tags 10 to 13 are four numeric fields in a row, and each keeps its current value if its
        // tag is missing.
        this.uPlayNum = jceInputStream.read(this.uPlayNum, 10, false);
        this.uCommentNum = jceInputStream.read(this.uCommentNum, 11, false);
        this.uFlowerNum = jceInputStream.read(this.uFlowerNum, 12, false);
        this.uUploadTimeStamp = jceInputStream.read(this.uUploadTimeStamp, 13, false);
        // Tags 14 to 16 are text reads and follow the same rule as tag 1.
        this.strDownLoadUrl = jceInputStream.readString(14, false);
        this.strNick = jceInputStream.readString(15, false);
        this.strStarName = jceInputStream.readString(16, false);
        // Tags 17 and 18 fall back to their current values when absent.
        this.uItemId = jceInputStream.read(this.uItemId, 17, false);
        this.uStatus = jceInputStream.read(this.uStatus, 18, false);
        this.strPhone = jceInputStream.readString(19, false);
        this.uTicketNum = jceInputStream.read(this.uTicketNum, 20, false);
        this.strCoverUrl = jceInputStream.readString(21, false);
        this.uIsAuth = jceInputStream.read(this.uIsAuth, 22, false);
        // Tag 23 is the highest tag read. Tags above 23 in the input are not assigned to any field
        // here.
        this.strVid2 = jceInputStream.readString(23, false);
    }

    /**
     * Writes tags in ascending order, from 0 to 23. Numeric fields are written every time. Each
     * text field is written only when it is not null, so an unset string is left out of the output
     * instead of causing a failure. Because of this, a null string round-trips as a missing tag.
     * An empty string, which is the default, is written as an actual value.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Numeric fields are written even when they are 0, so the output always contains tags 0,
        // 5, 6, 10 to 13, 17, 18, 20 and 22.
        jceOutputStream.write(this.uUid, 0);
        // This guard is why a null strMuid is skipped. For example, with strMuid null and strUgcId
        // "x", the output goes from tag 0 straight to tag 2.
        if (this.strMuid != null) {
            jceOutputStream.write(this.strMuid, 1);
        }
        if (this.strUgcId != null) {
            jceOutputStream.write(this.strUgcId, 2);
        }
        if (this.strShareId != null) {
            jceOutputStream.write(this.strShareId, 3);
        }
        if (this.strSongName != null) {
            jceOutputStream.write(this.strSongName, 4);
        }
        // Tags 5 and 6 are written with no condition, like every long field.
        jceOutputStream.write(this.uLevel, 5);
        jceOutputStream.write(this.uScore, 6);
        if (this.strVid != null) {
            jceOutputStream.write(this.strVid, 7);
        }
        if (this.strMid != null) {
            jceOutputStream.write(this.strMid, 8);
        }
        if (this.strHalfUgcId != null) {
            jceOutputStream.write(this.strHalfUgcId, 9);
        }
        // Tags 10 to 13 are written back to back with no guard; the value 0 is encoded too.
        jceOutputStream.write(this.uPlayNum, 10);
        jceOutputStream.write(this.uCommentNum, 11);
        jceOutputStream.write(this.uFlowerNum, 12);
        jceOutputStream.write(this.uUploadTimeStamp, 13);
        // Tags 14 to 16 repeat the null check used for the earlier strings.
        if (this.strDownLoadUrl != null) {
            jceOutputStream.write(this.strDownLoadUrl, 14);
        }
        if (this.strNick != null) {
            jceOutputStream.write(this.strNick, 15);
        }
        if (this.strStarName != null) {
            jceOutputStream.write(this.strStarName, 16);
        }
        // Tags 17 and 18 have no null check, since a long cannot be null.
        jceOutputStream.write(this.uItemId, 17);
        jceOutputStream.write(this.uStatus, 18);
        // strPhone at tag 19 is dropped only when it is null; an empty string is still written.
        if (this.strPhone != null) {
            jceOutputStream.write(this.strPhone, 19);
        }
        // Tag 20 is written every time.
        jceOutputStream.write(this.uTicketNum, 20);
        if (this.strCoverUrl != null) {
            jceOutputStream.write(this.strCoverUrl, 21);
        }
        // Tag 22 is written every time, right after the optional tag 21.
        jceOutputStream.write(this.uIsAuth, 22);
        // Tag 23 is the last tag written. Keeping the highest tag last keeps the output in the
        // same ascending order that readFrom reads in.
        if (this.strVid2 != null) {
            jceOutputStream.write(this.strVid2, 23);
        }
    }
}
