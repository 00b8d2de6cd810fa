/*
 * Holds one anchor's settlement record: app id, UIN, signing states for several live modes, guild
 * details, identity details and contract details. readFrom and writeTo walk the same 18 fields in
 * tag order 0 to 17, so each field's tag must stay the same in both methods and in any peer.
 * Numbers and the boolean are always written, while the five strings are skipped when null. Every
 * read is optional, so a missing numeric or boolean tag leaves that field at its current value.
 */
package alrora;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AnchorSettleInfo extends JceStruct
{
 	public static int cache_audioSignUpStatus;
 	public static int cache_friendSignUpStatus;
 	public static int cache_putooSignUpStatus;
 	public static int cache_putooType;
 	public static int cache_signUpStatus;
 	public static int cache_videoSignUpStatus;
 	public int iAppID;
 	///主播UIN
 	public long uin;
 	///直播签约状态
 	public int signUpStatus;
 	///视频直播签约状态
 	public int videoSignUpStatus;
 	///K歌签约状态
 	public int audioSignUpStatus;
 	///语音直播签约状态
 	public int friendSignUpStatus;
 	///公会ID
 	public int gID;
 	///公会名字
 	public String guildName;
 	///身份证号码
 	public String idNum;
 	///真名
 	public String realName;
 	public boolean isSettleRulesValid;
 	public long partyID;
 	///统一公会ID
 	public long oracleSiteID;
 	///pu库签约状态
 	public int putooSignUpStatus;
 	public int putooType;
 	///CP名字
 	public String cpname;
 	///QQ号码
 	public long QQ;
 	///合同编号
 	public String contractNo;

	/**
	 * Defaults give zero numbers, empty strings and a true isSettleRulesValid, so serializing a
	 * fresh instance emits every tag from 0 to 17.
	 */
	public AnchorSettleInfo()
	{
		iAppID = 0;
		uin = 0;
		signUpStatus = 0;
		videoSignUpStatus = 0;
		audioSignUpStatus = 0;
		friendSignUpStatus = 0;
		gID = 0;
		guildName = "";
		idNum = "";
		realName = "";
		// This is the only default that is not zero or empty, so a fresh instance read without tag
		// 10 reports the rules as valid.
		isSettleRulesValid = true;
		partyID = 0;
		oracleSiteID = 0;
		putooSignUpStatus = 0;
		putooType = 0;
		cpname = "";
		QQ = 0;
		contractNo = "";
	}

	/**
	 * Stores the arguments as given; null strings are accepted, and writeTo then leaves their tags
	 * out.
	 */
	public AnchorSettleInfo(int iAppID, long uin, int signUpStatus, int videoSignUpStatus, int audioSignUpStatus, int friendSignUpStatus, int gID, String guildName, String idNum, String realName, boolean isSettleRulesValid, long partyID, long oracleSiteID, int putooSignUpStatus, int putooType, String cpname, long QQ, String contractNo)
	{
		this.iAppID = iAppID;
		this.uin = uin;
		this.signUpStatus = signUpStatus;
		this.videoSignUpStatus = videoSignUpStatus;
		this.audioSignUpStatus = audioSignUpStatus;
		this.friendSignUpStatus = friendSignUpStatus;
		this.gID = gID;
		this.guildName = guildName;
		this.idNum = idNum;
		this.realName = realName;
		this.isSettleRulesValid = isSettleRulesValid;
		this.partyID = partyID;
		this.oracleSiteID = oracleSiteID;
		this.putooSignUpStatus = putooSignUpStatus;
		this.putooType = putooType;
		this.cpname = cpname;
		this.QQ = QQ;
		this.contractNo = contractNo;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iAppID = _is.read(this.iAppID, 0, false);
		this.uin = _is.read(this.uin, 1, false);
		this.signUpStatus = _is.read(this.signUpStatus, 2, false);
		this.videoSignUpStatus = _is.read(this.videoSignUpStatus, 3, false);
		this.audioSignUpStatus = _is.read(this.audioSignUpStatus, 4, false);
		this.friendSignUpStatus = _is.read(this.friendSignUpStatus, 5, false);
		this.gID = _is.read(this.gID, 6, false);
		// Strings are read by tag alone, unlike the numeric reads, which pass the current field
		// value as the fallback.
		this.guildName = _is.readString(7, false);
		this.idNum = _is.readString(8, false);
		this.realName = _is.readString(9, false);
		this.isSettleRulesValid = _is.read(this.isSettleRulesValid, 10, false);
		this.partyID = _is.read(this.partyID, 11, false);
		this.oracleSiteID = _is.read(this.oracleSiteID, 12, false);
		this.putooSignUpStatus = _is.read(this.putooSignUpStatus, 13, false);
		this.putooType = _is.read(this.putooType, 14, false);
		this.cpname = _is.readString(15, false);
		this.QQ = _is.read(this.QQ, 16, false);
		this.contractNo = _is.readString(17, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iAppID, 0);
		_os.write(this.uin, 1);
		_os.write(this.signUpStatus, 2);
		_os.write(this.videoSignUpStatus, 3);
		_os.write(this.audioSignUpStatus, 4);
		_os.write(this.friendSignUpStatus, 5);
		_os.write(this.gID, 6);
		// Null strings are skipped rather than written, so tags 7, 8, 9, 15 and 17 can be absent
		// from the output.
		if (null != this.guildName) {
			_os.write(this.guildName, 7);
		}
		if (null != this.idNum) {
			_os.write(this.idNum, 8);
		}
		if (null != this.realName) {
			_os.write(this.realName, 9);
		}
		_os.write(this.isSettleRulesValid, 10);
		_os.write(this.partyID, 11);
		_os.write(this.oracleSiteID, 12);
		_os.write(this.putooSignUpStatus, 13);
		_os.write(this.putooType, 14);
		if (null != this.cpname) {
			_os.write(this.cpname, 15);
		}
		_os.write(this.QQ, 16);
		if (null != this.contractNo) {
			_os.write(this.contractNo, 17);
		}
	}
}
