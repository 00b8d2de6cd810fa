/*
 * JCE response holding a LuckyItem list, a string strPassback and a boolean bHasMore at tags 0 to
 * 2, with the list decoded through a static one-element prototype.
 */
package zenrofen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetLatestLuckyRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public ArrayList<LuckyItem> vctLucky;
	public String strPassback;
	public boolean bHasMore;
	public GetLatestLuckyRsp () {
		this.vctLucky = null;
		this.strPassback = "";
		// bHasMore defaults to true in every constructor that does not take it; since readFrom
		// passes the current value as fallback, a missing tag 2 on such an instance reads as true.
		this.bHasMore = true;
	}
	public GetLatestLuckyRsp (ArrayList<LuckyItem> vctLucky) {
		this.strPassback = "";
		this.bHasMore = true;
		this.vctLucky = vctLucky;
	}
	public GetLatestLuckyRsp (ArrayList<LuckyItem> vctLucky, String strPassback) {
		this.bHasMore = true;
		this.vctLucky = vctLucky;
		this.strPassback = strPassback;
	}
	public GetLatestLuckyRsp (ArrayList<LuckyItem> vctLucky, String strPassback, boolean bHasMore) {
		this.vctLucky = vctLucky;
		this.strPassback = strPassback;
		this.bHasMore = bHasMore;
	}
	@Override
	public void readFrom(JceInputStream jceinputstream) {
		this.vctLucky = ( (ArrayList<LuckyItem>)(jceinputstream.read(cache_vctLucky, 0, false)));
		this.strPassback = jceinputstream.readString(1, false);
		this.bHasMore = jceinputstream.read(this.bHasMore, 2, false);
	}
	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		// A null list or string omits its tag; bHasMore is primitive and is written on every call.
		if (this.vctLucky != null) {
			jceoutputstream.write(this.vctLucky, 0);
		}
		if (this.strPassback != null) {
			jceoutputstream.write(this.strPassback, 1);
		}
		jceoutputstream.write(this.bHasMore, 2);
	}
	public static ArrayList<LuckyItem> cache_vctLucky;
	static {
		cache_vctLucky = new ArrayList<LuckyItem>();
		LuckyItem luckyItem = new LuckyItem();
		cache_vctLucky.add(luckyItem);
	}
}
