/*
 * Records one match found in a check: an int level, the matched word, a reason text and an int
 * source, written as JCE tags 0 to 3. CheckResult keeps a list of these, and its template list
 * uses a default HitItem to tell the reader the element type.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HitItem extends JceStruct
{
	public static int cache_level;
	public static int cache_source;
	private static final long serialVersionUID = 0L;

	public int level;
	public String hit_word;
	public String str_reason;
	public int source;

	/**
	 * The defaults set here, zero and empty strings, are also what each shorter constructor gives
	 * the fields it omits.
	 */
	public HitItem()
	{
		this.level = 0;
		this.hit_word = "";
		this.str_reason = "";

		this.source = 0;
	}

	public HitItem(int level)
	{
		this.hit_word = "";
		this.str_reason = "";

		this.source = 0;
		this.level = level;
	}

	public HitItem(int level, String hit_word)
	{
		this.str_reason = "";

		this.source = 0;
		this.level = level;
		this.hit_word = hit_word;
	}

	public HitItem(int level, String hit_word, String str_reason)
	{
		this.source = 0;
		this.level = level;
		this.hit_word = hit_word;
		this.str_reason = str_reason;
	}

	public HitItem(int level, String hit_word, String str_reason, int source)
	{
		this.level = level;
		this.hit_word = hit_word;
		this.str_reason = str_reason;
		this.source = source;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.level = inputStream.read(this.level, 0, false);
		this.hit_word = inputStream.readString(1, false);
		this.str_reason = inputStream.readString(2, false);
		this.source = inputStream.read(this.source, 3, false);
	}

	/**
	 * The two ints are always written; the strings only when not null.
	 */
	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		outputStream.write(this.level, 0);
		if (this.hit_word != null)
			outputStream.write(this.hit_word, 1);
		if (this.str_reason != null)
			outputStream.write(this.str_reason, 2);
		outputStream.write(this.source, 3);
	}
}
