/*
 * Holds one list of LiveContributeInfo entries under tag 0; a null list writes nothing, and
 * readFrom replaces the list with the call result.
 */
package bellarex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class LiveContributeRank extends JceStruct {

	private static final long serialVersionUID = 0L;

	/**
	 * Seeded with one default LiveContributeInfo by the static block below and shared by every
	 * instance.
	 */
	public static ArrayList<LiveContributeInfo> cache_vctRank = new ArrayList<LiveContributeInfo>();

	static {
		cache_vctRank.add(new LiveContributeInfo());
	}

	public LiveContributeRank() {
	}
	
	public ArrayList<LiveContributeInfo>  vctRank = null;

	public LiveContributeRank(ArrayList<LiveContributeInfo>  vctRank)
	{
		this.vctRank = vctRank;
	}

	@Override
	public void readFrom(c_2 _is) {
		vctRank = (ArrayList<LiveContributeInfo> ) _is.h(cache_vctRank, 0, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		if(vctRank != null) // 'cause default is not to write null object here
			_os.n(vctRank, 0);
	}
}
