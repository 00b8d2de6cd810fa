/*
 * Carries song-progress side data: three long values and two string-keyed extension maps, encoded
 * as a JCE struct under tags 0 to 4. writeTo always writes the three longs but writes each map
 * only when it is non-null. readFrom reads the same tags back and passes the static cache maps as
 * prototypes for the two map fields.
 */
package brirevo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SongSEIData extends JceStruct {

	/**
	 * 音频时间戳，当前音频歌唱时间戳
	 */
	public long lAudioTimeStamp = 0L;
	/**
	 * 当前Uid
	 */
	public long lUid = 0L;
	/**
	 * 伴奏走音频待唱歌词时间戳
	 */
	public long lAccompanyOffset = 0L;
	/**
	 * 扩展字典
	 */
	public java.util.Map<String, String> mapExt = null;
	public java.util.Map<String, byte[]> mapExtByte = null;

	public SongSEIData() {
	}

	public SongSEIData(long lAudioTimeStamp, long lUid, long lAccompanyOffset, java.util.Map<String, String> mapExt, java.util.Map<String, byte[]> mapExtByte) {
		this.lAudioTimeStamp = lAudioTimeStamp;
		this.lUid = lUid;
		this.lAccompanyOffset = lAccompanyOffset;
		this.mapExt = mapExt;
		this.mapExtByte = mapExtByte;
	}

	@Override
	public void readFrom(c_2 _os) {
		this.lAudioTimeStamp = _os.f(this.lAudioTimeStamp, 0, false);
		this.lUid = _os.f(this.lUid, 1, false);
		this.lAccompanyOffset = _os.f(this.lAccompanyOffset, 2, false);
		// Generic types are erased at runtime, so the unchecked cast depends on cache_mapExt
		// having String keys and values; keep the two in step.
		this.mapExt = (java.util.Map<String, String>) _os.h(cache_mapExt, 3, false);
		this.mapExtByte = (java.util.Map<String, byte[]>) _os.h(cache_mapExtByte, 4, false);

	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.lAudioTimeStamp, 0);
		_os.j(this.lUid, 1);
		_os.j(this.lAccompanyOffset, 2);
		// A null map is left out, so tag 3 is absent from that output.
		if (null != this.mapExt) {
			_os.o(this.mapExt, 3);
		}
		if (null != this.mapExtByte) {
			_os.o(this.mapExtByte, 4);
		}

	}

	/**
	 * Shared prototype holding one sample entry, used in the shown code only as a type template
	 * for readFrom.
	 */
	public static java.util.Map<String, String> cache_mapExt;
	static {
		cache_mapExt = new java.util.HashMap<java.lang.String, java.lang.String>();
		cache_mapExt.put("", "");
	}

	public static java.util.Map<String, byte[]> cache_mapExtByte;
	static {
		cache_mapExtByte = new java.util.HashMap<java.lang.String, byte[]>();
		cache_mapExtByte.put("", new byte[] { (byte) 0 });
	}

}
