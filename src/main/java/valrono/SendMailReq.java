/*
 * Builds a mail request as JCE tags 0 to 5: a GameMiddleInfo, a content id, the content text, a
 * recipient uid, a string-to-string attachment map and a GamePlatInfo. The cache_ statics are
 * shared decoding templates. writeTo omits null fields and always writes to_uid.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SendMailReq extends JceStruct {

	public static GameMiddleInfo cache_game_middle_info = new GameMiddleInfo();
	/**
	 * The single entry added in the static block only supplies the String key and value types for
	 * decoding tag 4. It is not attachment data.
	 */
	public static Map<String, String> cache_attachment = new HashMap<String, String>();

	static {
		String str = "";
		cache_attachment.put(str, str);
	}

	public static GamePlatInfo cache_game_plat_info = new GamePlatInfo();

	public GameMiddleInfo game_middle_info;
	public String content_id;
	public String content;
	public long to_uid;
	public Map<String, String> attachment;
	public GamePlatInfo game_plat_info;

	public SendMailReq() {
		game_middle_info = null;
		content_id = "";
		content = "";
		to_uid = 0l;
		attachment = null;
		game_plat_info = null;
	}

	public SendMailReq(GameMiddleInfo game_middle_info, String content_id, String content, long to_uid,
			Map<String, String> attachment, GamePlatInfo game_plat_info) {
		this.game_middle_info = game_middle_info;
		this.content_id = content_id;
		this.content = content;
		this.to_uid = to_uid;
		this.attachment = attachment;
		this.game_plat_info = game_plat_info;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		game_middle_info = (GameMiddleInfo) _is.read(cache_game_middle_info, 0, false);
		content_id = _is.readString(1, false);
		content = _is.readString(2, false);
		// A missing tag 3 leaves to_uid at its current value, which is 0 after the no-arg
		// constructor.
		to_uid = _is.read(to_uid, 3, false);
		attachment = (Map<String, String>) _is.read(cache_attachment, 4, false);
		game_plat_info = (GamePlatInfo) _is.read(cache_game_plat_info, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != game_middle_info) {
			_os.write(game_middle_info, 0);
		}
		if (null != content_id) {
			_os.write(content_id, 1);
		}
		if (null != content) {
			_os.write(content, 2);
		}
		_os.write(to_uid, 3);
		if (null != attachment) {
			_os.write(attachment, 4);
		}
		if (null != game_plat_info) {
			_os.write(game_plat_info, 5);
		}
	}

}
