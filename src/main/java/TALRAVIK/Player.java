/*
 * Holds one contestant's sign-up record as a JCE struct and converts it to and from a tagged
 * stream. writeTo hands each field to the output under a fixed tag from 0 to 19, in declaration
 * order. readFrom assigns the fields back from the input under the same tags, so a field's tag
 * number must stay identical in both methods. The static cache_vecComment and cache_mapUgcList are
 * built once per class and passed into readFrom for tags 18 and 19. The constructors each fill a
 * leading run of fields in declaration order and default the rest: strings to empty, numbers to
 * zero, and the list and map to null.
 */
package TALRAVIK;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

//选手信息
public class Player extends JceStruct{

	public static int cache_eStatus;
	public static int cache_emPromo;
	public static int cache_emTime;
	/**
	 * Built once in the static block with a single Comment and passed to readFrom for tag 18;
	 * being static, the one instance is shared by all Player objects and all reads.
	 */
	public static ArrayList<Comment> cache_vecComment;
	/**
	 * Built once in the static block with a single UgcInfo entry and passed to readFrom for tag
	 * 19; like the list above, one instance is shared by all Player objects.
	 */
	public static Map<String, UgcInfo> cache_mapUgcList;
	private static final long serialVersionUID = 0;
	//uid
	public long uiUid;
	//用户名称
	public String strName;
	//照片路径
	public String strPicUrl;
	//手机号码
	public String strPhone;
	//qq
	public String strQq;
	//学校id
	public long uiCampusID;
	//学校名称
	public String strCampusName;
	//地区id
	public long uiAreaID;
	//地市名称
	public String strAreaName;
	//报名时间
	public long uiSignUpTime;
	//状态
	public int eStatus;
	// 报名期数
	public long uiPeriod;
	//时间
	public int emTime;
	//推广
	public int emPromo;
	//用户评语
	public String strComment;
	//排名
	public long uiRank;
	//星数
	public long uiCSstar;
	//已领票
	public long uiGetedTicket;
	//评论列表
	public ArrayList<Comment> vecComment;
	//UGC数据列表
	public Map<String, UgcInfo> mapUgcList;

	static {
		// Runs once when the class loads, before any readFrom call can happen, so both cache
		// collections already hold their single element when tags 18 and 19 are read.
		cache_vecComment = new ArrayList<Comment>();
		Comment comment = new Comment();
		cache_vecComment.add(comment);
		
		// The map gets exactly one entry, paired with a new UgcInfo, mirroring the one-element
		// list built just above.
		cache_mapUgcList = new HashMap<String, UgcInfo>();
		UgcInfo ugcInfo = new UgcInfo();
		cache_mapUgcList.put("", ugcInfo);
	}
	
	/**
	 * Every field gets an explicit default, and vecComment and mapUgcList stay null. writeTo on a
	 * fresh Player therefore writes tags 0 to 17, including the empty strings and zeros, and
	 * leaves out tags 18 and 19.
	 */
	public Player() {
		this.uiUid = 0l;
		this.strName = "";
		this.strPicUrl = "";
		this.strPhone = "";
		this.strQq = "";
		this.uiCampusID = 0l;
		this.strCampusName = "";
		this.uiAreaID = 0l;
		this.strAreaName = "";
		this.uiSignUpTime = 0l;
		this.eStatus = 0;
		this.uiPeriod = 0l;
		this.emTime = 0;
		this.emPromo = 0;
		this.strComment = "";
		this.uiRank = 0l;
		this.uiCSstar = 0l;
		this.uiGetedTicket = 0l;
		this.vecComment = null;
		this.mapUgcList = null;
	}

	/**
	 * All fields after uiUid get the same defaults as the no-argument constructor. uiUid is
	 * assigned last, which changes nothing because no step here reads it.
	 */
	public Player(long uiUid) {
		this.strName = "";
		this.strPicUrl = "";
		this.strPhone = "";
		this.strQq = "";
		this.uiCampusID = 0l;
		this.strCampusName = "";
		this.uiAreaID = 0l;
		this.strAreaName = "";
		this.uiSignUpTime = 0l;
		this.eStatus = 0;
		this.uiPeriod = 0l;
		this.emTime = 0;
		this.emPromo = 0;
		this.strComment = "";
		this.uiRank = 0l;
		this.uiCSstar = 0l;
		this.uiGetedTicket = 0l;
		this.vecComment = null;
		this.mapUgcList = null;
		this.uiUid = uiUid;
	}
	
