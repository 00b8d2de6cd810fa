/*
 * Holds one message record and converts it to and from the JCE tagged binary format by extending
 * JceStruct. Each of the 19 public fields has a fixed tag from 0 to 18, given by its declaration
 * order. writeTo emits the fields in ascending tag order, and readFrom assigns every field from
 * the same tags, so the two methods must stay in step whenever a field is added or renumbered. The
 * 20 constructors form a telescoping chain: each one sets a longer leading run of fields, in tag
 * order, and resets the rest to their declared defaults. UserInfo and ExtendInfo are nested JCE
 * structs, decoded through shared static template instances.
 */
package GALVAREN;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Msg extends JceStruct{

	/**
	 * Fixed at zero, so this never varies as the field set changes.
	 */
	private static final long serialVersionUID = 0;
    /**
     * Tag 0 on the wire, and always written because it is a primitive.
     */
    public  long uMsgType = 0L;
	/**
	 * Tag 1, always written.
	 */
	public  long lHostUid = 0L; 
	/**
	 * Tag 2. Null is the default, and a null value is left out of writeTo output entirely rather
	 * than written as an empty struct.
	 */
	public  UserInfo stOpUser = null;
	/**
	 * Tag 3, which follows the same null-means-omitted rule as tag 2.
	 */
	public  UserInfo stReplyUser = null; //   回复用户
	/**
	 * Tag 4, always written.
	 */
	public  long uOptime = 0L; 
	/**
	 * Tag 5. The string fields default to the empty string rather than null, so writeTo emits them
	 * unless a caller explicitly stores null.
	 */
	public  java.lang.String strTitle = "";  //   标题信息
	/**
	 * Tag 6.
	 */
	public  java.lang.String strContent = ""; 
	/**
	 * Tag 7, always written.
	 */
	public  long uIndex = 0L; 
	/**
	 * Tag 8, always written even when false, so a reader cannot tell false from an unset value.
	 */
	public  boolean bIsAnonymous = false;  //   匿名
	/**
	 * Tag 9.
	 */
	public  String strJumpUrl = "";  //   跳转地址
	/**
	 * Tag 10.
	 */
	public  String strUgcId = ""; 
	/**
	 * Tag 11.
	 */
	public  String strCommentId = ""; 
	/**
	 * Tag 12. Like the two UserInfo fields, it is skipped on write while null.
	 */
	public  ExtendInfo stInfo = null;
	/**
	 * Tag 13, always written.
	 */
	public  boolean bIsSegment = false;
	/**
	 * Tag 14, always written. Capitalised unlike its neighbours, a name that the matching
	 * constructor parameter also uses.
	 */
	public  int ContestType = 0;
	/**
	 * Tag 15.
	 */
	public  String strMsgId = "";
	/**
	 * Tag 16.
	 */
	public  String strCover = "";
	/**
	 * Tag 17, always written.
	 */
	public  boolean bHasFollow = false; //   用户是否关注了这个人 
	/**
	 * Tag 18, the last tag in both writeTo and readFrom.
	 */
	public  String strPriviNixMid = "";
	
	/**
	 * Every field is set to the same value its declaration already gives. Callers then either
	 * assign the public fields one by one or fill the object through readFrom.
	 */
	public Msg() {

		this.uMsgType = 0;
		this.lHostUid = 0;
		this.stOpUser = null;
		this.stReplyUser = null;
		this.uOptime = 0;
		this.strTitle = "";
		this.strContent = "";
		this.uIndex = 0;
		this.bIsAnonymous = false;
		this.strJumpUrl = "";
		this.strUgcId = "";
		this.strCommentId = "";
		this.stInfo = null;
		this.bIsSegment = false;
		this.ContestType = 0;
		this.strMsgId = "";
		this.strCover = "";
		this.bHasFollow = false;
		this.strPriviNixMid = "";
	}
	
	/**
	 * Start of the telescoping chain. Each later constructor adds exactly one parameter, the next
	 * field in tag order, and fills everything after it with defaults. For example, Msg(7L, 42L)
	 * yields uMsgType 7 and lHostUid 42 with both users and stInfo null. writeTo would then emit
	 * tags 0, 1, 4 to 11 and 13 to 18, skipping 2, 3 and 12.
	 */
	public Msg(long uMsgType) {
		this.uMsgType = uMsgType;
		this.lHostUid = 0;
		this.stOpUser = null;
		this.stReplyUser = null;
		this.uOptime = 0;
		this.strTitle = "";
		this.strContent = "";
		this.uIndex = 0;
		this.bIsAnonymous = false;
		this.strJumpUrl = "";
		this.strUgcId = "";
		this.strCommentId = "";
		this.stInfo = null;
		this.bIsSegment = false;
		this.ContestType = 0;
		this.strMsgId = "";
		this.strCover = "";
		this.bHasFollow = false;
		this.strPriviNixMid = "";
	}
	
	public Msg(long uMsgType, long lHostUid) {
		this.uMsgType = uMsgType;
		this.lHostUid = lHostUid;
		this.stOpUser = null;
		this.stReplyUser = null;
		this.uOptime = 0;
		this.strTitle = "";
		this.strContent = "";
		this.uIndex = 0;
		this.bIsAnonymous = false;
		this.strJumpUrl = "";
		this.strUgcId = "";
		this.strCommentId = "";
		this.stInfo = null;
		this.bIsSegment = false;
		this.ContestType = 0;
		this.strMsgId = "";
		this.strCover = "";
		this.bHasFollow = false;
		this.strPriviNixMid = "";
	}
	
	/**
	 * The UserInfo reference is stored as given. The struct is not copied, so later changes to the
	 * caller's object show up when this message is written.
	 */
	public Msg(long uMsgType, long lHostUid, UserInfo stOpUser) {
		this.uMsgType = uMsgType;
		this.lHostUid = lHostUid;
		this.stOpUser = stOpUser;
		this.stReplyUser = null;
		this.uOptime = 0;
		this.strTitle = "";
		this.strContent = "";
		this.uIndex = 0;
		this.bIsAnonymous = false;
		this.strJumpUrl = "";
		this.strUgcId = "";
		this.strCommentId = "";
		this.stInfo = null;
		this.bIsSegment = false;
		this.ContestType = 0;
		this.strMsgId = "";
		this.strCover = "";
		this.bHasFollow = false;
		this.strPriviNixMid = "";
	}
	
	public Msg(long uMsgType, long lHostUid, UserInfo stOpUser, UserInfo stReplyUser) {
		this.uMsgType = uMsgType;
		this.lHostUid = lHostUid;
		this.stOpUser = stOpUser;
		this.stReplyUser = stReplyUser;
		this.uOptime = 0;
		this.strTitle = "";
		this.strContent = "";
		this.uIndex = 0;
		this.bIsAnonymous = false;
		this.strJumpUrl = "";
		this.strUgcId = "";
		this.strCommentId = "";
		this.stInfo = null;
		this.bIsSegment = false;
		this.ContestType = 0;
		this.strMsgId = "";
		this.strCover = "";
		this.bHasFollow = false;
		this.strPriviNixMid = "";
	}
	
	public Msg(long uMsgType, long lHostUid, UserInfo stOpUser, UserInfo stReplyUser, long uOptime) {
		this.uMsgType = uMsgType;
		this.lHostUid = lHostUid;
		this.stOpUser = stOpUser;
		this.stReplyUser = stReplyUser;
		this.uOptime = uOptime;
		this.strTitle = "";
		this.strContent = "";
		this.uIndex = 0;
		this.bIsAnonymous = false;
		this.strJumpUrl = "";
		this.strUgcId = "";
		this.strCommentId = "";
		this.stInfo = null;
		this.bIsSegment = false;
		this.ContestType = 0;
		this.strMsgId = "";
		this.strCover = "";
		this.bHasFollow = false;
		this.strPriviNixMid = "";
	}
	
	/**
	 * String arguments are not checked. Passing null here makes writeTo drop tag 5 instead of
	 * writing an empty string.
	 */
	public Msg(long uMsgType, long lHostUid, UserInfo stOpUser, UserInfo stReplyUser, long uOptime, String strTitle) {
		this.uMsgType = uMsgType;
		this.lHostUid = lHostUid;
		this.stOpUser = stOpUser;
		this.stReplyUser = stReplyUser;
		this.uOptime = uOptime;
		this.strTitle = strTitle;
		this.strContent = "";
		this.uIndex = 0;
		this.bIsAnonymous = false;
		this.strJumpUrl = "";
		this.strUgcId = "";
		this.strCommentId = "";
		this.stInfo = null;
		this.bIsSegment = false;
		this.ContestType = 0;
		this.strMsgId = "";
		this.strCover = "";
		this.bHasFollow = false;
		this.strPriviNixMid = "";
	}
	
	public Msg(long uMsgType, long lHostUid, UserInfo stOpUser, UserInfo stReplyUser, long uOptime, String strTitle, String strContent) {
		this.uMsgType = uMsgType;
		this.lHostUid = lHostUid;
		this.stOpUser = stOpUser;
		this.stReplyUser = stReplyUser;
		this.uOptime = uOptime;
		this.strTitle = strTitle;
		this.strContent = strContent;
		this.uIndex = 0;
		this.bIsAnonymous = false;
		this.strJumpUrl = "";
		this.strUgcId = "";
		this.strCommentId = "";
		this.stInfo = null;
		this.bIsSegment = false;
		this.ContestType = 0;
		this.strMsgId = "";
		this.strCover = "";
		this.bHasFollow = false;
		this.strPriviNixMid = "";
	}
	
	public Msg(long uMsgType, long lHostUid, UserInfo stOpUser, UserInfo stReplyUser, long uOptime, String strTitle, String strContent, long uIndex) {
		this.uMsgType = uMsgType;
		this.lHostUid = lHostUid;
		this.stOpUser = stOpUser;
		this.stReplyUser = stReplyUser;
		this.uOptime = uOptime;
		this.strTitle = strTitle;
		this.strContent = strContent;
		this.uIndex = uIndex;
		this.bIsAnonymous = false;
		this.strJumpUrl = "";
		this.strUgcId = "";
		this.strCommentId = "";
		this.stInfo = null;
		this.bIsSegment = false;
		this.ContestType = 0;
		this.strMsgId = "";
		this.strCover = "";
		this.bHasFollow = false;
		this.strPriviNixMid = "";
	}
	
	public Msg(long uMsgType, long lHostUid, UserInfo stOpUser, UserInfo stReplyUser, long uOptime, String strTitle, String strContent, long uIndex, boolean bIsAnonymous) {
		this.uMsgType = uMsgType;
		this.lHostUid = lHostUid;
		this.stOpUser = stOpUser;
		this.stReplyUser = stReplyUser;
		this.uOptime = uOptime;
		this.strTitle = strTitle;
		this.strContent = strContent;
		this.uIndex = uIndex;
		this.bIsAnonymous = bIsAnonymous;
		this.strJumpUrl = "";
		this.strUgcId = "";
		this.strCommentId = "";
		this.stInfo = null;
		this.bIsSegment = false;
		this.ContestType = 0;
		this.strMsgId = "";
		this.strCover = "";
		this.bHasFollow = false;
		this.strPriviNixMid = "";
	}
	
	public Msg(long uMsgType, long lHostUid, UserInfo stOpUser, UserInfo stReplyUser, long uOptime, String strTitle, String strContent, long uIndex, boolean bIsAnonymous, String strJumpUrl) {
		this.uMsgType = uMsgType;
		this.lHostUid = lHostUid;
		this.stOpUser = stOpUser;
		this.stReplyUser = stReplyUser;
		this.uOptime = uOptime;
		this.strTitle = strTitle;
		this.strContent = strContent;
		this.uIndex = uIndex;
		this.bIsAnonymous = bIsAnonymous;
		this.strJumpUrl = strJumpUrl;
		this.strUgcId = "";
		this.strCommentId = "";
		this.stInfo = null;
		this.bIsSegment = false;
		this.ContestType = 0;
		this.strMsgId = "";
		this.strCover = "";
		this.bHasFollow = false;
		this.strPriviNixMid = "";
	}
	
	public Msg(long uMsgType, long lHostUid, UserInfo stOpUser, UserInfo stReplyUser, long uOptime, String strTitle, String strContent, long uIndex, boolean bIsAnonymous, String strJumpUrl, String strUgcId) {
		this.uMsgType = uMsgType;
		this.lHostUid = lHostUid;
		this.stOpUser = stOpUser;
		this.stReplyUser = stReplyUser;
		this.uOptime = uOptime;
		this.strTitle = strTitle;
		this.strContent = strContent;
		this.uIndex = uIndex;
		this.bIsAnonymous = bIsAnonymous;
		this.strJumpUrl = strJumpUrl;
		this.strUgcId = strUgcId;
		this.strCommentId = "";
		this.stInfo = null;
		this.bIsSegment = false;
		this.ContestType = 0;
		this.strMsgId = "";
		this.strCover = "";
		this.bHasFollow = false;
		this.strPriviNixMid = "";
	}
	
	public Msg(long uMsgType, long lHostUid, UserInfo stOpUser, UserInfo stReplyUser, long uOptime, String strTitle, String strContent, long uIndex, boolean bIsAnonymous, String strJumpUrl, String strUgcId, String strCommentId) {
		this.uMsgType = uMsgType;
		this.lHostUid = lHostUid;
		this.stOpUser = stOpUser;
		this.stReplyUser = stReplyUser;
		this.uOptime = uOptime;
		this.strTitle = strTitle;
		this.strContent = strContent;
		this.uIndex = uIndex;
		this.bIsAnonymous = bIsAnonymous;
		this.strJumpUrl = strJumpUrl;
		this.strUgcId = strUgcId;
		this.strCommentId = strCommentId;
		this.stInfo = null;
		this.bIsSegment = false;
		this.ContestType = 0;
		this.strMsgId = "";
		this.strCover = "";
		this.bHasFollow = false;
		this.strPriviNixMid = "";
	}
	
	/**
	 * First constructor that can set the nested ExtendInfo. The shorter forms always leave it
	 * null, so tag 12 is absent from their output.
	 */
	public Msg(long uMsgType, long lHostUid, UserInfo stOpUser, UserInfo stReplyUser, long uOptime, String strTitle, String strContent, long uIndex, boolean bIsAnonymous, String strJumpUrl, String strUgcId, String strCommentId, ExtendInfo stInfo) {
		this.uMsgType = uMsgType;
		this.lHostUid = lHostUid;
		this.stOpUser = stOpUser;
		this.stReplyUser = stReplyUser;
		this.uOptime = uOptime;
		this.strTitle = strTitle;
		this.strContent = strContent;
		this.uIndex = uIndex;
		this.bIsAnonymous = bIsAnonymous;
		this.strJumpUrl = strJumpUrl;
		this.strUgcId = strUgcId;
		this.strCommentId = strCommentId;
		this.stInfo = stInfo;
		this.bIsSegment = false;
		this.ContestType = 0;
		this.strMsgId = "";
		this.strCover = "";
		this.bHasFollow = false;
		this.strPriviNixMid = "";
	}
	
	/**
	 * bIsSegment is a primitive, so it is written under tag 13 regardless of which constructor was
	 * used.
	 */
	public Msg(long uMsgType, long lHostUid, UserInfo stOpUser, UserInfo stReplyUser, long uOptime, String strTitle, String strContent, long uIndex, boolean bIsAnonymous, String strJumpUrl, String strUgcId, String strCommentId, ExtendInfo stInfo, boolean bIsSegment) {
		this.uMsgType = uMsgType;
		this.lHostUid = lHostUid;
		this.stOpUser = stOpUser;
		this.stReplyUser = stReplyUser;
		this.uOptime = uOptime;
		this.strTitle = strTitle;
		this.strContent = strContent;
		this.uIndex = uIndex;
		this.bIsAnonymous = bIsAnonymous;
		this.strJumpUrl = strJumpUrl;
		this.strUgcId = strUgcId;
		this.strCommentId = strCommentId;
		this.stInfo = stInfo;
		this.bIsSegment = bIsSegment;
		this.ContestType = 0;
		this.strMsgId = "";
		this.strCover = "";
		this.bHasFollow = false;
		this.strPriviNixMid = "";
	}
	
	/**
	 * ContestType is an int, unlike the long counters and times before it. The wire value under
	 * tag 14 is therefore written from an int.
	 */
	public Msg(long uMsgType, long lHostUid, UserInfo stOpUser, UserInfo stReplyUser, long uOptime, String strTitle, String strContent, long uIndex, boolean bIsAnonymous, String strJumpUrl, String strUgcId, String strCommentId, ExtendInfo stInfo, boolean bIsSegment, int ContestType) {
		this.uMsgType = uMsgType;
		this.lHostUid = lHostUid;
		this.stOpUser = stOpUser;
		this.stReplyUser = stReplyUser;
		this.uOptime = uOptime;
		this.strTitle = strTitle;
		this.strContent = strContent;
		this.uIndex = uIndex;
		this.bIsAnonymous = bIsAnonymous;
		this.strJumpUrl = strJumpUrl;
		this.strUgcId = strUgcId;
		this.strCommentId = strCommentId;
		this.stInfo = stInfo;
		this.bIsSegment = bIsSegment;
		this.ContestType = ContestType;
		this.strMsgId = "";
		this.strCover = "";
		this.bHasFollow = false;
		this.strPriviNixMid = "";
	}
	
	public Msg(long uMsgType, long lHostUid, UserInfo stOpUser, UserInfo stReplyUser, long uOptime, String strTitle, String strContent, long uIndex, boolean bIsAnonymous, String strJumpUrl, String strUgcId, String strCommentId, ExtendInfo stInfo, boolean bIsSegment, int ContestType, String strMsgId) {
		this.uMsgType = uMsgType;
		this.lHostUid = lHostUid;
		this.stOpUser = stOpUser;
		this.stReplyUser = stReplyUser;
		this.uOptime = uOptime;
		this.strTitle = strTitle;
		this.strContent = strContent;
		this.uIndex = uIndex;
		this.bIsAnonymous = bIsAnonymous;
		this.strJumpUrl = strJumpUrl;
		this.strUgcId = strUgcId;
		this.strCommentId = strCommentId;
		this.stInfo = stInfo;
		this.bIsSegment = bIsSegment;
		this.ContestType = ContestType;
		this.strMsgId = strMsgId;
		this.strCover = "";
		this.bHasFollow = false;
		this.strPriviNixMid = "";
	}
	
	public Msg(long uMsgType, long lHostUid, UserInfo stOpUser, UserInfo stReplyUser, long uOptime, String strTitle, String strContent, long uIndex, boolean bIsAnonymous, String strJumpUrl, String strUgcId, String strCommentId, ExtendInfo stInfo, boolean bIsSegment, int ContestType, String strMsgId, String strCover) {
		this.uMsgType = uMsgType;
		this.lHostUid = lHostUid;
		this.stOpUser = stOpUser;
		this.stReplyUser = stReplyUser;
		this.uOptime = uOptime;
		this.strTitle = strTitle;
		this.strContent = strContent;
		this.uIndex = uIndex;
		this.bIsAnonymous = bIsAnonymous;
		this.strJumpUrl = strJumpUrl;
		this.strUgcId = strUgcId;
		this.strCommentId = strCommentId;
		this.stInfo = stInfo;
		this.bIsSegment = bIsSegment;
		this.ContestType = ContestType;
		this.strMsgId = strMsgId;
		this.strCover = strCover;
		this.bHasFollow = false;
		this.strPriviNixMid = "";
	}
	
	/**
	 * Covers every field except strPriviNixMid, which stays the empty string and is still written
	 * under tag 18.
	 */
	public Msg(long uMsgType, long lHostUid, UserInfo stOpUser, UserInfo stReplyUser, long uOptime, String strTitle, String strContent, long uIndex, boolean bIsAnonymous, String strJumpUrl, String strUgcId, String strCommentId, ExtendInfo stInfo, boolean bIsSegment, int ContestType, String strMsgId, String strCover, boolean bHasFollow) {
		this.uMsgType = uMsgType;
		this.lHostUid = lHostUid;
		this.stOpUser = stOpUser;
		this.stReplyUser = stReplyUser;
		this.uOptime = uOptime;
		this.strTitle = strTitle;
		this.strContent = strContent;
		this.uIndex = uIndex;
		this.bIsAnonymous = bIsAnonymous;
		this.strJumpUrl = strJumpUrl;
		this.strUgcId = strUgcId;
		this.strCommentId = strCommentId;
		this.stInfo = stInfo;
		this.bIsSegment = bIsSegment;
		this.ContestType = ContestType;
		this.strMsgId = strMsgId;
		this.strCover = strCover;
		this.bHasFollow = bHasFollow;
		this.strPriviNixMid = "";
	}
	
	/**
	 * Sets all 19 fields directly. It is the only constructor that leaves no field at its default
	 * unless the caller passes one.
	 */
	public Msg(long uMsgType, long lHostUid, UserInfo stOpUser, UserInfo stReplyUser, long uOptime, String strTitle, String strContent, long uIndex, boolean bIsAnonymous, String strJumpUrl, String strUgcId, String strCommentId, ExtendInfo stInfo, boolean bIsSegment, int ContestType, String strMsgId, String strCover, boolean bHasFollow, String strPriviNixMid) {
		this.uMsgType = uMsgType;
		this.lHostUid = lHostUid;
		this.stOpUser = stOpUser;
		this.stReplyUser = stReplyUser;
		this.uOptime = uOptime;
		this.strTitle = strTitle;
		this.strContent = strContent;
		this.uIndex = uIndex;
		this.bIsAnonymous = bIsAnonymous;
		this.strJumpUrl = strJumpUrl;
		this.strUgcId = strUgcId;
		this.strCommentId = strCommentId;
		this.stInfo = stInfo;
		this.bIsSegment = bIsSegment;
		this.ContestType = ContestType;
		this.strMsgId = strMsgId;
		this.strCover = strCover;
		this.bHasFollow = bHasFollow;
		this.strPriviNixMid = strPriviNixMid;
	}
	

    /**
     * Serialises the fields in ascending tag order, 0 to 18. Primitive fields are written
     * unconditionally. Reference fields, meaning strings and nested structs, are guarded by a null
     * check, so a null field produces no tag at all. Tag numbers here must match those in readFrom
     * exactly, or a round trip would land values in the wrong fields.
     */
    @Override
    public void writeTo(JceOutputStream os)
    {
        os.write(uMsgType, 0);
        os.write(lHostUid, 1);
        // Nested structs are written under their tag and encode themselves through their own
        // writeTo.
        if (null != stOpUser) {
            os.write(stOpUser, 2);
        }
        if (null != stReplyUser) {
            os.write(stReplyUser, 3);
        }
        os.write(uOptime, 4);
        // Each string guard lets an explicitly nulled field vanish from the output, while the
        // default empty string is still sent.
        if (null != strTitle) {
            os.write(strTitle, 5);
        }
        if (null != strContent) {
            os.write(strContent, 6);
        }
        os.write(uIndex, 7);
        os.write(bIsAnonymous, 8);
        if (null != strJumpUrl) {
            os.write(strJumpUrl, 9);
        }
        if (null != strUgcId) {
            os.write(strUgcId, 10);
        }
        if (null != strCommentId) {
            os.write(strCommentId, 11);
        }
        if (null != stInfo) {
            os.write(stInfo, 12);
        }
        os.write(bIsSegment, 13);
        // An int written under tag 14. readFrom reads it back through the int overload because it
        // passes an int default.
        os.write(ContestType, 14);
        if (null != strMsgId) {
            os.write(strMsgId, 15);
        }
        if (null != strCover) {
            os.write(strCover, 16);
        }
        os.write(bHasFollow, 17);
        if (null != strPriviNixMid) {
            os.write(strPriviNixMid, 18);
        }
    }
    
    /**
     * These static templates are shared by every Msg instance. They are passed to the stream for
     * tags 2, 3 and 12, and their runtime class tells the stream which struct type to decode.
     * Replacing them with a different subclass would change what readFrom produces.
     */
    public static UserInfo cache_stOpUser = new UserInfo();
    public static UserInfo cache_stReplyUser = new UserInfo();
    public static ExtendInfo cache_stInfo = new ExtendInfo();

    /**
     * Reads every tag as optional, because the false flag means no tag is required. Each field is
     * assigned in the same tag order that writeTo uses. Primitive reads pass the field's current
     * value as the default, so a missing primitive tag leaves that field as it was before the
     * call.
     */
    @Override
    public void readFrom(JceInputStream is)
    {
        // The current value acts as the fallback. On a freshly constructed Msg, a stream lacking
        // tag 0 leaves uMsgType at whatever the constructor set.
        this.uMsgType = is.read(this.uMsgType, 0, false);
        this.lHostUid = is.read(this.lHostUid, 1, false);
        // The result is cast to the concrete struct type, which works because the template passed
        // in is a UserInfo.
        this.stOpUser = (UserInfo) is.read(cache_stOpUser, 2, false);
        this.stReplyUser = (UserInfo) is.read(cache_stReplyUser, 3, false);
        this.uOptime = is.read(this.uOptime, 4, false);
        // readString takes no default, unlike the long and boolean reads. It therefore cannot fall
        // back to the field's current value when tag 5 is missing.
        this.strTitle = is.readString(5, false);
        this.strContent = is.readString(6, false);
        this.uIndex = is.read(this.uIndex, 7, false);
        this.bIsAnonymous = is.read(this.bIsAnonymous, 8, false);
        this.strJumpUrl = is.readString(9, false);
        this.strUgcId = is.readString(10, false);
        this.strCommentId = is.readString(11, false);
        // Decodes tag 12 using the shared ExtendInfo template, mirroring the optional write of
        // stInfo.
        this.stInfo = (ExtendInfo) is.read(cache_stInfo, 12, false);
        this.bIsSegment = is.read(this.bIsSegment, 13, false);
        // The int overload is selected because ContestType is an int, matching how writeTo encoded
        // tag 14.
        this.ContestType = is.read(this.ContestType, 14, false);
        this.strMsgId = is.readString(15, false);
        this.strCover = is.readString(16, false);
        this.bHasFollow = is.read(this.bHasFollow, 17, false);
        // The final read, for tag 18. Any tags beyond 18 in the stream are not assigned to any
        // field.
        this.strPriviNixMid = is.readString(18, false);
    }
    
}
