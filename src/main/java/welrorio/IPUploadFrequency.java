/*
 * Holds two int counters as a JceStruct under tags 0 and 1, both written without any null check
 * and read back under the same tags.
 */
package welrorio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
* ip控频
*/
public class IPUploadFrequency extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	* 第一次上传时间
	*/
	public int firstUploadTime = 0;


	/**
	* 上传次数
	*/
	public int uploadCount = 0;


	public IPUploadFrequency()
	{
	}

	/**
	 * Write order follows tag order; firstUploadTime must stay tag 0 and uploadCount tag 1 in both
	 * this method and readFrom.
	 */
	public void writeTo(JceOutputStream _os)
	{
		_os.i(firstUploadTime, 0);
		_os.i(uploadCount, 1);
	}

	public void readFrom(JceInputStream _is)
	{
		this.firstUploadTime = _is.e(firstUploadTime, 0, false);
		this.uploadCount = _is.e(uploadCount, 1, false);
	}

	public IPUploadFrequency(int firstUploadTime)
	{
		this.firstUploadTime = firstUploadTime;
	}

	public IPUploadFrequency(int firstUploadTime, int uploadCount)
	{
		this.firstUploadTime = firstUploadTime;
		this.uploadCount = uploadCount;
	}

}
