/*
 * Describes one prize as a JCE struct on tags 0 to 5: its id, name, image URL, quantity, an
 * importance flag and a type. LuckyItem nests it on its own tag 3. The three strings are written
 * only when they are non-null, while the count, flag and type are always written.
 */
package zenrofen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PrizeInfo extends JceStruct {
	private static final long serialVersionUID = 0L;

	public String strPrizeId = ""; // 奖品/礼品ID
	public String strName = ""; // 奖品名称
	public String strImgUrl = ""; // 奖品图片地址
	/**
	 * Quantity defaults to 1, not 0, so a prize built without a count stands for a single item.
	 */
	public long uNum = 1L; // 奖品数量
	public boolean bImportant = false; // 是否重要奖品
	/**
	 * This class gives no meaning to any type value; the int is simply carried on tag 5.
	 */
	public int iPrizeType = 0; // 奖品类型

	public PrizeInfo() {
	}

	public PrizeInfo(String strPrizeId) {
		this.strPrizeId = strPrizeId;
	}

	public PrizeInfo(String strPrizeId, String strName) {
		this.strPrizeId = strPrizeId;
		this.strName = strName;
	}

	public PrizeInfo(String strPrizeId, String strName, String strImgUrl) {
		this.strPrizeId = strPrizeId;
		this.strName = strName;
		this.strImgUrl = strImgUrl;
	}

	public PrizeInfo(String strPrizeId, String strName, String strImgUrl,
			long uNum) {
		this.strPrizeId = strPrizeId;
		this.strName = strName;
		this.strImgUrl = strImgUrl;
		this.uNum = uNum;
	}

	public PrizeInfo(String strPrizeId, String strName, String strImgUrl,
			long uNum, boolean bImportant) {
		this.strPrizeId = strPrizeId;
		this.strName = strName;
		this.strImgUrl = strImgUrl;
		this.uNum = uNum;
		this.bImportant = bImportant;
	}

	public PrizeInfo(String strPrizeId, String strName, String strImgUrl,
			long uNum, boolean bImportant, int iPrizeType) {
		this.strPrizeId = strPrizeId;
		this.strName = strName;
		this.strImgUrl = strImgUrl;
		this.uNum = uNum;
		this.bImportant = bImportant;
		this.iPrizeType = iPrizeType;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// readString takes no fallback argument, so the "" initial values are not handed to the
		// reader the way the numeric and flag fields' current values are.
		this.strPrizeId = jceInputStream.readString(0, false);
		this.strName = jceInputStream.readString(1, false);
		this.strImgUrl = jceInputStream.readString(2, false);
		this.uNum = jceInputStream.read(this.uNum, 3, false);
		this.bImportant = jceInputStream.read(this.bImportant, 4, false);
		this.iPrizeType = jceInputStream.read(this.iPrizeType, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (this.strPrizeId != null) {
			jceOutputStream.write(this.strPrizeId, 0);
		}
		if (this.strName != null) {
			jceOutputStream.write(this.strName, 1);
		}
		if (this.strImgUrl != null) {
			jceOutputStream.write(this.strImgUrl, 2);
		}
		// Primitives have no null case, so tags 3 to 5 are present in every output.
		jceOutputStream.write(this.uNum, 3);
		jceOutputStream.write(this.bImportant, 4);
		jceOutputStream.write(this.iPrizeType, 5);
	}

}
