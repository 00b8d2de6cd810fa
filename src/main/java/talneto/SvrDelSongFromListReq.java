/*
 * JCE message pairing a show id string (tag 0) with a list of song id strings (tag 1). readFrom
 * decodes tag 1 against the static cache_vec_strSongid template. writeTo leaves out whichever
 * field is null.
 */
package talneto;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class SvrDelSongFromListReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public String strShowid = "";
	/**
	 * Stays null unless set, and in that case tag 1 is not written.
	 */
	public ArrayList<String> vec_strSongid = null;

	public SvrDelSongFromListReq() {
	}

	public SvrDelSongFromListReq(String strShowid) {
		this.strShowid = strShowid;
	}

	public SvrDelSongFromListReq(String strShowid, ArrayList<String> vec_strSongid) {
		this.strShowid = strShowid;
		this.vec_strSongid = vec_strSongid;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		strShowid = _os.readString(0, false);
		vec_strSongid = (ArrayList<String>) _os.read(cache_vec_strSongid, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != strShowid) {
			_os.write(strShowid, 0);
		}
		if (null != vec_strSongid) {
			_os.write(vec_strSongid, 1);
		}
	}

	/**
	 * A one-element list used only to give readFrom the String element type for tag 1; all
	 * instances share it.
	 */
	static public ArrayList<String> cache_vec_strSongid;
	static {
		cache_vec_strSongid = new ArrayList<String>();
		String songId = "";
		cache_vec_strSongid.add(songId);
	}
}
