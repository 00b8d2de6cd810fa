/*
 * Integer codes 1 to 4 naming the storage backend: COS, timage, svp, and the one commented only as
 * cloud storage.
 */
package elrivel;

import java.io.Serializable;

public class QnuPlatFormType implements Serializable
{
	/**
	 * 用于序列化
	 */
	private static final long serialVersionUID = 0L;
	
	
	/**
	 * 云存储-COS
	 */
	public final static int _QnuPlatFormCos = 1;
	
	/**
	 * 云存储-timage
	 */
	public final static int _QnuPlatFormTimage = 2;
	
	/**
	 * 云存储-svp
	 */
	public final static int _QnuPlatFormSvp = 3;
	
	/**
	 * 云存储
	 */
	public final static int _QnuPlatFormTencentCloud = 4;
}
