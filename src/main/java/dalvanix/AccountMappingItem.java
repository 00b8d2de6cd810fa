/*
 * Carries one account-mapping record of seventeen fields, covering source and destination platform
 * ids, profile details and an error message, and serializes it as JCE tags 0 through 16. readFrom
 * and writeTo walk the fields in the same order with matching tags, so a change to one field's tag
 * or type must be made in both methods and agreed with the peer.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class AccountMappingItem extends JceStruct
{
	public int iId = 0;
	public int iStage = 0;
	public long uSourcePlatApp = 0L;
	public String strUid = "";
	public long uDstPlatApp = 0L;
	public String strDstUid = "";
	public String strNick = "";
	public String strAvatar = "";
	public String strCover = "";
	public int iIsSignup = 0;
	public long uAnchorLevel = 0L;
	public String strCategory = "";
	public long uSex = 0L;
	public long uAge = 0L;
	public String strRegion = "";
	public String strTag = "";
	public String strErrMsg = "";

    public AccountMappingItem()
    {
    }

    /**
     * Assigns all seventeen fields exactly as given, with no null checks; a null string passed
     * here is later left out by writeTo.
     */
    public AccountMappingItem(int iId, int iStage, long uSourcePlatApp, String strUid, long uDstPlatApp, String strDstUid, String strNick, String strAvatar, String strCover, int iIsSignup, long uAnchorLevel, String strCategory, long uSex, long uAge, String strRegion, String strTag, String strErrMsg)
    {
        this.iId = iId;
        this.iStage = iStage;
        this.uSourcePlatApp = uSourcePlatApp;
        this.strUid = strUid;
        this.uDstPlatApp = uDstPlatApp;
        this.strDstUid = strDstUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strCover = strCover;
        this.iIsSignup = iIsSignup;
        this.uAnchorLevel = uAnchorLevel;
        this.strCategory = strCategory;
        this.uSex = uSex;
        this.uAge = uAge;
        this.strRegion = strRegion;
        this.strTag = strTag;
        this.strErrMsg = strErrMsg;
    }

	@Override
    public void readFrom(c_2 jceInputStream)
    {
        // Fields are read in tag order 0 to 16; the int and long reads receive the field's current
        // value, which is 0 on a fresh instance.
        this.iId = jceInputStream.e(this.iId, 0, false);
        this.iStage = jceInputStream.e(this.iStage, 1, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 2, false);
        this.strUid = jceInputStream.y(3, false);
        this.uDstPlatApp = jceInputStream.f(this.uDstPlatApp, 4, false);
        this.strDstUid = jceInputStream.y(5, false);
        this.strNick = jceInputStream.y(6, false);
        this.strAvatar = jceInputStream.y(7, false);
        this.strCover = jceInputStream.y(8, false);
        this.iIsSignup = jceInputStream.e(this.iIsSignup, 9, false);
        this.uAnchorLevel = jceInputStream.f(this.uAnchorLevel, 10, false);
        this.strCategory = jceInputStream.y(11, false);
        this.uSex = jceInputStream.f(this.uSex, 12, false);
        this.uAge = jceInputStream.f(this.uAge, 13, false);
        this.strRegion = jceInputStream.y(14, false);
        this.strTag = jceInputStream.y(15, false);
        this.strErrMsg = jceInputStream.y(16, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // The int fields at tags 0, 1 and 9 and the long fields at tags 2, 4, 10, 12 and 13 are
        // written unconditionally.
        jceOutputStream.i(this.iId, 0);
        jceOutputStream.i(this.iStage, 1);
        jceOutputStream.j(this.uSourcePlatApp, 2);
        // Each of the nine string fields is guarded like this one, so a null value omits its tag
        // instead of writing it.
        if (this.strUid != null) {
            jceOutputStream.m(this.strUid, 3);
        }
        jceOutputStream.j(this.uDstPlatApp, 4);
        if (this.strDstUid != null) {
            jceOutputStream.m(this.strDstUid, 5);
        }
        if (this.strNick != null) {
            jceOutputStream.m(this.strNick, 6);
        }
        if (this.strAvatar != null) {
            jceOutputStream.m(this.strAvatar, 7);
        }
        if (this.strCover != null) {
            jceOutputStream.m(this.strCover, 8);
        }
        // iIsSignup is an int and uAnchorLevel a long, so they go through different write calls
        // even though they sit at adjacent tags 9 and 10.
        jceOutputStream.i(this.iIsSignup, 9);
        jceOutputStream.j(this.uAnchorLevel, 10);
        if (this.strCategory != null) {
            jceOutputStream.m(this.strCategory, 11);
        }
        jceOutputStream.j(this.uSex, 12);
        jceOutputStream.j(this.uAge, 13);
        if (this.strRegion != null) {
            jceOutputStream.m(this.strRegion, 14);
        }
        if (this.strTag != null) {
            jceOutputStream.m(this.strTag, 15);
        }
        // strErrMsg has the highest tag, 16, and is written last, mirroring its position at the
        // end of readFrom.
        if (this.strErrMsg != null) {
            jceOutputStream.m(this.strErrMsg, 16);
        }
    }
}
