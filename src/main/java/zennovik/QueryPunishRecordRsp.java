/*
 * Carries a list of strings on tag 0 as a JCE struct. writeTo skips a null list, and readFrom
 * decodes the list through a shared one-element prototype.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryPunishRecordRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Its single empty-string entry only tells the reader that the elements are String, so it has
	 * to keep that one entry.
	 */
	public static ArrayList<String> cache_vec_all;

	static {
		cache_vec_all = new ArrayList<String>();
		String empty = "";
		cache_vec_all.add(empty);
	}

	public ArrayList<String> vec_all;

	public QueryPunishRecordRsp()
	{
		this.vec_all = null;
	}

	public QueryPunishRecordRsp(ArrayList<String> vec_all)
	{
		this.vec_all = vec_all;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.vec_all = (ArrayList<String>)inputStream.read(cache_vec_all, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (null != this.vec_all) {
			outputStream.write(this.vec_all, 0);
		}
	}
}
