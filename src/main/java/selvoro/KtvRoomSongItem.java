/*
 * Describes one song entry with a mike song id, a song mid, a status int, a timestamp, a duet int
 * and a list of long user ids, serialized as a JceStruct and used as the element type of the list
 * in KtvRoomSongData. readFrom and writeTo use tags 0 to 5 in the same order. The static
 * cache_vctUid, holding a single 0L, is passed to the stream for tag 5. The strings and the list
 * are written only when non-null, and the int and long fields are always written.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KtvRoomSongItem extends JceStruct
{
	public static ArrayList<Long> cache_vctUid;
	private static final long serialVersionUID = 0L;
	public String strMikeSongId = "";
	public String strSongMid = "";
	public int iKtvSongStatus = 0;
	public long uTimestamp = 0L;
	/**
	 * Stored as an int rather than a boolean; nothing in this class limits it to 0 or 1.
	 */
	public int iIsDuet = 0;
	public ArrayList<Long> vctUid = null;

	static {
		// Filled once at class load; because the static block of KtvRoomSongData creates an
		// instance, this runs no later than that block.
		cache_vctUid = new ArrayList();
		cache_vctUid.add(Long.valueOf(0L));
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.strMikeSongId = inputStream.y(0, false);
		this.strSongMid = inputStream.y(1, false);
		this.iKtvSongStatus = inputStream.e(this.iKtvSongStatus, 2, false);
		this.uTimestamp = inputStream.f(this.uTimestamp, 3, false);
		this.iIsDuet = inputStream.e(this.iIsDuet, 4, false);
		// Tags are numbered within each struct, so this list sits at tag 5 here while
		// KtvRoomSongData holds its list of these items at tag 2.
		this.vctUid = ((ArrayList)inputStream.h(cache_vctUid, 5, false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.strMikeSongId != null) {
			outputStream.m(this.strMikeSongId, 0);
		}
		if (this.strSongMid != null) {
			outputStream.m(this.strSongMid, 1);
		}
		outputStream.i(this.iKtvSongStatus, 2);
		outputStream.j(this.uTimestamp, 3);
		outputStream.i(this.iIsDuet, 4);
		if (this.vctUid != null)
			outputStream.n(this.vctUid, 5);
	}

	public KtvRoomSongItem() {
	}

	public KtvRoomSongItem(String strMikeSongId) {
		this.strMikeSongId = strMikeSongId;
	}

	public KtvRoomSongItem(String strMikeSongId, String strSongMid) {
		this.strMikeSongId = strMikeSongId;
		this.strSongMid = strSongMid;
	}

	public KtvRoomSongItem(String strMikeSongId, String strSongMid, int iKtvSongStatus) {
		this.strMikeSongId = strMikeSongId;
		this.strSongMid = strSongMid;
		this.iKtvSongStatus = iKtvSongStatus;
	}

	public KtvRoomSongItem(String strMikeSongId, String strSongMid, int iKtvSongStatus, long uTimestamp) {
		this.strMikeSongId = strMikeSongId;
		this.strSongMid = strSongMid;
		this.iKtvSongStatus = iKtvSongStatus;
		this.uTimestamp = uTimestamp;
	}

	public KtvRoomSongItem(String strMikeSongId, String strSongMid, int iKtvSongStatus, long uTimestamp, int iIsDuet) {
		this.strMikeSongId = strMikeSongId;
		this.strSongMid = strSongMid;
		this.iKtvSongStatus = iKtvSongStatus;
		this.uTimestamp = uTimestamp;
		this.iIsDuet = iIsDuet;
	}

	public KtvRoomSongItem(String strMikeSongId, String strSongMid, int iKtvSongStatus, long uTimestamp, int iIsDuet, ArrayList<Long> vctUid) {
		this.strMikeSongId = strMikeSongId;
		this.strSongMid = strSongMid;
		this.iKtvSongStatus = iKtvSongStatus;
		this.uTimestamp = uTimestamp;
		this.iIsDuet = iIsDuet;
		this.vctUid = vctUid;
	}
}
