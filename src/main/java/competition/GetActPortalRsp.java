/*
 * Response wrapping one list of ActInfo under index 0, laid out the same way as GetActListRsp.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetActPortalRsp extends JceStruct {

	private static final long serialVersionUID = 0L;
	public ArrayList<ActInfo> vctList;

	public GetActPortalRsp() {
		this.vctList = null;
	}

	public GetActPortalRsp(ArrayList<ActInfo> vctList) {
		this.vctList = vctList;
	}

	/**
	 * A static one-element prototype list with a default ActInfo, created once at class load and
	 * shared. readFrom hands it to the list read for index 0.
	 */
	public static ArrayList<ActInfo> cache_vctList;
	static {
		cache_vctList = new ArrayList<ActInfo>();
		ActInfo info = new ActInfo();
		cache_vctList.add(info);
	}

	@Override
	public void readFrom(c_2 input) {
		vctList = (ArrayList<ActInfo>) input.h(cache_vctList, 0, false);

	}

	@Override
	public void writeTo(d_2 output) {
		// When vctList is null, index 0 is left out of the output entirely.
		if (vctList != null) {
			output.n(vctList, 0);
		}
	}
}
