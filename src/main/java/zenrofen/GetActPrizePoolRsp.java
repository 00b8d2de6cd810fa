/*
 * JCE response holding an int iActId, a PrizeInfo list and a string strMaskImgUrl at tags 0 to 2,
 * with constructors taking a prefix of those fields in tag order.
 */
package zenrofen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetActPrizePoolRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int iActId;
	public ArrayList<PrizeInfo> vctPool;
	public String strMaskImgUrl;
	public GetActPrizePoolRsp () {
		this.iActId = 0;
		this.vctPool = null;
		this.strMaskImgUrl = "";
	}
	public GetActPrizePoolRsp (int iActId) {
		this.vctPool = null;
		this.strMaskImgUrl = "";
		this.iActId = iActId;
	}
	public GetActPrizePoolRsp (int iActId, ArrayList<PrizeInfo> vctPool) {
		this.strMaskImgUrl = "";
		this.iActId = iActId;
		this.vctPool = vctPool;
	}
	public GetActPrizePoolRsp (int iActId, ArrayList<PrizeInfo> vctPool, String strMaskImgUrl) {
		this.iActId = iActId;
		this.vctPool = vctPool;
		this.strMaskImgUrl = strMaskImgUrl;
	}
	@Override
	public void readFrom(JceInputStream jceinputstream) {
		this.iActId = jceinputstream.read(this.iActId, 0, false);
		// Decoded through the static one-element prototype list, which supplies PrizeInfo as the
		// element type.
		this.vctPool = ( (ArrayList<PrizeInfo>)(jceinputstream.read(cache_vctPool, 1, false)));
		this.strMaskImgUrl = jceinputstream.readString(2, false);
	}
	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(this.iActId, 0);
		// A null list or string is left out; a default instance therefore writes tags 0 and 2 but
		// not 1, since the list starts null and the string starts empty.
		if (this.vctPool != null) {
			jceoutputstream.write(this.vctPool, 1);
		}
		if (this.strMaskImgUrl != null) {
			jceoutputstream.write(this.strMaskImgUrl, 2);
		}
	}
	public static ArrayList<PrizeInfo> cache_vctPool;
	static {
		cache_vctPool = new ArrayList<PrizeInfo>();
		PrizeInfo prizeInfo = new PrizeInfo();
		cache_vctPool.add(prizeInfo);
	}
}
