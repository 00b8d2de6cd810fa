/*
 * Holds the fields of a push-to-all request and converts them to and from the JCE tagged binary
 * form. Callers fill the public fields directly or through a constructor. writeTo then emits each
 * field under a fixed tag from 0 to 14 in declaration order, and readFrom reads them back by the
 * same tags. The static cache_ objects are shared by every instance and are used only as type
 * templates when decoding the nested struct and the two lists. The static initializer fills them
 * at class load, before any readFrom can run.
 */
package PUSHAPI;

import ZALRELIA.Condition;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class WnsCmdPushAllReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Built when the class loads and handed to _is.read in readFrom so the stream knows to decode
	 * tag 2 as an IOSParam; all instances share this one object.
	 */
	public static IOSParam cache_iosParam = new IOSParam();
	/**
	 * Filled in the static block with a single empty string, which marks the list elements at tag
	 * 13 as strings for decoding.
	 */
	public static ArrayList<String> cache_specuid;
	/**
	 * Filled in the static block with a single Condition, which marks the list elements at tag 14
	 * as Condition structs for decoding.
	 */
	public static ArrayList<Condition> cache_condition;
	public String content;
	public String url;
	public IOSParam iosParam;
	public int overduetime;
	public int appid;
	public String title;
	public String icon;
	public int pushtype;
	public String extra;
	public String uniqueID;
	public String qua;
	public int start;
	public int num;
	public ArrayList<String> specuid;
	public ArrayList<Condition> condition;

	/**
	 * Strings start as "", ints as 0 and iosParam, specuid and condition as null. A freshly built
	 * instance therefore writes empty strings for tags 0, 1, 5, 6, 8, 9 and 10, zeros for the int
	 * tags, and leaves out tags 2, 13 and 14.
	 */
	public WnsCmdPushAllReq()
	{
		this.content = "";

		this.url = "";

		this.iosParam = null;

		this.overduetime = 0;

		this.appid = 0;

		this.title = "";

		this.icon = "";

		this.pushtype = 0;

		this.extra = "";

		this.uniqueID = "";

		this.qua = "";

		this.start = 0;

		this.num = 0;

		this.specuid = null;

		this.condition = null;
	}
	/**
	 * Each constructor after the no-arg one takes one more field, following declaration order, and
	 * gives every field not yet taken the same default as the no-arg constructor. For example,
	 * (content, url) leaves iosParam null, overduetime 0, title "" and both lists null.
	 */
	public WnsCmdPushAllReq(String content) {
		this.url = "";

		this.iosParam = null;

		this.overduetime = 0;

		this.appid = 0;

		this.title = "";

		this.icon = "";

		this.pushtype = 0;

		this.extra = "";

		this.uniqueID = "";

		this.qua = "";

		this.start = 0;

		this.num = 0;

		this.specuid = null;

		this.condition = null;
		this.content = content;
	}

	public WnsCmdPushAllReq(String content, String url) {
		this.iosParam = null;

		this.overduetime = 0;

		this.appid = 0;

		this.title = "";

		this.icon = "";

		this.pushtype = 0;

		this.extra = "";

		this.uniqueID = "";

		this.qua = "";

		this.start = 0;

		this.num = 0;

		this.specuid = null;

		this.condition = null;
		this.content = content;
		this.url = url;
	}

	public WnsCmdPushAllReq(String content, String url, IOSParam iosParam) {
		this.overduetime = 0;

		this.appid = 0;

		this.title = "";

		this.icon = "";

		this.pushtype = 0;

		this.extra = "";

		this.uniqueID = "";

		this.qua = "";

		this.start = 0;

		this.num = 0;

		this.specuid = null;

		this.condition = null;
		this.content = content;
		this.url = url;
		this.iosParam = iosParam;
	}

	public WnsCmdPushAllReq(String content, String url, IOSParam iosParam, int overduetime)
	{
		this.appid = 0;

		this.title = "";

		this.icon = "";

		this.pushtype = 0;

		this.extra = "";

		this.uniqueID = "";

		this.qua = "";

		this.start = 0;

		this.num = 0;

		this.specuid = null;

		this.condition = null;
		this.content = content;
		this.url = url;
		this.iosParam = iosParam;
		this.overduetime = overduetime;
	}

	public WnsCmdPushAllReq(String content, String url, IOSParam iosParam, int overduetime, int appid)
	{
		this.title = "";

		this.icon = "";

		this.pushtype = 0;

		this.extra = "";

		this.uniqueID = "";

		this.qua = "";

		this.start = 0;

		this.num = 0;

		this.specuid = null;

		this.condition = null;
		this.content = content;
		this.url = url;
		this.iosParam = iosParam;
		this.overduetime = overduetime;
		this.appid = appid;
	}

	public WnsCmdPushAllReq(String content, String url, IOSParam iosParam, int overduetime, int appid, String title)
	{
		this.icon = "";

		this.pushtype = 0;

		this.extra = "";

		this.uniqueID = "";

		this.qua = "";

		this.start = 0;

		this.num = 0;

		this.specuid = null;

		this.condition = null;
		this.content = content;
		this.url = url;
		this.iosParam = iosParam;
		this.overduetime = overduetime;
		this.appid = appid;
		this.title = title;
	}

	public WnsCmdPushAllReq(String content, String url, IOSParam iosParam, int overduetime, int appid, String title, String icon)
	{
		this.pushtype = 0;

		this.extra = "";

		this.uniqueID = "";

		this.qua = "";

		this.start = 0;

		this.num = 0;

		this.specuid = null;

		this.condition = null;
		this.content = content;
		this.url = url;
		this.iosParam = iosParam;
		this.overduetime = overduetime;
		this.appid = appid;
		this.title = title;
		this.icon = icon;
	}

	public WnsCmdPushAllReq(String content, String url, IOSParam iosParam, int overduetime, int appid, String title, String icon, int pushtype)
	{
		this.extra = "";

		this.uniqueID = "";

		this.qua = "";

		this.start = 0;

		this.num = 0;

		this.specuid = null;

		this.condition = null;
		this.content = content;
		this.url = url;
		this.iosParam = iosParam;
		this.overduetime = overduetime;
		this.appid = appid;
		this.title = title;
		this.icon = icon;
		this.pushtype = pushtype;
	}

	public WnsCmdPushAllReq(String content, String url, IOSParam iosParam, int overduetime, int appid, String title, String icon, int pushtype, String extra)
	{
		this.uniqueID = "";

		this.qua = "";

		this.start = 0;

		this.num = 0;

		this.specuid = null;

		this.condition = null;
		this.content = content;
		this.url = url;
		this.iosParam = iosParam;
		this.overduetime = overduetime;
		this.appid = appid;
		this.title = title;
		this.icon = icon;
		this.pushtype = pushtype;
		this.extra = extra;
	}

	public WnsCmdPushAllReq(String content, String url, IOSParam iosParam, int overduetime, int appid, String title, String icon, int pushtype, String extra, String uniqueID)
	{
		this.qua = "";

		this.start = 0;

		this.num = 0;

		this.specuid = null;

		this.condition = null;
		this.content = content;
		this.url = url;
		this.iosParam = iosParam;
		this.overduetime = overduetime;
		this.appid = appid;
		this.title = title;
		this.icon = icon;
		this.pushtype = pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
	}

	public WnsCmdPushAllReq(String content, String url, IOSParam iosParam, int overduetime, int appid, String title, String icon, int pushtype, String extra, String uniqueID, String qua)
	{
		this.start = 0;

		this.num = 0;

		this.specuid = null;

		this.condition = null;
		this.content = content;
		this.url = url;
		this.iosParam = iosParam;
		this.overduetime = overduetime;
		this.appid = appid;
		this.title = title;
		this.icon = icon;
		this.pushtype = pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
		this.qua = qua;
	}

	public WnsCmdPushAllReq(String content, String url, IOSParam iosParam, int overduetime, int appid, String title, String icon, int pushtype, String extra, String uniqueID, String qua, int start)
	{
		this.num = 0;

		this.specuid = null;

		this.condition = null;
		this.content = content;
		this.url = url;
		this.iosParam = iosParam;
		this.overduetime = overduetime;
		this.appid = appid;
		this.title = title;
		this.icon = icon;
		this.pushtype = pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
		this.qua = qua;
		this.start = start;
	}

	public WnsCmdPushAllReq(String content, String url, IOSParam iosParam, int overduetime, int appid, String title, String icon, int pushtype, String extra, String uniqueID, String qua, int start, int num)
	{
		this.specuid = null;

		this.condition = null;
		this.content = content;
		this.url = url;
		this.iosParam = iosParam;
		this.overduetime = overduetime;
		this.appid = appid;
		this.title = title;
		this.icon = icon;
		this.pushtype = pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
		this.qua = qua;
		this.start = start;
		this.num = num;
	}

	public WnsCmdPushAllReq(String content, String url, IOSParam iosParam, int overduetime, int appid, String title, String icon, int pushtype, String extra, String uniqueID, String qua, int start, int num, ArrayList<String> specuid)
	{
		this.condition = null;
		this.content = content;
		this.url = url;
		this.iosParam = iosParam;
		this.overduetime = overduetime;
		this.appid = appid;
		this.title = title;
		this.icon = icon;
		this.pushtype = pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
		this.qua = qua;
		this.start = start;
		this.num = num;
		this.specuid = specuid;
	}

	/**
	 * Only this constructor sets every field from its arguments. The two lists are stored as the
	 * same references the caller passed, so later changes to those lists show up in what writeTo
	 * sends.
	 */
	public WnsCmdPushAllReq(String content, String url, IOSParam iosParam, int overduetime, int appid, String title, String icon, int pushtype, String extra, String uniqueID, String qua, int start, int num, ArrayList<String> specuid, ArrayList<Condition> condition)
	{
		this.content = content;
		this.url = url;
		this.iosParam = iosParam;
		this.overduetime = overduetime;
		this.appid = appid;
		this.title = title;
		this.icon = icon;
		this.pushtype = pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
		this.qua = qua;
		this.start = start;
		this.num = num;
		this.specuid = specuid;
		this.condition = condition;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Tags are read in the order writeTo writes them, 0 through 14; none is marked required,
		// so a peer may omit any of them.
		this.content = _is.readString(0, false);

		this.url = _is.readString(1, false);

		// The read returns the general struct type, so the cast gives back the IOSParam built from
		// the cache_iosParam template.
		this.iosParam = ((IOSParam)_is.read(cache_iosParam, 2, false));

		// The current field value is passed as the fallback, so when tag 3 is absent overduetime
		// keeps what the constructor set, 0 for the no-arg one. The other int reads at tags 4, 7,
		// 11 and 12 work the same way.
		this.overduetime = _is.read(this.overduetime, 3, false);

		this.appid = _is.read(this.appid, 4, false);

		this.title = _is.readString(5, false);

		this.icon = _is.readString(6, false);

		this.pushtype = _is.read(this.pushtype, 7, false);

		this.extra = _is.readString(8, false);

		this.uniqueID = _is.readString(9, false);

		this.qua = _is.readString(10, false);

		this.start = _is.read(this.start, 11, false);

		this.num = _is.read(this.num, 12, false);

		// The cast to raw ArrayList is unchecked; the element type comes from the template list's
		// first element, a String here and a Condition for tag 14.
		this.specuid = ((ArrayList)_is.read(cache_specuid, 13, false));

		this.condition = ((ArrayList)_is.read(cache_condition, 14, false));
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Reference fields are written only when non-null; a null leaves its tag off the wire
		// entirely. An empty string is still written.
		if(this.content != null)
			_os.write(this.content, 0);

		if(this.url != null)
			_os.write(this.url, 1);

		if(this.iosParam != null)
			_os.write(this.iosParam, 2);

		// Int fields have no null state and are always written, so a value of 0 is sent explicitly
		// rather than omitted.
		_os.write(this.overduetime, 3);

		_os.write(this.appid, 4);

		if(this.title != null)
			_os.write(this.title, 5);

		if(this.icon != null)
			_os.write(this.icon, 6);

		_os.write(this.pushtype, 7);

		if(this.extra != null)
			_os.write(this.extra, 8);

		if(this.uniqueID != null)
			_os.write(this.uniqueID, 9);

		if(this.qua != null)
			_os.write(this.qua, 10);

		_os.write(this.start, 11);

		_os.write(this.num, 12);

		// Only a null list is skipped; an empty list is still written under its tag, so a reader
		// can tell an empty list apart from an absent one.
		if(this.specuid != null)
			_os.write(this.specuid, 13);

		if(this.condition != null)
			_os.write(this.condition, 14);
	}

	/**
	 * Each list gets exactly one element because the decoder takes the type of that element as the
	 * type to create for every entry it reads.
	 */
	static
	{
		cache_specuid = new ArrayList();
		cache_specuid.add("");

		cache_condition = new ArrayList();

		Condition condition = new Condition();
		cache_condition.add(condition);
	}
}
