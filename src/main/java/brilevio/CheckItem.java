/*
 * Carries one piece of text to be checked (an id, the content and an int source) and encodes it as
 * a JCE struct with tags 0, 1 and 2.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CheckItem extends JceStruct
{
	public static int cache_source;
	private static final long serialVersionUID = 0L;

	public String id;
	public String orig_content;
	public int source;

	public CheckItem()
	{
		this.id = "";
		this.orig_content = "";

		this.source = 0;
	}

	public CheckItem(String id)
	{
		this.orig_content = "";

		this.source = 0;
		this.id = id;
	}

	public CheckItem(String id, String orig_content)
	{
		this.source = 0;
		this.id = id;
		this.orig_content = orig_content;
	}

	public CheckItem(String id, String orig_content, int source)
	{
		this.id = id;
		this.orig_content = orig_content;
		this.source = source;
	}

	/**
	 * Reads each field under the same tag that writeTo uses, none of them required, and passes the
	 * current source value as the default for the int read.
	 */
	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.id = inputStream.readString(0, false);
		this.orig_content = inputStream.readString(1, false);
		this.source = inputStream.read(this.source, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		// A null string is left out of the stream, while source is always written.
		if (this.id != null)
			outputStream.write(this.id, 0);
		if (this.orig_content != null)
			outputStream.write(this.orig_content, 1);
		outputStream.write(this.source, 2);
	}
}
