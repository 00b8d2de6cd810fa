/*
 * Holds one song's gift data as a JCE struct: a SongInfo, a ShowUgcInfo, a list of supporting
 * users and several int counters, each bound to a fixed tag from 0 to 8. readFrom and writeTo use
 * the same tag numbers. readFrom decodes the nested structs and the user list by passing the
 * static cache_ objects as type templates. Those templates are built in static initializers, so
 * they exist before any decode runs. writeTo skips the four reference fields when they are null,
 * but it always writes the five ints.
 */
package talneto;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import ralvibex.ShowUgcInfo;

public class SongGiftInfo extends JceStruct {
	private static final long serialVersionUID = 0L;

	public SongInfo stSonginfo = null;
	public ShowUgcInfo stShowUgcInfo = null;
	/**
	 * Null until a constructor or readFrom sets it. writeTo omits tag 2 while this is null, so an
	 * empty list is sent as a list of length zero and a null list is not sent at all.
	 */
	public ArrayList<UserInfo> vctUserSupport = null;
	public int iSupportCoinNum = 0;
	public int type = 0;
	public String strSingerName = "";
	public int iSupporterNum = 0;// 赠送人数
	public int iSupportFlowerNum = 0;// 赠送鲜花数
	public int playstate = 0;// 播放状态

	public SongGiftInfo() {
	}

	public SongGiftInfo(SongInfo stSonginfo) {
		this.stSonginfo = stSonginfo;
	}

	public SongGiftInfo(SongInfo stSonginfo, ShowUgcInfo stShowUgcInfo) {
		this.stSonginfo = stSonginfo;
		this.stShowUgcInfo = stShowUgcInfo;
	}

	public SongGiftInfo(SongInfo stSonginfo, ShowUgcInfo stShowUgcInfo, ArrayList<UserInfo> vctUserSupport) {
		this.stSonginfo = stSonginfo;
		this.stShowUgcInfo = stShowUgcInfo;
		this.vctUserSupport = vctUserSupport;
	}

	public SongGiftInfo(SongInfo stSonginfo, ShowUgcInfo stShowUgcInfo, ArrayList<UserInfo> vctUserSupport, int iSupportCoinNum) {
		this.stSonginfo = stSonginfo;
		this.stShowUgcInfo = stShowUgcInfo;
		this.vctUserSupport = vctUserSupport;
		this.iSupportCoinNum = iSupportCoinNum;
	}

	public SongGiftInfo(SongInfo stSonginfo, ShowUgcInfo stShowUgcInfo, ArrayList<UserInfo> vctUserSupport, int iSupportCoinNum, int type) {
		this.stSonginfo = stSonginfo;
		this.stShowUgcInfo = stShowUgcInfo;
		this.vctUserSupport = vctUserSupport;
		this.iSupportCoinNum = iSupportCoinNum;
		this.type = type;
	}

	public SongGiftInfo(SongInfo stSonginfo, ShowUgcInfo stShowUgcInfo, ArrayList<UserInfo> vctUserSupport, int iSupportCoinNum,
			int type, String strSingerName) {
		this.stSonginfo = stSonginfo;
		this.stShowUgcInfo = stShowUgcInfo;
		this.vctUserSupport = vctUserSupport;
		this.iSupportCoinNum = iSupportCoinNum;
		this.type = type;
		this.strSingerName = strSingerName;
	}

	public SongGiftInfo(SongInfo stSonginfo, ShowUgcInfo stShowUgcInfo, ArrayList<UserInfo> vctUserSupport, int iSupportCoinNum,
			int type, String strSingerName, int iSupporterNum) {
		this.stSonginfo = stSonginfo;
		this.stShowUgcInfo = stShowUgcInfo;
		this.vctUserSupport = vctUserSupport;
		this.iSupportCoinNum = iSupportCoinNum;
		this.type = type;
		this.strSingerName = strSingerName;
		this.iSupporterNum = iSupporterNum;
	}

