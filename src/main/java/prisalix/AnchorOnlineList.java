/*
 * Wraps a list of RoomListItem entries under tag 0 of a JCE struct. The static cache_vctOnlineList
 * is seeded with one RoomListItem at class load and gives readFrom the element type. writeTo omits
 * the list when it is null.
 */
package prisalix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 主播在线列表
 */
public final class AnchorOnlineList extends JceStruct {
	public ArrayList<RoomListItem> vctOnlineList = null;

	public AnchorOnlineList() {
	}

	public AnchorOnlineList( ArrayList<RoomListItem> vctOnlineList ) {
		this.vctOnlineList = vctOnlineList;
	}

	@Override
	public void readFrom( JceInputStream _is ) {
		// The cache's sample element makes the stream decode each element as a RoomListItem.
		vctOnlineList = (ArrayList<RoomListItem>) _is.read(cache_vctOnlineList, 0, false);
	}

	@Override
	public void writeTo( JceOutputStream _os ) {
		if (null != vctOnlineList) {
			_os.write(vctOnlineList, 0);
		}
	}

	/**
	 * Static and shared by all instances. It serves only as a type sample and must not be emptied.
	 */
	public static ArrayList<RoomListItem> cache_vctOnlineList = new ArrayList<RoomListItem>();

	static {
		cache_vctOnlineList.add(new RoomListItem());
	}
}
