/*
 * Holds integer codes for audio file formats; 1 stands for MP3.
 */
package cymelor;

import java.io.Serializable;

public final class AudioType implements Serializable {

	// 音频文件格式：MP3
	public static final int _MP3 = 1;

}
