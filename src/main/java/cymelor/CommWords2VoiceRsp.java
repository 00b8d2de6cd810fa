/*
 * Response carrying the generated audio, encoded with JCE tags 0 to 3. It holds a URL, a duration
 * as a number and as a string, and a format code. Both strings are skipped when null, while
 * duration and type are always written.
 */
package cymelor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 定义CommWords2VoiceRsp结构体
public final class CommWords2VoiceRsp extends JceStruct {

	public static int cache_type;
	
	// 音频文件可访问路径
	public String url = "";
	// 音频文件播放时长
	public long duration = 0;
	// 音频文件格式
	public int type = 0;
	// 音频文件播放时长字符串
	public String durString = "";
	

	public CommWords2VoiceRsp() {
	}

	public CommWords2VoiceRsp(String url, long duration, int type, String durString) {
		this.url = url;
		this.duration = duration;
		this.type = type;
		this.durString = durString;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.url = _is.readString(0, false);	
		this.duration = _is.read(duration, 1, false);	
		// The current value of type is passed as the fallback, so a missing tag 2 leaves it at 0.
		this.type = _is.read(type, 2, false);	
		this.durString = _is.readString(3, false);
	}
	
	
	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != url) {
			_os.write(url, 0);
		}		
		_os.write(duration, 1);	
		_os.write(type, 2);	
		if (null != durString) {
			_os.write(durString, 3);
		}
	}
}
