package elrivel;

import java.io.Serializable;

/**
 * 文件类型
 */
public class UploadFileType implements Serializable
{
	/**
	 * 用于序列化
	 */
	private static final long serialVersionUID = 0L;
	
	
	/**
	 * 图片
	 */
	public static final int _UploadFileTypeImage = 0;
	/**
	 * 视频
	 */
	public static final int _UploadFileTypeVideo = 1;
	/**
	 * 音频
	 */
	public static final int _UploadFileTypeAudio = 2;
	/**
	 * 普通文件
	 */
	public static final int _UploadFileTypeCommFlie = 3;
}
