/*
 * Returns a map from long keys to RightRoomList values, plus a room text string, on JCE tags 0 and
 * 1. The map starts null, and readFrom obtains it through the static cache_mapMask2RightRoomList.
 * That map holds one entry, 0L -> a new RightRoomList, built once in the static block. writeTo
 * skips either field when it is null.
 */
package renvolin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserRoomInfoRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public static Map<Long, RightRoomList> cache_mapMask2RightRoomList = new HashMap<Long, RightRoomList>();

	static {
		RightRoomList rhs = new RightRoomList();
		cache_mapMask2RightRoomList.put(0L, rhs);
	}

	// Default constructor
	public GetUserRoomInfoRsp() {
	}

	// Constructors with parameters
	public GetUserRoomInfoRsp(Map<Long, RightRoomList> mapMask2RightRoomList) {
		this.mapMask2RightRoomList = mapMask2RightRoomList;
	}

	public GetUserRoomInfoRsp(Map<Long, RightRoomList> mapMask2RightRoomList,
			String strRoomText) {
		this.mapMask2RightRoomList = mapMask2RightRoomList;
		this.strRoomText = strRoomText;
	}

	/**
	 * Declared after the constructors but initialised before any constructor body runs, so a
	 * constructor's arguments replace these null and empty-string defaults.
	 */
	public Map<Long, RightRoomList> mapMask2RightRoomList = null;
	public String strRoomText = "";

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		mapMask2RightRoomList = (Map<Long, RightRoomList>) jceinputstream.h(
				cache_mapMask2RightRoomList, 0, false);
		strRoomText = jceinputstream.y(1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		if (mapMask2RightRoomList != null) {
			jceoutputstream.o(mapMask2RightRoomList, 0);
		}
		if (strRoomText != null) {
			jceoutputstream.m(strRoomText, 1);
		}
	}

}