	/**
	 * Example: new Player(7L, "Li") leaves strPicUrl through strGetedTicket-style fields at empty
	 * or zero and both collections null. strName is stored exactly as given, and writeTo passes it
	 * to tag 1 without a null test, unlike strComment.
	 */
	public Player(long uiUid, String strName) {
		this.strPicUrl = "";
		this.strPhone = "";
		this.strQq = "";
		this.uiCampusID = 0l;
		this.strCampusName = "";
		this.uiAreaID = 0l;
		this.strAreaName = "";
		this.uiSignUpTime = 0l;
		this.eStatus = 0;
		this.uiPeriod = 0l;
		this.emTime = 0;
		this.emPromo = 0;
		this.strComment = "";
		this.uiRank = 0l;
		this.uiCSstar = 0l;
		this.uiGetedTicket = 0l;
		this.vecComment = null;
		this.mapUgcList = null;
		this.uiUid = uiUid;
		this.strName = strName;
	}
	
	/**
	 * Same pattern with one more argument: strPicUrl now comes from the caller, and everything
	 * after it takes the default.
	 */
	public Player(long uiUid, String strName, String strPicUrl) {
		this.strPhone = "";
		this.strQq = "";
		this.uiCampusID = 0l;
		this.strCampusName = "";
		this.uiAreaID = 0l;
		this.strAreaName = "";
		this.uiSignUpTime = 0l;
		this.eStatus = 0;
		this.uiPeriod = 0l;
		this.emTime = 0;
		this.emPromo = 0;
		this.strComment = "";
		this.uiRank = 0l;
		this.uiCSstar = 0l;
		this.uiGetedTicket = 0l;
		this.vecComment = null;
		this.mapUgcList = null;
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
	}
	
	
	/**
	 * strPhone is taken from the caller; strQq and every later field default to empty, zero or
	 * null.
	 */
	public Player(long uiUid, String strName, String strPicUrl, String strPhone) {
		this.strQq = "";
		this.uiCampusID = 0l;
		this.strCampusName = "";
		this.uiAreaID = 0l;
		this.strAreaName = "";
		this.uiSignUpTime = 0l;
		this.eStatus = 0;
		this.uiPeriod = 0l;
		this.emTime = 0;
		this.emPromo = 0;
		this.strComment = "";
		this.uiRank = 0l;
		this.uiCSstar = 0l;
		this.uiGetedTicket = 0l;
		this.vecComment = null;
		this.mapUgcList = null;
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
	}
	
	/**
	 * The string fields for contact details are all caller-supplied from here on, while the campus
	 * and area fields still default.
	 */
	public Player(long uiUid, String strName, String strPicUrl, String strPhone, String strQq)	{
		this.uiCampusID = 0l;
		this.strCampusName = "";
		this.uiAreaID = 0l;
		this.strAreaName = "";
		this.uiSignUpTime = 0l;
		this.eStatus = 0;
		this.uiPeriod = 0l;
		this.emTime = 0;
		this.emPromo = 0;
		this.strComment = "";
		this.uiRank = 0l;
		this.uiCSstar = 0l;
		this.uiGetedTicket = 0l;
		this.vecComment = null;
		this.mapUgcList = null;
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.strQq = strQq;
	}
	
	/**
	 * uiCampusID is the first numeric argument after the strings. The later string fields
	 * strCampusName and strAreaName still default to empty here.
	 */
	public Player(long uiUid, String strName, String strPicUrl, String strPhone, String strQq, long uiCampusID) 
	{
		this.strCampusName = "";
		this.uiAreaID = 0l;
		this.strAreaName = "";
		this.uiSignUpTime = 0l;
		this.eStatus = 0;
		this.uiPeriod = 0l;
		this.emTime = 0;
		this.emPromo = 0;
		this.strComment = "";
		this.uiRank = 0l;
		this.uiCSstar = 0l;
		this.uiGetedTicket = 0l;
		this.vecComment = null;
		this.mapUgcList = null;
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.strQq = strQq;
		this.uiCampusID = uiCampusID;
	}
	
	/**
	 * strCampusName is stored independently of uiCampusID; nothing in this class checks that the
	 * two agree.
	 */
	public Player(long uiUid, String strName, String strPicUrl, String strPhone, String strQq, long uiCampusID, String strCampusName)
	{
		this.uiAreaID = 0l;
		this.strAreaName = "";
		this.uiSignUpTime = 0l;
		this.eStatus = 0;
		this.uiPeriod = 0l;
		this.emTime = 0;
		this.emPromo = 0;
		this.strComment = "";
		this.uiRank = 0l;
		this.uiCSstar = 0l;
		this.uiGetedTicket = 0l;
		this.vecComment = null;
		this.mapUgcList = null;
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.strQq = strQq;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
	}
	
