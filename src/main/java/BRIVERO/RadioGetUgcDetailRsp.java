/*
 * Holds a topic, its comment list, a has_more flag and two share strings as JCE tags 0 to 4.
 * readFrom passes the static cache_topic and cache_comments samples along with the struct and list
 * tags, and writeTo writes the same tags, skipping any null reference field.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RadioGetUgcDetailRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * These static samples are shared by every instance and built once at class load, before any
	 * readFrom can run, so changing them would affect all later reads.
	 */
	public static RadioUgcTopic cache_topic = new RadioUgcTopic();
	public static ArrayList<RadioUgcComment> cache_comments;
	public RadioUgcTopic topic = null;

	public ArrayList<RadioUgcComment> comments = null;

	/**
	 * Unlike the other fields, this defaults to true, and it stays true unless a constructor that
	 * takes has_more sets it.
	 */
	public boolean has_more = true;

	public String share_id = "";

	public String share_description = "";

	public RadioGetUgcDetailRsp()
	{
	}

	public RadioGetUgcDetailRsp(RadioUgcTopic topic)
	{
		this.topic = topic;
	}

	public RadioGetUgcDetailRsp(RadioUgcTopic topic, ArrayList<RadioUgcComment> comments)
	{
		this.topic = topic;
		this.comments = comments;
	}

	public RadioGetUgcDetailRsp(RadioUgcTopic topic, ArrayList<RadioUgcComment> comments, boolean has_more)
	{
		this.topic = topic;
		this.comments = comments;
		this.has_more = has_more;
	}

	public RadioGetUgcDetailRsp(RadioUgcTopic topic, ArrayList<RadioUgcComment> comments, boolean has_more, String share_id)
	{
		this.topic = topic;
		this.comments = comments;
		this.has_more = has_more;
		this.share_id = share_id;
	}

	public RadioGetUgcDetailRsp(RadioUgcTopic topic, ArrayList<RadioUgcComment> comments, boolean has_more, String share_id, String share_description)
	{
		this.topic = topic;
		this.comments = comments;
		this.has_more = has_more;
		this.share_id = share_id;
		this.share_description = share_description;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		this.topic = ((RadioUgcTopic)inputStream.g(cache_topic, 0, false));
		this.comments = ((ArrayList)inputStream.h(cache_comments, 1, false));
		this.has_more = inputStream.j(this.has_more, 2, false);
		this.share_id = inputStream.y(3, false);
		this.share_description = inputStream.y(4, false);
	}

	@Override
	public void writeTo(d_2 outputStream)
	{
		if (this.topic != null)
			outputStream.k(this.topic, 0);
		if (this.comments != null)
			outputStream.n(this.comments, 1);
		outputStream.q(this.has_more, 2);
		if (this.share_id != null)
			outputStream.m(this.share_id, 3);
		if (this.share_description != null)
			outputStream.m(this.share_description, 4);
	}

	/**
	 * Fills cache_comments with exactly one default RadioUgcComment, so the list read at tag 1 is
	 * given a sample element.
	 */
	static
	{
		cache_comments = new ArrayList();

		RadioUgcComment comment = new RadioUgcComment();
		cache_comments.add(comment);
	}
}
