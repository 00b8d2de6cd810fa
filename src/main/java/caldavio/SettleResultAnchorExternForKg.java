/*
 * Carries the Kg-platform extra settlement figures of one anchor and moves them to and from the
 * JCE binary format. writeTo emits each of the ten string fields under its own tag, 0 to 9, and
 * skips any that are null. readFrom pulls the same tags back as optional. Both methods must keep
 * the same tag-to-field mapping, or a peer will read values into the wrong fields.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 主播结算结果的Kg平台扩展字段
 */
public final class SettleResultAnchorExternForKg extends JceStruct {

	/**
	 * 底层提成
	 */
	public String strBaseLayerAmount = "";

	/**
	 * 任务提成
	 */
	public String strTaskLayerAmount = "";

	/**
	 * 特殊提成
	 */
	public String strSpecialSettleAmount = "";

	/**
	 * 关系变更说明
	 */
	public String strChangeGuildComment = "";

	/**
	 * 人工核定调整
	 */
	public String strManualAmt = "";

	/**
	 * 保底金额
	 */
	public String strMakeupAmt = "";

	/**
	 * 米大师底层提成
	 */
	public String strMidasBaseLayerAmount = "";

	/**
	 * 比对保底算出金额
	 */
	public String strBaseCheckAmount = "";

	/**
	 * 比对保底发放金额
	 */
	public String strBaseMakeupAmount = "";
	/**
	 * 折算比例
	 */
	public String strRefreRatio = "";

	/**
	 * Leaves every field at its empty-string default, the state readFrom then fills in.
	 */
	public SettleResultAnchorExternForKg() {
	}

	/**
	 * Takes the ten values in tag order; nulls are accepted, and those fields are then left out
	 * when writeTo runs.
	 */
	public SettleResultAnchorExternForKg(String strBaseLayerAmount, String strTaskLayerAmount, String strSpecialSettleAmount, String strChangeGuildComment, String strManualAmt, String strMakeupAmt, String strMidasBaseLayerAmount, String strBaseCheckAmount, String strBaseMakeupAmount, String strRefreRatio) {
		this.strBaseLayerAmount = strBaseLayerAmount;
		this.strTaskLayerAmount = strTaskLayerAmount;
		this.strSpecialSettleAmount = strSpecialSettleAmount;
		this.strChangeGuildComment = strChangeGuildComment;
		this.strManualAmt = strManualAmt;
		this.strMakeupAmt = strMakeupAmt;
		this.strMidasBaseLayerAmount = strMidasBaseLayerAmount;
		this.strBaseCheckAmount = strBaseCheckAmount;
		this.strBaseMakeupAmount = strBaseMakeupAmount;
		this.strRefreRatio = strRefreRatio;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Each field is read as optional, so a message that lacks a tag does not fail; amounts
		// arrive as text and are not parsed or range-checked here.
		this.strBaseLayerAmount = _is.readString(0, false);
		this.strTaskLayerAmount = _is.readString(1, false);
		this.strSpecialSettleAmount = _is.readString(2, false);
		this.strChangeGuildComment = _is.readString(3, false);
		this.strManualAmt = _is.readString(4, false);
		this.strMakeupAmt = _is.readString(5, false);
		this.strMidasBaseLayerAmount = _is.readString(6, false);
		this.strBaseCheckAmount = _is.readString(7, false);
		this.strBaseMakeupAmount = _is.readString(8, false);
		this.strRefreRatio = _is.readString(9, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Every write is guarded because a null string is dropped rather than written, which lets
		// a sender omit a field; an empty string is still written.
		if (null != this.strBaseLayerAmount) {
			_os.write(this.strBaseLayerAmount, 0);
		}
		if (null != this.strTaskLayerAmount) {
			_os.write(this.strTaskLayerAmount, 1);
		}
		if (null != this.strSpecialSettleAmount) {
			_os.write(this.strSpecialSettleAmount, 2);
		}
		if (null != this.strChangeGuildComment) {
			_os.write(this.strChangeGuildComment, 3);
		}
		if (null != this.strManualAmt) {
			_os.write(this.strManualAmt, 4);
		}
		if (null != this.strMakeupAmt) {
			_os.write(this.strMakeupAmt, 5);
		}
		if (null != this.strMidasBaseLayerAmount) {
			_os.write(this.strMidasBaseLayerAmount, 6);
		}
		if (null != this.strBaseCheckAmount) {
			_os.write(this.strBaseCheckAmount, 7);
		}
		if (null != this.strBaseMakeupAmount) {
			_os.write(this.strBaseMakeupAmount, 8);
		}
		if (null != this.strRefreRatio) {
			_os.write(this.strRefreRatio, 9);
		}
	}

}
