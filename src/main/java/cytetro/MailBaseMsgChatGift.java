/*
 * A JCE struct for a chat gift: a numeric gift id, count and value under tags 0, 3 and 6, and
 * name, description, image and resource-url strings under tags 1, 2, 4 and 5. writeTo always emits
 * the three longs and skips null strings, and readFrom reads the same seven tags, each as
 * optional. Constructors take arguments in tag order, so positional arguments line up with the
 * wire layout.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MailBaseMsgChatGift extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uGiftId;
	public String strGiftName;
	public String strGiftDesc;
	public long uNum;
	public String strImage;
	public String strResourceUrl;
	public long uValue;

	/**
	 * Defaults are 0 for numbers and empty strings, so a default gift writes all seven tags.
	 */
	public MailBaseMsgChatGift() {
		this.uGiftId = 0L;
		this.strGiftName = "";
		this.strGiftDesc = "";
		this.uNum = 0L;
		this.strImage = "";
		this.strResourceUrl = "";
		this.uValue = 0L;
	}

	/**
	 * Each longer constructor adds one more field in tag order. For example, (id, name, desc, 2)
	 * sets uNum to 2 and leaves strImage and strResourceUrl empty and uValue 0.
	 */
	public MailBaseMsgChatGift(final long uGiftId) {
		this.strGiftName = "";
		this.strGiftDesc = "";
		this.uNum = 0L;
		this.strImage = "";
		this.strResourceUrl = "";
		this.uValue = 0L;
		this.uGiftId = uGiftId;
	}

	public MailBaseMsgChatGift(final long uGiftId, final String strGiftName) {
		this.strGiftDesc = "";
		this.uNum = 0L;
		this.strImage = "";
		this.strResourceUrl = "";
		this.uValue = 0L;
		this.uGiftId = uGiftId;
		this.strGiftName = strGiftName;
	}

	public MailBaseMsgChatGift(final long uGiftId, final String strGiftName, final String strGiftDesc) {
		this.uNum = 0L;
		this.strImage = "";
		this.strResourceUrl = "";
		this.uValue = 0L;
		this.uGiftId = uGiftId;
		this.strGiftName = strGiftName;
		this.strGiftDesc = strGiftDesc;
	}

	public MailBaseMsgChatGift(final long uGiftId, final String strGiftName, final String strGiftDesc, final long uNum) {
		this.strImage = "";
		this.strResourceUrl = "";
		this.uValue = 0L;
		this.uGiftId = uGiftId;
		this.strGiftName = strGiftName;
		this.strGiftDesc = strGiftDesc;
		this.uNum = uNum;
	}

	public MailBaseMsgChatGift(final long uGiftId, final String strGiftName, final String strGiftDesc, final long uNum,
	                           final String strImage) {
		this.strResourceUrl = "";
		this.uValue = 0L;
		this.uGiftId = uGiftId;
		this.strGiftName = strGiftName;
		this.strGiftDesc = strGiftDesc;
		this.uNum = uNum;
		this.strImage = strImage;
	}

	public MailBaseMsgChatGift(final long uGiftId, final String strGiftName, final String strGiftDesc, final long uNum,
	                           final String strImage, final String strResourceUrl) {
		this.uValue = 0L;
		this.uGiftId = uGiftId;
		this.strGiftName = strGiftName;
		this.strGiftDesc = strGiftDesc;
		this.uNum = uNum;
		this.strImage = strImage;
		this.strResourceUrl = strResourceUrl;
	}

	public MailBaseMsgChatGift(final long uGiftId, final String strGiftName, final String strGiftDesc, final long uNum,
	                           final String strImage, final String strResourceUrl, final long uValue) {
		this.uGiftId = uGiftId;
		this.strGiftName = strGiftName;
		this.strGiftDesc = strGiftDesc;
		this.uNum = uNum;
		this.strImage = strImage;
		this.strResourceUrl = strResourceUrl;
		this.uValue = uValue;
	}

	@Override
	public void readFrom(final JceInputStream jceInputStream) {
		// Numeric reads pass the current value as the fallback, so an absent tag 0, 3 or 6 leaves
		// that field unchanged.
		this.uGiftId = jceInputStream.read(this.uGiftId, 0, false);
		// readString takes no fallback argument, so, unlike the numeric reads, a string field's
		// prior value is not passed to the stream.
		this.strGiftName = jceInputStream.readString(1, false);
		this.strGiftDesc = jceInputStream.readString(2, false);
		this.uNum = jceInputStream.read(this.uNum, 3, false);
		this.strImage = jceInputStream.readString(4, false);
		this.strResourceUrl = jceInputStream.readString(5, false);
		this.uValue = jceInputStream.read(this.uValue, 6, false);
	}

	@Override
	public void writeTo(final JceOutputStream jceOutputStream) {
		// Writes go in ascending tag order from 0 to 6, with the longs interleaved among the
		// guarded strings. readFrom reads the tags in the same ascending order.
		jceOutputStream.write(this.uGiftId, 0);
		if (this.strGiftName != null) {
			jceOutputStream.write(this.strGiftName, 1);
		}
		if (this.strGiftDesc != null) {
			jceOutputStream.write(this.strGiftDesc, 2);
		}
		jceOutputStream.write(this.uNum, 3);
		if (this.strImage != null) {
			jceOutputStream.write(this.strImage, 4);
		}
		if (this.strResourceUrl != null) {
			jceOutputStream.write(this.strResourceUrl, 5);
		}
		// uValue is a primitive and is written even when 0, so tag 6 is present in every encoded
		// gift.
		jceOutputStream.write(this.uValue, 6);
	}
}
