/*
 * Carries one account-mapping record of seventeen fields, mapped one-to-one onto JCE tags 0 to 16
 * in declaration order. readFrom and writeTo walk the tags in the same ascending order; number
 * fields always go out, while each null string is omitted. Changing a tag number or a field type
 * would stop it matching data encoded with the current layout.
 */
package mivinix;

public final class AccountMappingItem extends com.qq.taf.jce.JceStruct {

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

	public AccountMappingItem() {

	}

	/**
	 * Assigns every field as given; null strings are accepted and later skipped by writeTo.
	 */
	public AccountMappingItem(int iId, int iStage, long uSourcePlatApp, String strUid, long uDstPlatApp, String strDstUid,
			String strNick, String strAvatar, String strCover, int iIsSignup, long uAnchorLevel, String strCategory,
			long uSex, long uAge, String strRegion, String strTag, String strErrMsg) {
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
	public void readFrom(com.qq.taf.jce.JceInputStream _is) {
		// Each numeric read passes the field's current value as the default kept when its tag is
		// missing, so fields absent from the stream keep their prior value, for example 0 on a new
		// object.
		this.iId = _is.read(this.iId, 0, false);
		this.iStage = _is.read(this.iStage, 1, false);
		this.uSourcePlatApp = _is.read(this.uSourcePlatApp, 2, false);
		// The false flag on every read makes all seventeen tags optional.
		this.strUid = _is.readString(3, false);
		this.uDstPlatApp = _is.read(this.uDstPlatApp, 4, false);
		this.strDstUid = _is.readString(5, false);
		this.strNick = _is.readString(6, false);
		this.strAvatar = _is.readString(7, false);
		this.strCover = _is.readString(8, false);
		this.iIsSignup = _is.read(this.iIsSignup, 9, false);
		this.uAnchorLevel = _is.read(this.uAnchorLevel, 10, false);
		this.strCategory = _is.readString(11, false);
		this.uSex = _is.read(this.uSex, 12, false);
		this.uAge = _is.read(this.uAge, 13, false);
		this.strRegion = _is.readString(14, false);
		this.strTag = _is.readString(15, false);
		this.strErrMsg = _is.readString(16, false);
	}

	@Override
	public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
		// Numbers are written even at 0, so output from this method always holds tags 0, 1, 2, 4,
		// 9, 10, 12 and 13.
		_os.write(this.iId, 0);
		_os.write(this.iStage, 1);
		_os.write(this.uSourcePlatApp, 2);
		// A null string is left out; a reader then sees that tag as absent.
		if (null != this.strUid) {
			_os.write(this.strUid, 3);
		}
		_os.write(this.uDstPlatApp, 4);
		if (null != this.strDstUid) {
			_os.write(this.strDstUid, 5);
		}
		if (null != this.strNick) {
			_os.write(this.strNick, 6);
		}
		if (null != this.strAvatar) {
			_os.write(this.strAvatar, 7);
		}
		if (null != this.strCover) {
			_os.write(this.strCover, 8);
		}
		_os.write(this.iIsSignup, 9);
		_os.write(this.uAnchorLevel, 10);
		if (null != this.strCategory) {
			_os.write(this.strCategory, 11);
		}
		_os.write(this.uSex, 12);
		_os.write(this.uAge, 13);
		if (null != this.strRegion) {
			_os.write(this.strRegion, 14);
		}
		if (null != this.strTag) {
			_os.write(this.strTag, 15);
		}
		if (null != this.strErrMsg) {
			_os.write(this.strErrMsg, 16);
		}
	}

}
