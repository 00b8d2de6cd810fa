/*
 * Holds one gift entry as a JCE struct: a gift id, an icon string and three long counts,
 * serialized under tags 0 to 4. Each constructor fills a leading run of fields in tag order and
 * leaves the rest at their defaults. readFrom and writeTo must keep the same tag numbers as the
 * peer.
 */
package welmelor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AdditionalAward extends JceStruct
{
	private static final long serialVersionUID = 0;
	
	public long uGiftId = 0L;
	
	public String strIcon = "";
	
	public long uNum = 0L;

	public long uValue = 0L;

	public long uTargetNum = 0L;
	public AdditionalAward() {
	}
	public AdditionalAward(long uGiftId) {
		this.uGiftId = uGiftId;
	}
	public AdditionalAward(long uGiftId, String strIcon) {
	this.uGiftId = uGiftId;
	this.strIcon = strIcon;
	}
	public AdditionalAward(long uGiftId, String strIcon, long uNum) {
	this.uGiftId = uGiftId;
	this.strIcon = strIcon;
	this.uNum = uNum;
	}
	public AdditionalAward(long uGiftId, String strIcon, long uNum, long uValue) {
	this.uGiftId = uGiftId;
	this.strIcon = strIcon;
	this.uNum = uNum;
	this.uValue = uValue;
	}
	public AdditionalAward(long uGiftId, String strIcon, long uNum, long uValue, long uTargetNum) {
	this.uGiftId = uGiftId;
	this.strIcon = strIcon;
	this.uNum = uNum;
	this.uValue = uValue;
	this.uTargetNum = uTargetNum;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.uGiftId = _os.read(this.uGiftId, 0, false);
		// Unlike the numeric reads, readString receives no current value, so the field's
		// empty-string default is not handed to the stream.
		this.strIcon = _os.readString(1, false);
		this.uNum = _os.read(this.uNum, 2, false);
		this.uValue = _os.read(this.uValue, 3, false);
		this.uTargetNum = _os.read(this.uTargetNum, 4, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uGiftId, 0);
		// A null icon is left out of the output, so the reader finds tag 1 absent rather than
		// empty.
		if(null != this.strIcon) {
			_os.write(this.strIcon, 1);
		}
		_os.write(this.uNum, 2);
		_os.write(this.uValue, 3);
		_os.write(this.uTargetNum, 4);
	}
}
