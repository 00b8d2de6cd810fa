/*
 * Describes one song as a JCE struct of strings and ints, each bound to a tag from 0 to 9 that
 * readFrom and writeTo share. The constructors fill a leading run of fields in tag order, from
 * name alone up to all ten tagged fields. The struct holds no nested struct or list, so readFrom
 * needs no cache templates. searchId has no tag and is neither read nor written, so it stays local
 * to the object and does not survive encoding and decoding.
 */
package talneto;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SongInfo extends JceStruct {
	private static final long serialVersionUID = 0L;

	public String name = "";
	public int original_id = 0;
	public String song_mid = "";
	public String singer_name = "";
	public int singer_id = 0;
	public int type = 0;
	public String album_mid = "";
	public String file_mid = "";//歌曲的介质id
	public String cover_url = "";
	public String strSingerMid = "";
	
    /**
     * Starts null, unlike the tagged strings, which start empty. readFrom never touches it.
     */
    public String searchId;

	public SongInfo() {
	}

	public SongInfo(String name) {
		this.name = name;
	}

	public SongInfo(String name, int original_id) {
		this.name = name;
		this.original_id = original_id;
	}

	public SongInfo(String name, int original_id, String song_mid) {
		this.name = name;
		this.original_id = original_id;
		this.song_mid = song_mid;
	}

	public SongInfo(String name, int original_id, String song_mid, String singer_name) {
		this.name = name;
		this.original_id = original_id;
		this.song_mid = song_mid;
		this.singer_name = singer_name;
	}

	public SongInfo(String name, int original_id, String song_mid, String singer_name, int singer_id) {
		this.name = name;
		this.original_id = original_id;
		this.song_mid = song_mid;
		this.singer_name = singer_name;
		this.singer_id = singer_id;
	}

	public SongInfo(String name, int original_id, String song_mid, String singer_name, int singer_id, int type) {
		this.name = name;
		this.original_id = original_id;
		this.song_mid = song_mid;
		this.singer_name = singer_name;
		this.singer_id = singer_id;
		this.type = type;
	}

	public SongInfo(String name, int original_id, String song_mid, String singer_name, int singer_id, int type, String album_mid) {
		this.name = name;
		this.original_id = original_id;
		this.song_mid = song_mid;
		this.singer_name = singer_name;
		this.singer_id = singer_id;
		this.type = type;
		this.album_mid = album_mid;
	}
	
	public SongInfo(String name, int original_id, String song_mid, String singer_name, int singer_id, int type, String album_mid, String file_mid) {
		this.name = name;
		this.original_id = original_id;
		this.song_mid = song_mid;
		this.singer_name = singer_name;
		this.singer_id = singer_id;
		this.type = type;
		this.album_mid = album_mid;
		this.file_mid = file_mid;
	}

	public SongInfo(String name, int original_id, String song_mid, String singer_name, int singer_id, int type, String album_mid, String file_mid, String cover_url) {
		this.name = name;
		this.original_id = original_id;
		this.song_mid = song_mid;
		this.singer_name = singer_name;
		this.singer_id = singer_id;
		this.type = type;
		this.album_mid = album_mid;
		this.file_mid = file_mid;
		this.cover_url = cover_url;
	}
	
	/**
	 * Assigns all ten tagged fields. searchId has no constructor parameter and must be set
	 * directly.
	 */
	public SongInfo(String name, int original_id, String song_mid, String singer_name, int singer_id, int type, String album_mid, String file_mid, String cover_url, String strSingerMid) {
		this.name = name;
		this.original_id = original_id;
		this.song_mid = song_mid;
		this.singer_name = singer_name;
		this.singer_id = singer_id;
		this.type = type;
		this.album_mid = album_mid;
		this.file_mid = file_mid;
		this.cover_url = cover_url;
		this.strSingerMid = strSingerMid;
	}
	
	@Override
	public void readFrom(JceInputStream _os) {
		// Each string tag is read with no fallback value, unlike the int tags at 1, 4 and 5. Those
		// pass their current value, so an absent int tag keeps what the field already held.
		name = _os.readString(0, false);
		original_id = _os.read(original_id, 1, false);
		song_mid = _os.readString(2, false);
		singer_name = _os.readString(3, false);
		singer_id = _os.read(singer_id, 4, false);
		type = _os.read(type, 5, false);
		album_mid = _os.readString(6, false);
		file_mid = _os.readString(7, false);
		cover_url = _os.readString(8, false);
		strSingerMid = _os.readString(9, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Null string fields are skipped, so a peer sees those tags as absent. The ints at tags 1,
		// 4 and 5 are always written.
		if (null != name) {
			_os.write(name, 0);
		}
		_os.write(original_id, 1);
		if (null != song_mid) {
			_os.write(song_mid, 2);
		}
		if (null != singer_name) {
			_os.write(singer_name, 3);
		}
		_os.write(singer_id, 4);
		_os.write(type, 5);
		if (null != album_mid) {
			_os.write(album_mid, 6);
		}
		if (null != file_mid) {
			_os.write(file_mid, 7);
		}
		if (null != cover_url) {
			_os.write(cover_url, 8);
		}
		if (null != strSingerMid) {
			_os.write(strSingerMid, 9);
		}
	}
}
