/*
 * Response struct wrapping a list of BannerInfo under tag 0. readFrom hands the shared static
 * cache_vctBannerList to h and casts the result to a raw ArrayList. writeTo omits the list while
 * it is null, which is its default.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class BannerInfoListRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public ArrayList<BannerInfo> vctBannerList = null;

	public BannerInfoListRsp() {
	}

	public BannerInfoListRsp(ArrayList<BannerInfo> vctBannerList) {
		this.vctBannerList = vctBannerList;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.vctBannerList = (ArrayList)jceInputStream.h(cache_vctBannerList, 0, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if (null != this.vctBannerList) {
			jceOutputStream.n(this.vctBannerList, 0);
		}
	}

	/**
	 * Built once at class load with a single default BannerInfo. Every readFrom call, on any
	 * instance, passes this same object.
	 */
	public static ArrayList<BannerInfo> cache_vctBannerList = new ArrayList<>();
	static {
		BannerInfo info = new BannerInfo();
		cache_vctBannerList.add(info);
	}
}