	/**
	 * uiAreaID is set while strAreaName stays empty, so an instance can carry an area id with no
	 * name.
	 */
	public Player(long uiUid, String strName, String strPicUrl, String strPhone, String strQq, long uiCampusID, String strCampusName, long uiAreaID)
	{
		this.strAreaName = "";
		this.uiSignUpTime = 0l;
		this.eStatus = 0;
		this.uiPeriod = 0l;
		this.emTime = 0;
		this.emPromo = 0;
		this.strComment = "";
		this.uiRank = 0l;
		this.uiCSstar = 0l;
		this.uiGetedTicket = 0l;
		this.vecComment = null;
		this.mapUgcList = null;
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.strQq = strQq;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
	}
	
	/**
	 * From this constructor on, all four id and name pairs for campus and area come from the
	 * caller.
	 */
	public Player(long uiUid, String strName, String strPicUrl, String strPhone, String strQq, long uiCampusID, String strCampusName, long uiAreaID, String strAreaName)
	{
		this.uiSignUpTime = 0l;
		this.eStatus = 0;
		this.uiPeriod = 0l;
		this.emTime = 0;
		this.emPromo = 0;
		this.strComment = "";
		this.uiRank = 0l;
		this.uiCSstar = 0l;
		this.uiGetedTicket = 0l;
		this.vecComment = null;
		this.mapUgcList = null;
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.strQq = strQq;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
	}
	
	/**
	 * uiSignUpTime is stored as passed; no unit conversion or validation happens anywhere in this
	 * class.
	 */
	public Player(long uiUid, String strName, String strPicUrl, String strPhone, String strQq, long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiSignUpTime)
	{
		this.eStatus = 0;
		this.uiPeriod = 0l;
		this.emTime = 0;
		this.emPromo = 0;
		this.strComment = "";
		this.uiRank = 0l;
		this.uiCSstar = 0l;
		this.uiGetedTicket = 0l;
		this.vecComment = null;
		this.mapUgcList = null;
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.strQq = strQq;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiSignUpTime = uiSignUpTime;
	}
	
	/**
	 * eStatus is a plain int with no range check, so any int value given here is written under tag
	 * 10.
	 */
	public Player(long uiUid, String strName, String strPicUrl, String strPhone, String strQq, long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiSignUpTime, int eStatus)
	{
		this.uiPeriod = 0l;
		this.emTime = 0;
		this.emPromo = 0;
		this.strComment = "";
		this.uiRank = 0l;
		this.uiCSstar = 0l;
		this.uiGetedTicket = 0l;
		this.vecComment = null;
		this.mapUgcList = null;
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.strQq = strQq;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiSignUpTime = uiSignUpTime;
		this.eStatus = eStatus;
	}
	
	/**
	 * uiPeriod is copied as given; the fields from emTime onward still take their defaults.
	 */
	public Player(long uiUid, String strName, String strPicUrl, String strPhone, String strQq, long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiSignUpTime, int eStatus, long uiPeriod)
	{
		this.emTime = 0;
		this.emPromo = 0;
		this.strComment = "";
		this.uiRank = 0l;
		this.uiCSstar = 0l;
		this.uiGetedTicket = 0l;
		this.vecComment = null;
		this.mapUgcList = null;
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.strQq = strQq;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiSignUpTime = uiSignUpTime;
		this.eStatus = eStatus;
		this.uiPeriod = uiPeriod;
	}
	
	/**
	 * emTime, like eStatus, is an unchecked int and is written under tag 12.
	 */
	public Player(long uiUid, String strName, String strPicUrl, String strPhone, String strQq, long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiSignUpTime, int eStatus, long uiPeriod, int emTime)
	{
		this.emPromo = 0;
		this.strComment = "";
		this.uiRank = 0l;
		this.uiCSstar = 0l;
		this.uiGetedTicket = 0l;
		this.vecComment = null;
		this.mapUgcList = null;
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.strQq = strQq;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiSignUpTime = uiSignUpTime;
		this.eStatus = eStatus;
		this.uiPeriod = uiPeriod;
		this.emTime = emTime;
	}
	
