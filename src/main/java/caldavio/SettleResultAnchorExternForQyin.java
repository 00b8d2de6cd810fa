/*
 * Carries the Qyin-platform extra settlement figures for one anchor and converts them to and from
 * JCE binary. Six string fields map to tags 0 to 5; writeTo skips null ones and readFrom treats
 * each tag as optional. The two methods must give each field the same tag.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 主播结算结果的Qyin平台扩展字段
 */
public final class SettleResultAnchorExternForQyin extends JceStruct {

	/**
	 * 视频返点
	 */
	public String strVideoLayerAmount = "";

	/**
	 * 音频返点
	 */
	public String strAudioLayerAmount = "";

	/**
	 * 好友返点
	 */
	public String strFriendLayerAmount = "";

	/**
	 * 总计流水
	 */
	public String strTotalBill = "";

	/**
	 * 米大师流水
	 */
	public String strTotalBillInMidas = "";


	/**
	 * 人工核定调整
	 */
	public String strManualAmt = "";

	public SettleResultAnchorExternForQyin() {
	}

	/**
	 * Arguments follow tag order 0 to 5; a null argument makes that field absent in the encoded
	 * output.
	 */
	public SettleResultAnchorExternForQyin(String strVideoLayerAmount, String strAudioLayerAmount, String strFriendLayerAmount, String strTotalBill, String strTotalBillInMidas, String strManualAmt) {
		this.strVideoLayerAmount = strVideoLayerAmount;
		this.strAudioLayerAmount = strAudioLayerAmount;
		this.strFriendLayerAmount = strFriendLayerAmount;
		this.strTotalBill = strTotalBill;
		this.strTotalBillInMidas = strTotalBillInMidas;
		this.strManualAmt = strManualAmt;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Tag numbers here must stay equal to those in writeTo; strManualAmt is at tag 5 here but
		// at tag 4 in the Kg struct, so the two are not interchangeable on the wire.
		this.strVideoLayerAmount = _is.readString(0, false);
		this.strAudioLayerAmount = _is.readString(1, false);
		this.strFriendLayerAmount = _is.readString(2, false);
		this.strTotalBill = _is.readString(3, false);
		this.strTotalBillInMidas = _is.readString(4, false);
		this.strManualAmt = _is.readString(5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.strVideoLayerAmount) {
			_os.write(this.strVideoLayerAmount, 0);
		}
		if (null != this.strAudioLayerAmount) {
			_os.write(this.strAudioLayerAmount, 1);
		}
		if (null != this.strFriendLayerAmount) {
			_os.write(this.strFriendLayerAmount, 2);
		}
		if (null != this.strTotalBill) {
			_os.write(this.strTotalBill, 3);
		}
		if (null != this.strTotalBillInMidas) {
			_os.write(this.strTotalBillInMidas, 4);
		}
		if (null != this.strManualAmt) {
			_os.write(this.strManualAmt, 5);
		}
	}

}
