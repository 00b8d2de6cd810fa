/*
 * Carries a score on tag 0 and a text field on tag 1 as a JCE struct, read and written with
 * matching tags, and writes the text only when it is not null.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HealthInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long score = 0L;
	public String str_info = "";

	public HealthInfo()
	{
	}

	public HealthInfo(long score)
	{
		this.score = score;
	}

	public HealthInfo(long score, String str_info)
	{
		this.score = score;
		this.str_info = str_info;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.score = inputStream.read(this.score, 0, false);
		// Unlike the score read, no current value is passed here, so the empty-string default does
		// not carry over when tag 1 is absent.
		this.str_info = inputStream.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		outputStream.write(this.score, 0);
		if (null != this.str_info) {
			outputStream.write(this.str_info, 1);
		}
	}
}