	/**
	 * emPromo is written under tag 13, the first tag that readFrom reads with a false flag.
	 */
	public Player(long uiUid, String strName, String strPicUrl, String strPhone, String strQq, long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiSignUpTime, int eStatus, long uiPeriod, int emTime, int emPromo)
	{
		this.strComment = "";
		this.uiRank = 0l;
		this.uiCSstar = 0l;
		this.uiGetedTicket = 0l;
		this.vecComment = null;
		this.mapUgcList = null;
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.strQq = strQq;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiSignUpTime = uiSignUpTime;
		this.eStatus = eStatus;
		this.uiPeriod = uiPeriod;
		this.emTime = emTime;
		this.emPromo = emPromo;
	}
	
	/**
	 * Passing null for strComment is accepted, and writeTo then omits tag 14 instead of writing
	 * it.
	 */
	public Player(long uiUid, String strName, String strPicUrl, String strPhone, String strQq, long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiSignUpTime, int eStatus, long uiPeriod, int emTime, int emPromo, String strComment)
	{
		this.uiRank = 0l;
		this.uiCSstar = 0l;
		this.uiGetedTicket = 0l;
		this.vecComment = null;
		this.mapUgcList = null;
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.strQq = strQq;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiSignUpTime = uiSignUpTime;
		this.eStatus = eStatus;
		this.uiPeriod = uiPeriod;
		this.emTime = emTime;
		this.emPromo = emPromo;
		this.strComment = strComment;
	}
	
	/**
	 * uiRank is stored as given; uiCSstar and uiGetedTicket default to zero.
	 */
	public Player(long uiUid, String strName, String strPicUrl, String strPhone, String strQq, long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiSignUpTime, int eStatus, long uiPeriod, int emTime, int emPromo, String strComment, long uiRank)
	{
		this.uiCSstar = 0l;
		this.uiGetedTicket = 0l;
		this.vecComment = null;
		this.mapUgcList = null;
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.strQq = strQq;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiSignUpTime = uiSignUpTime;
		this.eStatus = eStatus;
		this.uiPeriod = uiPeriod;
		this.emTime = emTime;
		this.emPromo = emPromo;
		this.strComment = strComment;
		this.uiRank = uiRank;
	}
	
	/**
	 * uiCSstar is taken from the caller, leaving only uiGetedTicket and the two collections at
	 * their defaults.
	 */
	public Player(long uiUid, String strName, String strPicUrl, String strPhone, String strQq, long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiSignUpTime, int eStatus, long uiPeriod, int emTime, int emPromo, String strComment, long uiRank, long uiCSstar)
	{
		this.uiGetedTicket = 0l;
		this.vecComment = null;
		this.mapUgcList = null;
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.strQq = strQq;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiSignUpTime = uiSignUpTime;
		this.eStatus = eStatus;
		this.uiPeriod = uiPeriod;
		this.emTime = emTime;
		this.emPromo = emPromo;
		this.strComment = strComment;
		this.uiRank = uiRank;
		this.uiCSstar = uiCSstar;
	}
	
	/**
	 * This is the longest constructor that still leaves both collections null, so its instances
	 * write no tag 18 or 19.
	 */
	public Player(long uiUid, String strName, String strPicUrl, String strPhone, String strQq, long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiSignUpTime, int eStatus, long uiPeriod, int emTime, int emPromo, String strComment, long uiRank, long uiCSstar, long uiGetedTicket)
	{
		this.vecComment = null;
		this.mapUgcList = null;
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.strQq = strQq;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiSignUpTime = uiSignUpTime;
		this.eStatus = eStatus;
		this.uiPeriod = uiPeriod;
		this.emTime = emTime;
		this.emPromo = emPromo;
		this.strComment = strComment;
		this.uiRank = uiRank;
		this.uiCSstar = uiCSstar;
		this.uiGetedTicket = uiGetedTicket;
	}
	
	/**
	 * vecComment is stored by reference, not copied, so later edits to the caller's list show up
	 * in this Player and in what writeTo emits.
	 */
	public Player(long uiUid, String strName, String strPicUrl, String strPhone, String strQq, long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiSignUpTime, int eStatus, long uiPeriod, int emTime, int emPromo, String strComment, long uiRank, long uiCSstar, long uiGetedTicket, ArrayList<Comment> vecComment) 
	{
		this.mapUgcList = null;
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.strQq = strQq;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiSignUpTime = uiSignUpTime;
		this.eStatus = eStatus;
		this.uiPeriod = uiPeriod;
		this.emTime = emTime;
		this.emPromo = emPromo;
		this.strComment = strComment;
		this.uiRank = uiRank;
		this.uiCSstar = uiCSstar;
		this.uiGetedTicket = uiGetedTicket;
		this.vecComment = vecComment;
	}
	
