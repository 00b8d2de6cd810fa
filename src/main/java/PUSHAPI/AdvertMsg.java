/*
 * Holds one push message record of 22 public fields and converts it to and from tagged form
 * through the JceStruct pair readFrom and writeTo. The many constructors differ only in how many
 * leading fields they accept. The one with k arguments fills the first k fields in declaration
 * order and sets the rest to the same defaults as the field initializers: empty strings, zeros,
 * false and null lists. writeTo emits each field under a fixed tag from 0 to 21 in ascending
 * order, skipping null strings and lists, and readFrom takes the same tags back in the same order.
 * Four static cache lists, filled once when the class loads, are passed into each list read.
 */
package PUSHAPI;

import ZALRELIA.Condition;
import ZALRELIA.Element;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * The tag of each field equals its position in the declaration list counting from 0, so content is
 * tag 0 and vctContent is tag 21; readFrom and writeTo both depend on this pairing.
 */
public class AdvertMsg extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	public String content="";	//推送消息的内容
	public String url="";	//收到此广告后点击的链接地址
	/**
	 * Held as a 32-bit signed int, so the largest value it can carry is 2147483647.
	 */
	public int pubtime=0;	//推送消息的发布时间(unix时间戳)
	public int overduetime=0;	//推送消息失效时间(unix时间戳)
	public String title="";// 消息标题
	public String icon="";//消息图标
	/**
	 * Tag 6; an int, so it is written on every call, even when it is 0.
	 */
	public int pushtype=0;//消息类型
	public String extra = ""; //消息内容json
	/**
	 * Tag 8; no uniqueness check is made anywhere in this class, and the value is stored as given.
	 */
	public String uniqueID="";	//唯一ID
	/**
	 * Null makes writeTo omit tag 9 altogether, whereas an empty list is non-null and is still
	 * written.
	 */
	public ArrayList<String> specuid=null;	// 推送对象的列表，如果没有指定则该值为null
	/**
	 * Same rule under tag 10: null omits the tag, and an empty list does not.
	 */
	public ArrayList<Condition> condition=null;	// 推送的条件列表，如果没有则该值为null
	/**
	 * Tag 11; written whenever non-null, including when it is the empty string.
	 */
	public String uin_topic="";
	/**
	 * Tag 12; written on every writeTo, zero included, since ints have no null check.
	 */
	public int iswnscloud=0	;
	/**
	 * Tag 13; the only long field, so it goes through j on write and f on read, instead of the int
	 * calls i and e.
	 */
	public long flag=0;	//消息标签
	/**
	 * Tag 14; null omits it from writeTo.
	 */
	public ArrayList<Element> element=null; //业务元素
	/**
	 * Tags 15, 16 and 17 belong to this field and the next two; all three are written every time.
	 */
	public int usefreqctrl=0;//是否需要到频控服务判断
	public int discardstrategy=0;//客户端的丢消息处理。
	public int priority=0;	//push消息等级
	/**
	 * Tag 18; written whenever non-null.
	 */
	public String aps="";
	/**
	 * Tag 19; written with q and read with j, the boolean calls.
	 */
	public boolean bUseAlgorithm=false;	// 是否启用算法
	/**
	 * Tag 20; written on every call, even when bUseAlgorithm is false.
	 */
	public int iAlgorithmId=0;	// 启用算法ID
	/**
	 * Tag 21, the highest in use; null omits it.
	 */
	public ArrayList<String> vctContent=null;	// 用于算法时的内容
	
	/**
	 * Leaves every field at its default, repeating the initializer values. writeTo on a fresh
	 * instance therefore emits 18 of the 22 tags, leaving out the four null lists at tags 9, 10,
	 * 14 and 21.
	 */
	public AdvertMsg()
	{
		this.content = "";
		this.url = "";
		this.pubtime = 0;
		this.overduetime = 0;
		this.title = "";
		this.icon = "";
		this.pushtype=0;
		this.extra = "";
		this.uniqueID = "";
		this.specuid = null;
		this.condition = null;
		this.uin_topic = "";
		this.iswnscloud = 0;
		this.flag = 0;
		this.element = null;
		this.usefreqctrl=0;
		this.discardstrategy=0;
		this.priority=0;
		this.aps="";
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	/**
	 * Only content comes from the caller; a null argument is stored as is, and writeTo then skips
	 * tag 0.
	 */
	public AdvertMsg(String content)
	{
		this.url = "";
		this.pubtime = 0;
		this.overduetime = 0;
		this.title = "";
		this.icon = "";
		this.pushtype=0;
		this.extra = "";
		this.uniqueID = "";
		this.specuid = null;
		this.condition = null;
		this.uin_topic = "";
		this.iswnscloud = 0;
		this.flag = 0;
		this.element = null;
		this.usefreqctrl=0;
		this.discardstrategy=0;
		this.priority=0;
		this.aps="";
		this.content = content;
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	/**
	 * url, like content, may be null, and writeTo checks each of the two strings separately.
	 */
	public AdvertMsg(String content, String url)
	{
		this.pubtime = 0;
		this.overduetime = 0;
		this.title = "";
		this.icon = "";
		this.pushtype=0;
		this.extra = "";
		this.uniqueID = "";
		this.specuid = null;
		this.condition = null;
		this.uin_topic = "";
		this.iswnscloud = 0;
		this.flag = 0;
		this.element = null;
		this.usefreqctrl=0;
		this.discardstrategy=0;
		this.priority=0;
		this.aps="";
		this.content = content;
		this.url = url;
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	/**
	 * Example: new AdvertMsg("hi", "u", 100) gives content "hi", url "u", pubtime 100, overduetime
	 * 0, and empty title, icon, extra and uniqueID, with all four lists null.
	 */
	public AdvertMsg(String content, String url, int pubtime)
	{
		this.overduetime = 0;
		this.title = "";
		this.icon = "";
		this.pushtype=0;
		this.extra = "";
		this.uniqueID = "";
		this.specuid = null;
		this.condition = null;
		this.uin_topic = "";
		this.iswnscloud = 0;
		this.flag = 0;
		this.element = null;
		this.usefreqctrl=0;
		this.discardstrategy=0;
		this.priority=0;
		this.aps="";
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	/**
	 * overduetime is stored as given, with no check against pubtime, so a value below it is
	 * accepted.
	 */
	public AdvertMsg(String content, String url, int pubtime, int overduetime)
	{
		this.title = "";
		this.icon = "";
		this.pushtype=0;
		this.extra = "";
		this.uniqueID = "";
		this.specuid = null;
		this.condition = null;
		this.uin_topic = "";
		this.iswnscloud = 0;
		this.flag = 0;
		this.element = null;
		this.usefreqctrl=0;
		this.discardstrategy=0;
		this.priority=0;
		this.aps="";
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.overduetime = overduetime;
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	public AdvertMsg(String content, String url, int pubtime, int overduetime, String title)
	{
		this.icon = "";
		this.pushtype=0;
		this.extra = "";
		this.uniqueID = "";
		this.specuid = null;
		this.condition = null;
		this.uin_topic = "";
		this.iswnscloud = 0;
		this.flag = 0;
		this.element = null;
		this.usefreqctrl=0;
		this.discardstrategy=0;
		this.priority=0;
		this.aps="";
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.overduetime = overduetime;
		this.title = title;
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	public AdvertMsg(String content, String url, int pubtime, int overduetime, String title, String icon)
	{
		this.pushtype=0;
		this.extra = "";
		this.uniqueID = "";
		this.specuid = null;
		this.condition = null;
		this.uin_topic = "";
		this.iswnscloud = 0;
		this.flag = 0;
		this.element = null;
		this.usefreqctrl=0;
		this.discardstrategy=0;
		this.priority=0;
		this.aps="";
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.overduetime = overduetime;
		this.title = title;
		this.icon = icon;
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	/**
	 * pushtype is taken as a plain int; any value is accepted, with no range check.
	 */
	public AdvertMsg(String content, String url, int pubtime, int overduetime, String title, String icon,int pushtype)
	{
		this.extra = "";
		this.uniqueID = "";
		this.specuid = null;
		this.condition = null;
		this.uin_topic = "";
		this.iswnscloud = 0;
		this.flag = 0;
		this.element = null;
		this.usefreqctrl=0;
		this.discardstrategy=0;
		this.priority=0;
		this.aps="";
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.overduetime = overduetime;
		this.title = title;
		this.icon = icon;
		this.pushtype=pushtype;
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	public AdvertMsg(String content, String url, int pubtime, int overduetime, String title, String icon,int pushtype,String extra)
	{
		this.uniqueID = "";
		this.specuid = null;
		this.condition = null;
		this.uin_topic = "";
		this.iswnscloud = 0;
		this.flag = 0;
		this.element = null;
		this.usefreqctrl=0;
		this.discardstrategy=0;
		this.priority=0;
		this.aps="";
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.overduetime = overduetime;
		this.title = title;
		this.icon = icon;
		this.pushtype=pushtype;
		this.extra = extra;
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	public AdvertMsg(String content, String url, int pubtime, int overduetime, String title, String icon,int pushtype,String extra, String uniqueID)
	{
		this.specuid = null;
		this.condition = null;
		this.uin_topic = "";
		this.iswnscloud = 0;
		this.flag = 0;
		this.element = null;
		this.usefreqctrl=0;
		this.discardstrategy=0;
		this.priority=0;
		this.aps="";
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.overduetime = overduetime;
		this.title = title;
		this.icon = icon;
		this.pushtype=pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	/**
	 * The caller's specuid list is stored by reference, not copied, so later changes the caller
	 * makes to it appear in this message and in the next writeTo.
	 */
	public AdvertMsg(String content, String url, int pubtime, int overduetime, String title, String icon,int pushtype,String extra, String uniqueID, ArrayList<String> specuid)
	{
		this.condition = null;
		this.uin_topic = "";
		this.iswnscloud = 0;
		this.flag = 0;
		this.element = null;
		this.usefreqctrl=0;
		this.discardstrategy=0;
		this.priority=0;
		this.aps="";
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.overduetime = overduetime;
		this.title = title;
		this.icon = icon;
		this.pushtype=pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
		this.specuid = specuid;
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	public AdvertMsg(String content, String url, int pubtime, int overduetime, String title, String icon,int pushtype,String extra, String uniqueID, ArrayList<String> specuid, ArrayList<Condition> condition)
	{
		this.uin_topic = "";
		this.iswnscloud = 0;
		this.flag = 0;
		this.element = null;
		this.usefreqctrl=0;
		this.discardstrategy=0;
		this.priority=0;
		this.aps="";
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.overduetime = overduetime;
		this.title = title;
		this.icon = icon;
		this.pushtype=pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
		this.specuid = specuid;
		this.condition = condition;
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	/**
	 * uin_topic is the first field after the two lists; a null here is stored and later skipped
	 * under tag 11.
	 */
	public AdvertMsg(String content, String url, int pubtime, int overduetime, String title, String icon,int pushtype,String extra, String uniqueID, ArrayList<String> specuid, ArrayList<Condition> condition,String uin_topic)
	{
		this.iswnscloud = 0;
		this.flag = 0;
		this.element = null;
		this.usefreqctrl=0;
		this.discardstrategy=0;
		this.priority=0;
		this.aps="";
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.overduetime = overduetime;
		this.title = title;
		this.icon = icon;
		this.pushtype=pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
		this.specuid = specuid;
		this.condition = condition;
		this.uin_topic = uin_topic;
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	public AdvertMsg(String content, String url, int pubtime, int overduetime, String title, String icon,int pushtype,String extra, String uniqueID, ArrayList<String> specuid, ArrayList<Condition> condition,String uin_topic,int iswnscloud)
	{
		this.flag = 0;
		this.element = null;
		this.usefreqctrl=0;
		this.discardstrategy=0;
		this.priority=0;
		this.aps="";
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.overduetime = overduetime;
		this.title = title;
		this.icon = icon;
		this.pushtype=pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
		this.specuid = specuid;
		this.condition = condition;
		this.uin_topic = uin_topic;
		this.iswnscloud = iswnscloud;
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	/**
	 * flag is a long parameter, so an int argument widens to it without loss.
	 */
	public AdvertMsg(String content, String url, int pubtime, int overduetime, String title, String icon,int pushtype,String extra, String uniqueID, ArrayList<String> specuid, ArrayList<Condition> condition,String uin_topic,int iswnscloud, long flag)
	{
		this.element = null;
		this.usefreqctrl=0;
		this.discardstrategy=0;
		this.priority=0;
		this.aps="";
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.overduetime = overduetime;
		this.title = title;
		this.icon = icon;
		this.pushtype=pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
		this.specuid = specuid;
		this.condition = condition;
		this.uin_topic = uin_topic;
		this.iswnscloud = iswnscloud;
		this.flag = flag;
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	/**
	 * The element list is stored by reference, in the same way as specuid and condition.
	 */
	public AdvertMsg(String content, String url, int pubtime, int overduetime, String title, String icon,int pushtype,String extra, String uniqueID, ArrayList<String> specuid, ArrayList<Condition> condition,String uin_topic,int iswnscloud, long flag,ArrayList<Element> element)
	{
		this.usefreqctrl=0;
		this.discardstrategy=0;
		this.priority=0;
		this.aps="";
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.overduetime = overduetime;
		this.title = title;
		this.icon = icon;
		this.pushtype=pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
		this.specuid = specuid;
		this.condition = condition;
		this.uin_topic = uin_topic;
		this.iswnscloud = iswnscloud;
		this.flag = flag;
		this.element = element;
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	public AdvertMsg(String content, String url, int pubtime, int overduetime, String title, String icon,int pushtype,String extra, String uniqueID, ArrayList<String> specuid, ArrayList<Condition> condition,String uin_topic,int iswnscloud, long flag,ArrayList<Element> element,int usefreqctrl)
	{
		this.discardstrategy=0;
		this.priority=0;
		this.aps="";
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.overduetime = overduetime;
		this.title = title;
		this.icon = icon;
		this.pushtype=pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
		this.specuid = specuid;
		this.condition = condition;
		this.uin_topic = uin_topic;
		this.iswnscloud = iswnscloud;
		this.flag = flag;
		this.element = element;
		this.usefreqctrl=usefreqctrl;
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	/**
	 * discardstrategy accepts any int; no set of allowed values is enforced here.
	 */
	public AdvertMsg(String content, String url, int pubtime, int overduetime, String title, String icon,int pushtype,String extra, String uniqueID, ArrayList<String> specuid, ArrayList<Condition> condition,String uin_topic,int iswnscloud, long flag,ArrayList<Element> element,int usefreqctrl,int discardstrategy)
	{
		this.priority=0;
		this.aps="";
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.overduetime = overduetime;
		this.title = title;
		this.icon = icon;
		this.pushtype=pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
		this.specuid = specuid;
		this.condition = condition;
		this.uin_topic = uin_topic;
		this.iswnscloud = iswnscloud;
		this.flag = flag;
		this.element = element;
		this.usefreqctrl=usefreqctrl;
		this.discardstrategy=discardstrategy;
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	public AdvertMsg(String content, String url, int pubtime, int overduetime, String title, String icon,int pushtype,String extra, String uniqueID, ArrayList<String> specuid, ArrayList<Condition> condition,String uin_topic,int iswnscloud, long flag,ArrayList<Element> element,int usefreqctrl,int discardstrategy,int priority)
	{
		this.aps="";
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.overduetime = overduetime;
		this.title = title;
		this.icon = icon;
		this.pushtype=pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
		this.specuid = specuid;
		this.condition = condition;
		this.uin_topic = uin_topic;
		this.iswnscloud = iswnscloud;
		this.flag = flag;
		this.element = element;
		this.usefreqctrl=usefreqctrl;
		this.discardstrategy=discardstrategy;
		this.priority=priority;
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	/**
	 * Sets every field except the last three, which keep false, 0 and null.
	 */
	public AdvertMsg(String content, String url, int pubtime, int overduetime, String title, String icon,int pushtype,String extra, String uniqueID, ArrayList<String> specuid, ArrayList<Condition> condition,String uin_topic,int iswnscloud, long flag,ArrayList<Element> element,int usefreqctrl,int discardstrategy,int priority,String aps)
	{
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.overduetime = overduetime;
		this.title = title;
		this.icon = icon;
		this.pushtype=pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
		this.specuid = specuid;
		this.condition = condition;
		this.uin_topic = uin_topic;
		this.iswnscloud = iswnscloud;
		this.flag = flag;
		this.element = element;
		this.usefreqctrl=usefreqctrl;
		this.discardstrategy=discardstrategy;
		this.priority=priority;
		this.aps=aps;
		this.bUseAlgorithm = false;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	public AdvertMsg(String content, String url, int pubtime, int overduetime, String title, String icon,int pushtype,String extra, String uniqueID, ArrayList<String> specuid, ArrayList<Condition> condition,String uin_topic,int iswnscloud, long flag,ArrayList<Element> element,int usefreqctrl,int discardstrategy,int priority,String aps,boolean bUseAlgorithm)
	{
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.overduetime = overduetime;
		this.title = title;
		this.icon = icon;
		this.pushtype=pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
		this.specuid = specuid;
		this.condition = condition;
		this.uin_topic = uin_topic;
		this.iswnscloud = iswnscloud;
		this.flag = flag;
		this.element = element;
		this.usefreqctrl=usefreqctrl;
		this.discardstrategy=discardstrategy;
		this.priority=priority;
		this.aps=aps;
		this.bUseAlgorithm = bUseAlgorithm;
		this.iAlgorithmId = 0;
		this.vctContent = null;
	}
	/**
	 * iAlgorithmId is stored even when bUseAlgorithm is false, since the two are not checked
	 * against each other.
	 */
	public AdvertMsg(String content, String url, int pubtime, int overduetime, String title, String icon,int pushtype,String extra, String uniqueID, ArrayList<String> specuid, ArrayList<Condition> condition,String uin_topic,int iswnscloud, long flag,ArrayList<Element> element,int usefreqctrl,int discardstrategy,int priority,String aps,boolean bUseAlgorithm,int iAlgorithmId)
	{
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.overduetime = overduetime;
		this.title = title;
		this.icon = icon;
		this.pushtype=pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
		this.specuid = specuid;
		this.condition = condition;
		this.uin_topic = uin_topic;
		this.iswnscloud = iswnscloud;
		this.flag = flag;
		this.element = element;
		this.usefreqctrl=usefreqctrl;
		this.discardstrategy=discardstrategy;
		this.priority=priority;
		this.aps=aps;
		this.bUseAlgorithm = bUseAlgorithm;
		this.iAlgorithmId = iAlgorithmId;
		this.vctContent = null;
	}
	/**
	 * The only constructor that sets all 22 fields; its argument order is the declaration order,
	 * and so also the tag order 0 through 21.
	 */
	public AdvertMsg(String content, String url, int pubtime, int overduetime, String title, String icon,int pushtype,String extra, String uniqueID, ArrayList<String> specuid, ArrayList<Condition> condition,String uin_topic,int iswnscloud, long flag,ArrayList<Element> element,int usefreqctrl,int discardstrategy,int priority,String aps,boolean bUseAlgorithm,int iAlgorithmId, ArrayList<String> vctContent)
	{
		this.content = content;
		this.url = url;
		this.pubtime = pubtime;
		this.overduetime = overduetime;
		this.title = title;
		this.icon = icon;
		this.pushtype=pushtype;
		this.extra = extra;
		this.uniqueID = uniqueID;
		this.specuid = specuid;
		this.condition = condition;
		this.uin_topic = uin_topic;
		this.iswnscloud = iswnscloud;
		this.flag = flag;
		this.element = element;
		this.usefreqctrl=usefreqctrl;
		this.discardstrategy=discardstrategy;
		this.priority=priority;
		this.aps=aps;
		this.bUseAlgorithm = bUseAlgorithm;
		this.iAlgorithmId = iAlgorithmId;
		this.vctContent = vctContent;
	}
	
	/**
	 * Fills the fields in ascending tag order 0 to 21, the order writeTo uses. Every read passes
	 * false as its last argument, and numeric and boolean reads also pass the field's current
	 * value next to the tag.
	 */
	@Override
	public void readFrom(c_2 _is)
	{
		// String reads take only the tag and the flag, so the current content value is not passed
		// to the reader.
		this.content = _is.y(0, false);
		this.url = _is.y(1, false);
		// For pubtime, the current value goes in with tag 2; on a fresh instance that value is 0.
		this.pubtime = _is.e(this.pubtime, 2, false);
		this.overduetime = _is.e(this.overduetime, 3, false);
		this.title = _is.y(4, false);
		this.icon = _is.y(5, false);
		this.pushtype = _is.e(this.pushtype, 6, false);
		this.extra = _is.y(7, false);
		this.uniqueID = _is.y(8, false);
		// The cast is unchecked: only the ArrayList type is known here, not the element type.
		// cache_specuid goes into the call alongside tag 9.
		this.specuid = (ArrayList<String>)_is.h(cache_specuid, 9, false);
		// condition gets cache_condition with tag 10; as with specuid, the result replaces the
		// field outright.
		this.condition = (ArrayList<Condition>)_is.h(cache_condition, 10, false);
		this.uin_topic = _is.y(11, false);
		this.iswnscloud = _is.e(this.iswnscloud, 12, false);
		this.flag = _is.f(this.flag, 13, false);
		// element uses cache_element with tag 14 and is assigned over whatever list the field held
		// before.
		this.element = (ArrayList<Element>)_is.h(cache_element, 14, false);
		this.usefreqctrl = _is.e(this.usefreqctrl, 15, false);
		this.discardstrategy = _is.e(this.discardstrategy, 16, false);
		this.priority = _is.e(this.priority, 17, false);
		this.aps = _is.y(18, false);
		this.bUseAlgorithm = _is.j(this.bUseAlgorithm, 19, false);
		this.iAlgorithmId = _is.e(this.iAlgorithmId, 20, false);
		// Last read, tag 21, with cache_vctContent; an unchecked cast, like the other three list
		// reads.
		this.vctContent = (ArrayList<String>)_is.h(cache_vctContent, 21, false);
	}
	
	/**
	 * These four lists are static, so they are shared by every AdvertMsg and every readFrom call;
	 * replacing or emptying one changes what all later list reads receive.
	 */
	public static ArrayList<String> cache_specuid;
	public static ArrayList<Condition> cache_condition;
	public static ArrayList<Element> cache_element;
	public static ArrayList<String> cache_vctContent;
	
	/**
	 * Primitive fields are written on every call, while strings and lists are written only when
	 * non-null. A null field leaves its tag out instead of writing a placeholder. Tags stay in
	 * ascending order to match readFrom.
	 */
	@Override
	public void writeTo(d_2 _os)
	{
		// A null content skips tag 0 altogether, so the first tag written is then 1.
		if (null != this.content)
		{
			_os.m(this.content, 0);
		}
		if (null != this.url)
		{
			_os.m(this.url, 1);
		}
		// pubtime and overduetime are written without a null check, since ints cannot be null.
		_os.i(this.pubtime, 2);
		_os.i(this.overduetime, 3);
		if (null != this.title)
		{
			_os.m(this.title, 4);
		}
		if (null != this.icon)
		{
			_os.m(this.icon, 5);
		}
		_os.i(this.pushtype, 6);
		if (null != this.extra)
		{
			_os.m(this.extra, 7);
		}
		if (null != this.uniqueID)
		{
			_os.m(this.uniqueID, 8);
		}
		// Checks for null only; an empty specuid list still writes tag 9.
		if (null != this.specuid)
		{
			_os.n(this.specuid, 9);
		}
		if (null != this.condition)
		{
			_os.n(this.condition, 10);
		}
		if (null != this.uin_topic)
		{
			_os.m(this.uin_topic, 11);
		}
		_os.i(this.iswnscloud, 12);
		_os.j(this.flag, 13);
		if (null != this.element)
		{
			_os.n(this.element, 14);
		}
		// Tags 15 to 17 are all ints and written unconditionally.
		_os.i(this.usefreqctrl, 15);
		_os.i(this.discardstrategy, 16);
		_os.i(this.priority, 17);
		if (null != this.aps)
		{
			_os.m(this.aps, 18);
		}
		// bUseAlgorithm is written on every call; false is written just as true is.
		_os.q(this.bUseAlgorithm, 19);
		_os.i(this.iAlgorithmId, 20);
		// Last write, tag 21; a null vctContent leaves the highest tag out.
		if(null != this.vctContent)
		{
			_os.n(this.vctContent, 21);
		}
	}
	/**
	 * Runs once when the class loads, before any readFrom can use the cache lists, and gives each
	 * list a single sample element.
	 */
	static 
	{
		cache_specuid = new ArrayList<String>();
		// One empty string, matching the String element type of specuid.
		cache_specuid.add("");
		cache_condition = new ArrayList<Condition>();
		Condition tmp_Condition= new Condition();
		// One Condition from its no-arg constructor, matching the element type of the condition
		// list.
		cache_condition.add(tmp_Condition);
		cache_element=new ArrayList<>();
		Element tmp_element=new Element();
		// Same for element: a single no-arg Element.
		cache_element.add(tmp_element);
		cache_vctContent = new ArrayList<String>();
		// vctContent's cache, like cache_specuid, holds one empty string.
		cache_vctContent.add("");
	}
}
