/*
 * Holds a gift record that the Jce stream library can serialize. Its six fields use tags 0 to 5 in
 * declaration order, and readFrom and writeTo must give each field the same tag so that a written
 * value reads back into the right member. The constructors fill a leading run of those fields in
 * tag order and leave the rest at their declared defaults.
 */
package zallalor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftMsg extends JceStruct {
	/**
	 * Fixed at 0, so Java serialization does not derive a version id from the class shape.
	 */
	private static final long serialVersionUID = 0L;
    public long uGiftId = 0L;
    public String strGiftName = "";
    public long uNum = 0L;
    public String strImage = "";
    public long uResourceId = 0L;
    public long uPay = 0L;

    public GiftMsg() {
    }

    /**
     * Arguments follow tag order; for example, new GiftMsg(7, name) leaves uNum, uResourceId and
     * uPay at 0 and strImage empty.
     */
    public GiftMsg(
		long uGiftId
	) {
        this.uGiftId = uGiftId;
    }

    public GiftMsg(
		long uGiftId,
		String strGiftName
	) {
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
    }

    public GiftMsg(
		long uGiftId,
		String strGiftName,
		long uNum
	) {
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.uNum = uNum;
    }

    public GiftMsg(
		long uGiftId,
		String strGiftName,
		long uNum,
		String strImage
	) {
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.uNum = uNum;
        this.strImage = strImage;
    }

    public GiftMsg(
		long uGiftId,
		String strGiftName,
		long uNum,
		String strImage,
		long uResourceId
	) {
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.uNum = uNum;
        this.strImage = strImage;
        this.uResourceId = uResourceId;
    }

    public GiftMsg(
		long uGiftId,
		String strGiftName,
		long uNum,
		String strImage,
		long uResourceId,
		long uPay
	) {
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.uNum = uNum;
        this.strImage = strImage;
        this.uResourceId = uResourceId;
        this.uPay = uPay;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Every tag is read as optional. Each numeric read passes the field's current value as the
        // fallback, so a missing tag keeps what the field already held.
        this.uGiftId = _os.read(this.uGiftId, 0, false);
        // readString takes no fallback argument, unlike the numeric reads.
        this.strGiftName = _os.readString(1, false);
        this.uNum = _os.read(this.uNum, 2, false);
        this.strImage = _os.readString(3, false);
        this.uResourceId = _os.read(this.uResourceId, 4, false);
        this.uPay = _os.read(this.uPay, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uGiftId, 0);
        // A null name writes nothing for tag 1, so a reader sees that tag as absent.
        if (null != this.strGiftName) {
            _os.write(this.strGiftName, 1);
        }
        // Numeric fields are always written, even at 0.
        _os.write(this.uNum, 2);
        if (null != this.strImage) {
            _os.write(this.strImage, 3);
        }
        _os.write(this.uResourceId, 4);
        _os.write(this.uPay, 5);
    }
}
