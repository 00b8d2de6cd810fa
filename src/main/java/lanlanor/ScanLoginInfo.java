/*
 * Scan-login record of five fields on JCE tags 0 to 4, all optional in both directions. writeTo
 * skips any string field that is null, leaving its tag out of the stream, and readFrom tolerates
 * any tag being absent, so partly filled records round-trip. Constructors fill a leading run of
 * the fields in tag order and reset the rest to empty strings or zero.
 */
package lanlanor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 扫码相关结构体
 *
 */
public class ScanLoginInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strOpenId = "";
	public long uOpenType = 0L;
	public String strMUid = "";
	public String strOpenKey = "";
	public short sStatus = 0;

	public ScanLoginInfo() {
	}

	public ScanLoginInfo(final String strOpenId) {
		this.uOpenType = 0L;
		this.strMUid = "";
		this.strOpenKey = "";
		this.sStatus = 0;
		this.strOpenId = strOpenId;
	}

	public ScanLoginInfo(final String strOpenId, final long uOpenType) {
		this.strMUid = "";
		this.strOpenKey = "";
		this.sStatus = 0;
		this.strOpenId = strOpenId;
		this.uOpenType = uOpenType;
	}

	public ScanLoginInfo(final String strOpenId, final long uOpenType, final String strMUid) {
		this.strOpenKey = "";
		this.sStatus = 0;
		this.strOpenId = strOpenId;
		this.uOpenType = uOpenType;
		this.strMUid = strMUid;
	}

	public ScanLoginInfo(final String strOpenId, final long uOpenType, final String strMUid, final String strOpenKey) {
		this.sStatus = 0;
		this.strOpenId = strOpenId;
		this.uOpenType = uOpenType;
		this.strMUid = strMUid;
		this.strOpenKey = strOpenKey;
	}

	public ScanLoginInfo(final String strOpenId, final long uOpenType, final String strMUid, final String strOpenKey,
			final short sStatus) {
		this.strOpenId = strOpenId;
		this.uOpenType = uOpenType;
		this.strMUid = strMUid;
		this.strOpenKey = strOpenKey;
		this.sStatus = sStatus;
	}

	@Override
	public void readFrom(final JceInputStream ois) {
		// Numeric reads pass the current value as the fallback for a missing tag, whereas
		// readString takes no fallback argument.
		this.strOpenId = ois.readString(0, false);
		this.uOpenType = ois.read(this.uOpenType, 1, false);
		this.strMUid = ois.readString(2, false);
		this.strOpenKey = ois.readString(3, false);
		// sStatus travels as a short; a missing tag 4 keeps whatever sStatus held before the call.
		this.sStatus = ois.read(this.sStatus, 4, false);
	}

	@Override
	public void writeTo(final JceOutputStream oos) {
		if (this.strOpenId != null) {
			oos.write(this.strOpenId, 0);
		}
		oos.write(this.uOpenType, 1);
		if (this.strMUid != null) {
			oos.write(this.strMUid, 2);
		}
		if (this.strOpenKey != null) {
			oos.write(this.strOpenKey, 3);
		}
		oos.write(this.sStatus, 4);
	}
}
