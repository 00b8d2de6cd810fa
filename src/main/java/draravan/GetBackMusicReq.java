/*
 * Sends a long guest_uin on tag 0 and a list of share id strings on tag 1, and both are optional
 * on read. The list is decoded against a static template list whose single string element marks
 * String as the element type. A null list is left out on write, while tag 0 is always written.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetBackMusicReq extends JceStruct
{
	private static final long serialVersionUID = 0;

	public GetBackMusicReq() {

	}

	public GetBackMusicReq(long guest_uin) {
		this.guest_uin = guest_uin;
	}

	public GetBackMusicReq(long guest_uin, ArrayList<String> shareid_list) {
		this.guest_uin = guest_uin;
		this.shareid_list = shareid_list;
	}

	public long guest_uin = 0;
	public ArrayList<String> shareid_list = null;

	@Override
	public void readFrom(JceInputStream _os) {
		guest_uin = _os.read(guest_uin, 0, false);
		shareid_list = (ArrayList<String>) _os.read(GetBackMusicReq.cache_shareid_list, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(guest_uin, 0);
		if (null != shareid_list) {
			_os.write(shareid_list, 1);
		}
	}

	public static ArrayList<String> cache_shareid_list;
	static {
		cache_shareid_list = new ArrayList<String>();
		cache_shareid_list.add("");
	}
}
