/*
 * Returns a total, a list of UgcTopic entries and a has_more flag, encoded as JCE tags 0, 1 and 3;
 * tag 2 is not used, and the reader and writer must agree on this. has_more defaults to true and
 * total to 0 when not given.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HcGetSecondsUgcListRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int total;
	public ArrayList<UgcTopic> topics;
	public boolean has_more;
	/**
	 * Static, shared template list holding one empty UgcTopic, added in the static block, that
	 * readFrom passes so tag 1 is decoded as a list of UgcTopic.
	 */
	public static ArrayList<UgcTopic> cache_topics = new ArrayList();

	public HcGetSecondsUgcListRsp()
	{
		this.total = 0;
		this.topics = null;
		this.has_more = true;
	}

	public HcGetSecondsUgcListRsp(int total)
	{
		this.topics = null;
		this.has_more = true;
		this.total = total;
	}

	public HcGetSecondsUgcListRsp(int total, ArrayList<UgcTopic> topics)
	{
		this.has_more = true;
		this.total = total;
		this.topics = topics;
	}

	public HcGetSecondsUgcListRsp(int total, ArrayList<UgcTopic> topics, boolean has_more)
	{
		this.total = total;
		this.topics = topics;
		this.has_more = has_more;
	}

	@Override
	public void readFrom(JceInputStream input)
	{
		this.total = input.read(this.total, 0, false);
		this.topics = ((ArrayList)input.read(cache_topics, 1, false));
		this.has_more = input.read(this.has_more, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream output)
	{
		output.write(this.total, 0);
		if (this.topics != null)
		{
			output.write(this.topics, 1);
		}
		output.write(this.has_more, 3);
	}

	static
	{
		UgcTopic topic = new UgcTopic();
		cache_topics.add(topic);
	}
}
