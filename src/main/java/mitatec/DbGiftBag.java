/*
 * Carries one gift bag line as a JCE struct of three longs (bag id, gift id and count) under tags
 * 0, 1 and 2. readFrom and writeTo use the same tag numbers in the same order. Since no field can
 * be null, writeTo always emits all three tags.
 */
package mitatec;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 礼物包礼物详细信息
 * 
 */
public class DbGiftBag extends JceStruct {
	private static final long serialVersionUID = 0;
	
	public long uGiftBagId = 0;

	public long uGiftId = 0;

	public long uGiftNum = 0;

	public DbGiftBag() {
		// do nothing
	}

	public DbGiftBag(long uGiftBagId) {
		this.uGiftBagId = uGiftBagId;
	}

	public DbGiftBag(long uGiftBagId, long uGiftId) {
		this.uGiftBagId = uGiftBagId;
		this.uGiftId = uGiftId;
	}

	public DbGiftBag(long uGiftBagId, long uGiftId, long uGiftNum) {
		this.uGiftBagId = uGiftBagId;
		this.uGiftId = uGiftId;
		this.uGiftNum = uGiftNum;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		// Each current value serves as the default, so a tag absent from the stream keeps what the
		// constructor set, zero unless given.
		this.uGiftBagId = _os.read(this.uGiftBagId, 0, false);
		this.uGiftId = _os.read(this.uGiftId, 1, false);
		this.uGiftNum = _os.read(this.uGiftNum, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uGiftBagId, 0);
		_os.write(this.uGiftId, 1);
		_os.write(this.uGiftNum, 2);
	}
}
