package elrivel;

import java.io.Serializable;

/**
 * 上传状态
 */
public class QnuUploadStatusType implements Serializable
{
	/**
	 * 用于序列化
	 */
	private static final long serialVersionUID = 0L;
	
	/**
	 * 分片上传
	 */
	public static final int _QnuNormalUpload = 0;
	/**
	 * 断点续传
	 */
	public static final int _QnuResumeUpload = 1;
	/**
	 * 秒传
	 */
	public static final int _QnuQuickUpload = 2;
}
