/*
 * Groups a room id, a show id and a list of KtvRoomSongItem entries as a JceStruct, with tags 0 to
 * 2 used alike by readFrom and writeTo. The static cache list holds one default KtvRoomSongItem
 * and is passed to the stream when tag 2 is read. A null list writes nothing.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KtvRoomSongData extends JceStruct
{
	public static ArrayList<KtvRoomSongItem> cache_vecSongInfo;
	private static final long serialVersionUID = 0L;
	public String strRoomId = "";
	public String strShowId = "";
	public ArrayList<KtvRoomSongItem> vecSongInfo = null;

	static {
		// Creating the KtvRoomSongItem here also initializes that class and runs its own static
		// block, which fills its cache_vctUid.
		cache_vecSongInfo = new ArrayList();
		KtvRoomSongItem item = new KtvRoomSongItem();
		cache_vecSongInfo.add(item);
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.strRoomId = inputStream.y(0, false);
		this.strShowId = inputStream.y(1, false);
		this.vecSongInfo = ((ArrayList)inputStream.h(cache_vecSongInfo, 2, false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.strRoomId != null) {
			outputStream.m(this.strRoomId, 0);
		}
		if (this.strShowId != null) {
			outputStream.m(this.strShowId, 1);
		}
		if (this.vecSongInfo != null)
			outputStream.n(this.vecSongInfo, 2);
	}

	public KtvRoomSongData() {
	}

	public KtvRoomSongData(String strRoomId) {
		this.strRoomId = strRoomId;
	}

	public KtvRoomSongData(String strRoomId, String strShowId) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public KtvRoomSongData(String strRoomId, String strShowId, ArrayList<KtvRoomSongItem> vecSongInfo) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.vecSongInfo = vecSongInfo;
	}
}
