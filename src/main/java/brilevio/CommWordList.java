/*
 * Pairs a list of plain words with a list of CommWordRule entries and encodes both as optional JCE
 * lists under tags 0 and 1.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CommWordList extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public ArrayList<String> vec_words;
	public ArrayList<CommWordRule> vec_items;

	public static ArrayList<String> cache_vec_words;
	public static ArrayList<CommWordRule> cache_vec_items;

	public CommWordList()
	{
		this.vec_words = null;
		this.vec_items = null;
	}

	public CommWordList(ArrayList<String> vec_words)
	{
		this.vec_items = null;
		this.vec_words = vec_words;
	}

	public CommWordList(ArrayList<String> vec_words, ArrayList<CommWordRule> vec_items)
	{
		this.vec_words = vec_words;
		this.vec_items = vec_items;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		// Each cache list holds one sample element, an empty string or an empty rule, which tells
		// the stream how to decode every list entry; the tag order must match writeTo.
		this.vec_words = ((ArrayList)inputStream.read(cache_vec_words, 0, false));
		this.vec_items = ((ArrayList)inputStream.read(cache_vec_items, 1, false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		// A null list is simply omitted, so nothing is written for that tag.
		if (this.vec_words != null)
		{
			outputStream.write(this.vec_words, 0);
		}
		if (this.vec_items != null)
			outputStream.write(this.vec_items, 1);
	}

	static
	{
		cache_vec_words = new ArrayList();
		cache_vec_words.add("");

		cache_vec_items = new ArrayList();

		CommWordRule rule = new CommWordRule();
		cache_vec_items.add(rule);
	}
}