	public SongGiftInfo(SongInfo stSonginfo, ShowUgcInfo stShowUgcInfo, ArrayList<UserInfo> vctUserSupport, int iSupportCoinNum,
			int type, String strSingerName, int iSupporterNum, int iSupportFlowerNum) {
		this.stSonginfo = stSonginfo;
		this.stShowUgcInfo = stShowUgcInfo;
		this.vctUserSupport = vctUserSupport;
		this.iSupportCoinNum = iSupportCoinNum;
		this.type = type;
		this.strSingerName = strSingerName;
		this.iSupporterNum = iSupporterNum;
		this.iSupportFlowerNum = iSupportFlowerNum;
	}

	/**
	 * Assigns all nine fields. Each narrower overload assigns a leading subset in the same order
	 * and leaves the rest at their initializers; for example, the two-argument form leaves
	 * vctUserSupport null, strSingerName empty and every counter 0.
	 */
	public SongGiftInfo(SongInfo stSonginfo, ShowUgcInfo stShowUgcInfo, ArrayList<UserInfo> vctUserSupport, int iSupportCoinNum,
			int type, String strSingerName, int iSupporterNum, int iSupportFlowerNum, int playstate) {
		this.stSonginfo = stSonginfo;
		this.stShowUgcInfo = stShowUgcInfo;
		this.vctUserSupport = vctUserSupport;
		this.iSupportCoinNum = iSupportCoinNum;
		this.type = type;
		this.strSingerName = strSingerName;
		this.iSupporterNum = iSupporterNum;
		this.iSupportFlowerNum = iSupportFlowerNum;
		this.playstate = playstate;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		// Every read is optional, so a missing tag does not throw. The tag numbers here must stay
		// in step with writeTo and with whatever peer encodes this struct.
		stSonginfo = (SongInfo) _os.read(cache_stSonginfo, 0, false);
		stShowUgcInfo = (ShowUgcInfo) _os.read(cache_stShowUgcInfo, 1, false);
		vctUserSupport = (ArrayList<UserInfo>) _os.read(cache_vctUserSupport, 2, false);
		// For the int tags the current field value is passed as the fallback, so an absent tag
		// keeps the constructor-set or default value.
		iSupportCoinNum = _os.read(iSupportCoinNum, 3, false);
		type = _os.read(type, 4, false);
		strSingerName = _os.readString(5, false);
		iSupporterNum = _os.read(iSupporterNum, 6, false);
		iSupportFlowerNum = _os.read(iSupportFlowerNum, 7, false);
		playstate = _os.read(playstate, 8, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Null reference fields are left out of the stream rather than written as empty values,
		// and a reader then sees those tags as absent.
		if (null != stSonginfo) {
			_os.write(stSonginfo, 0);
		}
		if (null != stShowUgcInfo) {
			_os.write(stShowUgcInfo, 1);
		}
		if (null != vctUserSupport) {
			_os.write(vctUserSupport, 2);
		}
		// Ints have no null state, so tags 3, 4, 6, 7 and 8 are written every time, even when 0.
		_os.write(iSupportCoinNum, 3);
		_os.write(type, 4);
		if (null != strSingerName) {
			_os.write(strSingerName, 5);
		}
		_os.write(iSupporterNum, 6);
		_os.write(iSupportFlowerNum, 7);
		_os.write(playstate, 8);
	}

	/**
	 * Type template for decoding tag 0. Static initializers run when the class is initialized, so
	 * this is set before any readFrom call even though it is declared below it.
	 */
	static public SongInfo cache_stSonginfo;
	static {
		cache_stSonginfo = new SongInfo();
	}

	static public ShowUgcInfo cache_stShowUgcInfo;
	static {
		cache_stShowUgcInfo = new ShowUgcInfo();
	}

	/**
	 * A one-element list whose single UserInfo gives readFrom the element type for tag 2. All
	 * instances share it, and it is passed to read only as a template.
	 */
	static public ArrayList<UserInfo> cache_vctUserSupport;
	static {
		cache_vctUserSupport = new ArrayList<UserInfo>();
		UserInfo info = new UserInfo();
		cache_vctUserSupport.add(info);
	}
}
