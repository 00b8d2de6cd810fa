/*
 * Returns a total, a page of UgcTopic entries, a has_more flag and a byte array stPassBack, under
 * JCE tags 0 to 3. The byte array is handled only as raw bytes and nothing in this class looks
 * inside it. has_more defaults to true, total to 0, and the list and byte array to null, which
 * writeTo then leaves out.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HcGetUgcListRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int total;
	public ArrayList<UgcTopic> topics;
	public boolean has_more;
	public byte[] stPassBack;
	public static ArrayList<UgcTopic> cache_topics = new ArrayList();
	public static byte[] cache_stPassBack;

	public HcGetUgcListRsp()
	{
		this.total = 0;
		this.topics = null;
		this.has_more = true;
		this.stPassBack = null;
	}

	public HcGetUgcListRsp(int total)
	{
		this.topics = null;
		this.has_more = true;
		this.stPassBack = null;
		this.total = total;
	}

	public HcGetUgcListRsp(int total, ArrayList<UgcTopic> topics)
	{
		this.has_more = true;
		this.stPassBack = null;
		this.total = total;
		this.topics = topics;
	}

	public HcGetUgcListRsp(int total, ArrayList<UgcTopic> topics, boolean has_more)
	{
		this.stPassBack = null;
		this.total = total;
		this.topics = topics;
		this.has_more = has_more;
	}

	public HcGetUgcListRsp(int total, ArrayList<UgcTopic> topics, boolean has_more, byte[] stPassBack)
	{
		this.total = total;
		this.topics = topics;
		this.has_more = has_more;
		this.stPassBack = stPassBack;
	}

	@Override
	public void readFrom(JceInputStream input)
	{
		this.total = input.read(this.total, 0, false);
		this.topics = ((ArrayList)input.read(cache_topics, 1, false));
		this.has_more = input.read(this.has_more, 2, false);
		this.stPassBack = input.read(cache_stPassBack, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream output)
	{
		output.write(this.total, 0);
		if (this.topics != null)
		{
			output.write(this.topics, 1);
		}
		output.write(this.has_more, 2);
		if (this.stPassBack != null)
		{
			output.write(this.stPassBack, 3);
		}
	}

	/**
	 * Builds the two shared templates: a one-element byte array and a list holding one empty
	 * UgcTopic, which readFrom passes to mark tags 1 and 3 as a UgcTopic list and a byte array.
	 */
	static
	{
		cache_stPassBack = new byte[1];
		UgcTopic topic = new UgcTopic();
		cache_topics.add(topic);
		cache_stPassBack[0] = 0;
	}
}
