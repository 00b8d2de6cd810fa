/*
 * Carries a list of GiftInfo entries under tag 0; when the list is null, which is the no-argument
 * default, writeTo writes nothing.
 */
package garsadex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetGiftPoolRsp extends JceStruct {
	private static final long serialVersionUID = 0;
	/**
	 * Static and shared by all instances. The static block adds one empty GiftInfo at class load,
	 * and readFrom passes this list into every read.
	 */
	public static ArrayList<GiftInfo> cache_vctGiftInfo = new ArrayList<>();

	static {
		GiftInfo info = new GiftInfo();
		cache_vctGiftInfo.add(info);
	}

	public ArrayList<GiftInfo> vctGiftInfo = null;

	public GetGiftPoolRsp(){
	}

	public GetGiftPoolRsp(ArrayList<GiftInfo> vctGiftInfo){
		this.vctGiftInfo = vctGiftInfo;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.vctGiftInfo = (ArrayList<GiftInfo>) _is.h(cache_vctGiftInfo, 0, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		if (null != this.vctGiftInfo) {
			_os.n(this.vctGiftInfo, 0);
		}
	}	
}
