/*
 * Carries a list of SongGiftInfo entries, a show id and a request timestamp under JCE tags 0, 1
 * and 2. readFrom decodes the list with the static sample list. writeTo omits the list and the
 * show id when they are null but writes the timestamp unconditionally.
 */
package talneto;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ShowGiftRankRsp extends JceStruct {

	private static final long serialVersionUID = 0L;
	public ArrayList<SongGiftInfo> vctSonglist;
	public String strShowid;
	public long reqtimestamp;

	public ShowGiftRankRsp() {
		this.vctSonglist = null;
		this.strShowid = "";
		this.reqtimestamp = 0;
	}

	public ShowGiftRankRsp(ArrayList<SongGiftInfo> vctSonglist) {
		this.strShowid = "";
		this.reqtimestamp = 0L;
		this.vctSonglist = vctSonglist;
	}

	public ShowGiftRankRsp(ArrayList<SongGiftInfo> vctSonglist, String strShowid) {
		this.reqtimestamp = 0L;
		this.vctSonglist = vctSonglist;
		this.strShowid = strShowid;
	}

	public ShowGiftRankRsp(ArrayList<SongGiftInfo> vctSonglist, String strShowid, long reqtimestamp) {
		this.vctSonglist = vctSonglist;
		this.strShowid = strShowid;
		this.reqtimestamp = reqtimestamp;
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		this.vctSonglist = ((ArrayList)inputStream.read(cache_vctSonglist, 0, false));
		this.strShowid = inputStream.readString(1, false);
		this.reqtimestamp = inputStream.read(this.reqtimestamp, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		if (this.vctSonglist != null) {
			outputStream.write(this.vctSonglist, 0);
		}
		if (this.strShowid != null) {
			outputStream.write(this.strShowid, 1);
		}
		outputStream.write(this.reqtimestamp, 2);
	}

	/**
	 * Declared after the methods but initialized when the class loads, before any readFrom call.
	 * The field initializer runs first, then the static block adds the single default SongGiftInfo
	 * that the decoder uses as its element type.
	 */
	public static ArrayList<SongGiftInfo> cache_vctSonglist = new ArrayList<SongGiftInfo>();
	static {
		SongGiftInfo localSongGiftInfo = new SongGiftInfo();
		cache_vctSonglist.add(localSongGiftInfo);
	}
}