	/**
	 * Every field comes from an argument with no defaults applied. A null vecComment or mapUgcList
	 * makes writeTo skip tag 18 or tag 19.
	 */
	public Player(long uiUid, String strName, String strPicUrl, String strPhone, String strQq, long uiCampusID, String strCampusName, long uiAreaID, String strAreaName, long uiSignUpTime, int eStatus, long uiPeriod, int emTime, int emPromo, String strComment, long uiRank, long uiCSstar, long uiGetedTicket, ArrayList<Comment> vecComment, Map<String, UgcInfo> mapUgcList) 
	{
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.strQq = strQq;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiSignUpTime = uiSignUpTime;
		this.eStatus = eStatus;
		this.uiPeriod = uiPeriod;
		this.emTime = emTime;
		this.emPromo = emPromo;
		this.strComment = strComment;
		this.uiRank = uiRank;
		this.uiCSstar = uiCSstar;
		this.uiGetedTicket = uiGetedTicket;
		this.vecComment = vecComment;
		this.mapUgcList = mapUgcList;
	}

	@Override
	public void readFrom(c_2 _is) 
	{
		// Tags 0 to 12 are read with a true flag. The numeric reads also receive the field's
		// current value alongside the tag, while the string reads take only the tag.
		this.uiUid = _is.f(this.uiUid, 0, true);
		this.strName = _is.y(1, true);
		this.strPicUrl = _is.y(2, true);
		this.strPhone = _is.y(3, true);
		this.strQq = _is.y(4, true);
		this.uiCampusID = _is.f(this.uiCampusID, 5, true);
		this.strCampusName = _is.y(6, true);
		this.uiAreaID = _is.f(this.uiAreaID, 7, true);
		this.strAreaName = _is.y(8, true);
		this.uiSignUpTime = _is.f(this.uiSignUpTime, 9, true);
		this.eStatus = _is.e(this.eStatus, 10, true);
		this.uiPeriod = _is.f(this.uiPeriod, 11, true);
		this.emTime = _is.e(this.emTime, 12, true);
		// From here to the end, the flag argument switches to false for every remaining tag, 13
		// through 19.
		this.emPromo = _is.e(this.emPromo, 13, false);
		this.strComment = _is.y(14, false);
		this.uiRank = _is.f(this.uiRank, 15, false);
		this.uiCSstar = _is.f(this.uiCSstar, 16, false);
		this.uiGetedTicket = _is.f(this.uiGetedTicket, 17, false);
		// The static prototype collections are passed in for tags 18 and 19. The result is cast to
		// the raw ArrayList and Map types, so element types are not checked at this assignment.
		this.vecComment = (ArrayList)_is.h(cache_vecComment, 18, false);
		this.mapUgcList = (Map)_is.h(cache_mapUgcList, 19, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		// The tags written here must match the ones readFrom uses, 0 to 19 with the same field at
		// each number; changing one side alone would put values into the wrong fields on read.
		_os.j(this.uiUid, 0);
		// The string fields at tags 1 to 8 are passed without a null test, whereas tag 14 below is
		// guarded.
		_os.m(this.strName, 1);
		_os.m(this.strPicUrl, 2);
		_os.m(this.strPhone, 3);
		_os.m(this.strQq, 4);
		_os.j(this.uiCampusID, 5);
		_os.m(this.strCampusName, 6);
		_os.j(this.uiAreaID, 7);
		_os.m(this.strAreaName, 8);
		_os.j(this.uiSignUpTime, 9);
		_os.i(this.eStatus, 10);
		_os.j(this.uiPeriod, 11);
		_os.i(this.emTime, 12);
		_os.i(this.emPromo, 13);
		// strComment, vecComment and mapUgcList are the only fields skipped when null; every other
		// field is always handed to the output.
		if (this.strComment != null) {
			_os.m(this.strComment, 14);
		}
		_os.j(this.uiRank, 15);
		_os.j(this.uiCSstar, 16);
		_os.j(this.uiGetedTicket, 17);
		// A null list leaves tag 18 absent, while an empty, non-null list is still written.
		if (this.vecComment != null) {
			_os.n(this.vecComment, 18);
		}
		// The same rule applies to the map at tag 19: null omits the tag, and an empty map is
		// still written.
		if (this.mapUgcList != null) {
			_os.o(this.mapUgcList, 19);
		}
	}
}
