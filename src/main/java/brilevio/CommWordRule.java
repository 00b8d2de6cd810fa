/*
 * Describes one word rule made of a keyword, an int alpha and a replacement string, stored in JCE
 * tags 0, 1 and 2.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CommWordRule extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String keyword;
	public int alpha;
	public String replace_word;

	/**
	 * Each shorter constructor fills the fields it is not given with the same empty string or zero
	 * that the no-argument constructor uses.
	 */
	public CommWordRule()
	{
		this.keyword = "";
		this.alpha = 0;
		this.replace_word = "";
	}

	public CommWordRule(String keyword)
	{
		this.alpha = 0;
		this.replace_word = "";
		this.keyword = keyword;
	}

	public CommWordRule(String keyword, int alpha)
	{
		this.replace_word = "";
		this.keyword = keyword;
		this.alpha = alpha;
	}

	public CommWordRule(String keyword, int alpha, String replace_word)
	{
		this.keyword = keyword;
		this.alpha = alpha;
		this.replace_word = replace_word;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.keyword = inputStream.readString(0, false);
		this.alpha = inputStream.read(this.alpha, 1, false);
		this.replace_word = inputStream.readString(2, false);
	}

	/**
	 * alpha is written even when zero, while either string is skipped when null.
	 */
	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.keyword != null)
			outputStream.write(this.keyword, 0);
		outputStream.write(this.alpha, 1);
		if (this.replace_word != null)
			outputStream.write(this.replace_word, 2);
	}
}
