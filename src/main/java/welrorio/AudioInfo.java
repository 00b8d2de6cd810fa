/*
 * Carries four audio attributes as a JceStruct, writing and reading them under tags 0 to 3 in
 * declaration order. The two ints are always written and the two strings are skipped when null;
 * the constructors fill a prefix of the fields and leave the rest at their initial values.
 */
package welrorio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
* 音频信息
*/
public class AudioInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	* 时长
	*/
	public int duration = 0;


	/**
	* MD5
	*/
	public String md5 = "";


	/**
	* 大小
	*/
	public int size = 0;

	/**
	* 文件名字符串
	*/
	public String strFileNameSvp = "";


	public AudioInfo()
	{
	}

	/**
	 * Tags here must match those in readFrom; a null md5 or strFileNameSvp leaves tag 1 or 3 out
	 * of the output.
	 */
	public void writeTo(JceOutputStream _os)
	{
		_os.i(duration, 0);
		if (null != md5)
		{
			_os.m(md5, 1);
		}
		_os.i(size, 2);
		if (null != strFileNameSvp)
		{
			_os.m(strFileNameSvp, 3);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		this.duration = _is.e(duration, 0, false);
		this.md5 = _is.y(1, false);
		this.size = _is.e(size, 2, false);
		this.strFileNameSvp = _is.y(3, false);
	}

	public AudioInfo(int duration)
	{
		this.duration = duration;
	}

	public AudioInfo(int duration, String md5)
	{
		this.duration = duration;
		this.md5 = md5;
	}

	public AudioInfo(int duration, String md5, int size)
	{
		this.duration = duration;
		this.md5 = md5;
		this.size = size;
	}

	public AudioInfo(int duration, String md5, int size, String strFileNameSvp)
	{
		this.duration = duration;
		this.md5 = md5;
		this.size = size;
		this.strFileNameSvp = strFileNameSvp;
	}

}
