/*
 * Holds the fields of one live listing and converts them to and from the JCE tagged binary format.
 * Constructors fill a leading run of fields in declaration order and give the rest fixed defaults.
 * readFrom and writeTo walk the same sixteen fields with tags 0 through 15, so each field's tag
 * must stay identical in both methods or encoded data will land in the wrong field. The nested
 * user record at tag 1 is decoded and encoded as a UserInfo struct, with a shared static instance
 * handed to the input stream as its type template.
 */
package altetix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Every field is public and mutable, and no method here checks or limits its values.
 */
public class LiveDetail
        extends JceStruct
{
    /**
     * Shared by all instances and used only as the template passed to the stream for tag 1 in
     * readFrom; the static block at the end of the class builds it once when the class loads, so
     * it is already set before any readFrom runs.
     */
    public static UserInfo cache_user_info;
    public static int cache_mark_type;
    private static final long serialVersionUID = 0L;
    /**
     * Fields are declared in the order of their JCE tags: uid is tag 0, user_info tag 1, and so on
     * up to iFlower at tag 15.
     */
    public long uid;
    /**
     * May be null, as the shorter constructors leave it; writeTo then omits tag 1 entirely.
     */
    public UserInfo user_info;
    public String roomid;
    public String showid;
    public String cover_url;
    public String strName;
    public long online_num;
    public long kbi;
    public String head_url;
    public int mark_type;
    public long distance;
    public int config_pos;
    public String strGroupId;
    public int iRelationId;
    public String strMuid;
    public long iFlower;

    /**
     * Default state is zero for numbers, empty strings for text and null for user_info, so writeTo
     * on a fresh instance emits every tag except 1.
     */
    public LiveDetail()
    {
        this.uid = 0L;


        this.user_info = null;


        this.roomid = "";


        this.showid = "";


        this.cover_url = "";


        this.strName = "";


        this.online_num = 0L;


        this.kbi = 0L;


        this.head_url = "";


        this.mark_type = 0;


        this.distance = 0L;


        this.config_pos = 0;


        this.strGroupId = "";


        this.iRelationId = 0;


        this.strMuid = "";

        this.iFlower = 0L;
    }

    /**
     * Each following constructor takes one more field in tag order, stores its arguments as given
     * and gives the remaining fields the same defaults as the no-argument constructor; for example
     * new LiveDetail(7L, info) leaves roomid as "" and online_num as 0.
     */
    public LiveDetail(long uid)
    {
        this.user_info = null;


        this.roomid = "";


        this.showid = "";


        this.cover_url = "";


        this.strName = "";


        this.online_num = 0L;


        this.kbi = 0L;


        this.head_url = "";


        this.mark_type = 0;


        this.distance = 0L;


        this.config_pos = 0;


        this.strGroupId = "";


        this.iRelationId = 0;


        this.strMuid = "";

        this.iFlower = 0L;
        this.uid = uid;
    }

    public LiveDetail(long uid, UserInfo user_info)
    {
        this.roomid = "";


        this.showid = "";


        this.cover_url = "";


        this.strName = "";


        this.online_num = 0L;


        this.kbi = 0L;


        this.head_url = "";


        this.mark_type = 0;


        this.distance = 0L;


        this.config_pos = 0;


        this.strGroupId = "";


        this.iRelationId = 0;


        this.strMuid = "";

        this.iFlower = 0L;
        this.uid = uid;
        this.user_info = user_info;
    }

    /**
     * Arguments are stored without checks, so a null roomid passed here is kept and writeTo later
     * skips tag 2 instead of failing.
     */
    public LiveDetail(long uid, UserInfo user_info, String roomid)
    {
        this.showid = "";


        this.cover_url = "";


        this.strName = "";


        this.online_num = 0L;


        this.kbi = 0L;


        this.head_url = "";


        this.mark_type = 0;


        this.distance = 0L;


        this.config_pos = 0;


        this.strGroupId = "";


        this.iRelationId = 0;


        this.strMuid = "";

        this.iFlower = 0L;
        this.uid = uid;
        this.user_info = user_info;
        this.roomid = roomid;
    }

    public LiveDetail(long uid, UserInfo user_info, String roomid, String showid)
    {
        this.cover_url = "";


        this.strName = "";


        this.online_num = 0L;


        this.kbi = 0L;


        this.head_url = "";


        this.mark_type = 0;


        this.distance = 0L;


        this.config_pos = 0;


        this.strGroupId = "";


        this.iRelationId = 0;


        this.strMuid = "";

        this.iFlower = 0L;
        this.uid = uid;
        this.user_info = user_info;
        this.roomid = roomid;
        this.showid = showid;
    }

    public LiveDetail(long uid, UserInfo user_info, String roomid, String showid, String cover_url)
    {
        this.strName = "";


        this.online_num = 0L;


        this.kbi = 0L;


        this.head_url = "";


        this.mark_type = 0;


        this.distance = 0L;


        this.config_pos = 0;


        this.strGroupId = "";


        this.iRelationId = 0;


        this.strMuid = "";

        this.iFlower = 0L;
        this.uid = uid;
        this.user_info = user_info;
        this.roomid = roomid;
        this.showid = showid;
        this.cover_url = cover_url;
    }

    public LiveDetail(long uid, UserInfo user_info, String roomid, String showid, String cover_url, String strName)
    {
        this.online_num = 0L;


        this.kbi = 0L;


        this.head_url = "";


        this.mark_type = 0;


        this.distance = 0L;


        this.config_pos = 0;


        this.strGroupId = "";


        this.iRelationId = 0;


        this.strMuid = "";

        this.iFlower = 0L;
        this.uid = uid;
        this.user_info = user_info;
        this.roomid = roomid;
        this.showid = showid;
        this.cover_url = cover_url;
        this.strName = strName;
    }

    public LiveDetail(long uid, UserInfo user_info, String roomid, String showid, String cover_url, String strName, long online_num)
    {
        this.kbi = 0L;


        this.head_url = "";


        this.mark_type = 0;


        this.distance = 0L;


        this.config_pos = 0;


        this.strGroupId = "";


        this.iRelationId = 0;


        this.strMuid = "";

        this.iFlower = 0L;
        this.uid = uid;
        this.user_info = user_info;
        this.roomid = roomid;
        this.showid = showid;
        this.cover_url = cover_url;
        this.strName = strName;
        this.online_num = online_num;
    }

    public LiveDetail(long uid, UserInfo user_info, String roomid, String showid, String cover_url, String strName, long online_num, long kbi)
    {
        this.head_url = "";


        this.mark_type = 0;


        this.distance = 0L;


        this.config_pos = 0;


        this.strGroupId = "";


        this.iRelationId = 0;


        this.strMuid = "";

        this.iFlower = 0L;
        this.uid = uid;
        this.user_info = user_info;
        this.roomid = roomid;
        this.showid = showid;
        this.cover_url = cover_url;
        this.strName = strName;
        this.online_num = online_num;
        this.kbi = kbi;
    }

    public LiveDetail(long uid, UserInfo user_info, String roomid, String showid, String cover_url, String strName, long online_num, long kbi, String head_url)
    {
        this.mark_type = 0;


        this.distance = 0L;


        this.config_pos = 0;


        this.strGroupId = "";


        this.iRelationId = 0;


        this.strMuid = "";

        this.iFlower = 0L;
        this.uid = uid;
        this.user_info = user_info;
        this.roomid = roomid;
        this.showid = showid;
        this.cover_url = cover_url;
        this.strName = strName;
        this.online_num = online_num;
        this.kbi = kbi;
        this.head_url = head_url;
    }

    public LiveDetail(long uid, UserInfo user_info, String roomid, String showid, String cover_url, String strName, long online_num, long kbi, String head_url, int mark_type)
    {
        this.distance = 0L;


        this.config_pos = 0;


        this.strGroupId = "";


        this.iRelationId = 0;


        this.strMuid = "";

        this.iFlower = 0L;
        this.uid = uid;
        this.user_info = user_info;
        this.roomid = roomid;
        this.showid = showid;
        this.cover_url = cover_url;
        this.strName = strName;
        this.online_num = online_num;
        this.kbi = kbi;
        this.head_url = head_url;
        this.mark_type = mark_type;
    }

    public LiveDetail(long uid, UserInfo user_info, String roomid, String showid, String cover_url, String strName, long online_num, long kbi, String head_url, int mark_type, long distance)
    {
        this.config_pos = 0;


        this.strGroupId = "";


        this.iRelationId = 0;


        this.strMuid = "";

        this.iFlower = 0L;
        this.uid = uid;
        this.user_info = user_info;
        this.roomid = roomid;
        this.showid = showid;
        this.cover_url = cover_url;
        this.strName = strName;
        this.online_num = online_num;
        this.kbi = kbi;
        this.head_url = head_url;
        this.mark_type = mark_type;
        this.distance = distance;
    }

    public LiveDetail(long uid, UserInfo user_info, String roomid, String showid, String cover_url, String strName, long online_num, long kbi, String head_url, int mark_type, long distance, int config_pos)
    {
        this.strGroupId = "";


        this.iRelationId = 0;


        this.strMuid = "";

        this.iFlower = 0L;
        this.uid = uid;
        this.user_info = user_info;
        this.roomid = roomid;
        this.showid = showid;
        this.cover_url = cover_url;
        this.strName = strName;
        this.online_num = online_num;
        this.kbi = kbi;
        this.head_url = head_url;
        this.mark_type = mark_type;
        this.distance = distance;
        this.config_pos = config_pos;
    }

    public LiveDetail(long uid, UserInfo user_info, String roomid, String showid, String cover_url, String strName, long online_num, long kbi, String head_url, int mark_type, long distance, int config_pos, String strGroupId)
    {
        this.iRelationId = 0;


        this.strMuid = "";

        this.iFlower = 0L;
        this.uid = uid;
        this.user_info = user_info;
        this.roomid = roomid;
        this.showid = showid;
        this.cover_url = cover_url;
        this.strName = strName;
        this.online_num = online_num;
        this.kbi = kbi;
        this.head_url = head_url;
        this.mark_type = mark_type;
        this.distance = distance;
        this.config_pos = config_pos;
        this.strGroupId = strGroupId;
    }

    public LiveDetail(long uid, UserInfo user_info, String roomid, String showid, String cover_url, String strName, long online_num, long kbi, String head_url, int mark_type, long distance, int config_pos, String strGroupId, int iRelationId)
    {
        this.strMuid = "";

        this.iFlower = 0L;
        this.uid = uid;
        this.user_info = user_info;
        this.roomid = roomid;
        this.showid = showid;
        this.cover_url = cover_url;
        this.strName = strName;
        this.online_num = online_num;
        this.kbi = kbi;
        this.head_url = head_url;
        this.mark_type = mark_type;
        this.distance = distance;
        this.config_pos = config_pos;
        this.strGroupId = strGroupId;
        this.iRelationId = iRelationId;
    }

    public LiveDetail(long uid, UserInfo user_info, String roomid, String showid, String cover_url, String strName, long online_num, long kbi, String head_url, int mark_type, long distance, int config_pos, String strGroupId, int iRelationId, String strMuid)
    {
        this.iFlower = 0L;
        this.uid = uid;
        this.user_info = user_info;
        this.roomid = roomid;
        this.showid = showid;
        this.cover_url = cover_url;
        this.strName = strName;
        this.online_num = online_num;
        this.kbi = kbi;
        this.head_url = head_url;
        this.mark_type = mark_type;
        this.distance = distance;
        this.config_pos = config_pos;
        this.strGroupId = strGroupId;
        this.iRelationId = iRelationId;
        this.strMuid = strMuid;
    }

    /**
     * Sets all sixteen fields from its arguments and applies no defaults.
     */
    public LiveDetail(long uid, UserInfo user_info, String roomid, String showid, String cover_url, String strName, long online_num, long kbi, String head_url, int mark_type, long distance, int config_pos, String strGroupId, int iRelationId, String strMuid, long iFlower)
    {
        this.uid = uid;
        this.user_info = user_info;
        this.roomid = roomid;
        this.showid = showid;
        this.cover_url = cover_url;
        this.strName = strName;
        this.online_num = online_num;
        this.kbi = kbi;
        this.head_url = head_url;
        this.mark_type = mark_type;
        this.distance = distance;
        this.config_pos = config_pos;
        this.strGroupId = strGroupId;
        this.iRelationId = iRelationId;
        this.strMuid = strMuid;
        this.iFlower = iFlower;
    }

    /**
     * Every tag is read with the required flag false, so a tag absent from the stream raises no
     * error. For primitive fields the current value is passed as the fallback, so an absent tag
     * leaves the field unchanged; for example a stream lacking tag 6 keeps online_num at whatever
     * a constructor or earlier read set.
     */
    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.uid = inputStream.read(this.uid, 0, false);

        // The stream's struct read returns a JceStruct, hence the cast; the shared cache_user_info
        // is passed as the type template rather than the current user_info.
        this.user_info = ((UserInfo)inputStream.read(cache_user_info, 1, false));

        // String reads take no fallback argument, so the field's new value comes only from
        // readString for tag 2, never from its previous value.
        this.roomid = inputStream.readString(2, false);

        this.showid = inputStream.readString(3, false);

        this.cover_url = inputStream.readString(4, false);

        this.strName = inputStream.readString(5, false);

        this.online_num = inputStream.read(this.online_num, 6, false);

        this.kbi = inputStream.read(this.kbi, 7, false);

        this.head_url = inputStream.readString(8, false);

        this.mark_type = inputStream.read(this.mark_type, 9, false);

        this.distance = inputStream.read(this.distance, 10, false);

        this.config_pos = inputStream.read(this.config_pos, 11, false);

        this.strGroupId = inputStream.readString(12, false);

        this.iRelationId = inputStream.read(this.iRelationId, 13, false);

        this.strMuid = inputStream.readString(14, false);

        this.iFlower = inputStream.read(this.iFlower, 15, false);
    }

    /**
     * Primitive fields are written on every call; each reference field is written only when
     * non-null, so a null field produces no tag and a reader using optional reads falls back as
     * readFrom does. The tag used for each field must match readFrom.
     */
    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.uid, 0);
        if (this.user_info != null) {
            outputStream.write(this.user_info, 1);
        }
        if (this.roomid != null) {
            outputStream.write(this.roomid, 2);
        }
        if (this.showid != null) {
            outputStream.write(this.showid, 3);
        }
        if (this.cover_url != null) {
            outputStream.write(this.cover_url, 4);
        }
        if (this.strName != null) {
            outputStream.write(this.strName, 5);
        }
        // online_num, kbi, mark_type, distance, config_pos, iRelationId and iFlower are primitives
        // and so are always present in the output, even when zero.
        outputStream.write(this.online_num, 6);

        outputStream.write(this.kbi, 7);
        if (this.head_url != null) {
            outputStream.write(this.head_url, 8);
        }
        outputStream.write(this.mark_type, 9);

        outputStream.write(this.distance, 10);

        outputStream.write(this.config_pos, 11);
        if (this.strGroupId != null) {
            outputStream.write(this.strGroupId, 12);
        }
        outputStream.write(this.iRelationId, 13);
        if (this.strMuid != null) {
            outputStream.write(this.strMuid, 14);
        }
        // Tag 15 is the highest one used; any added field needs a tag not yet taken in either
        // readFrom or this method.
        outputStream.write(this.iFlower, 15);
    }

    /**
     * Runs once when the class loads, before any instance can call readFrom, so the tag 1 template
     * is in place.
     */
    static
    {
        cache_user_info = new UserInfo();

        cache_mark_type = 0;
    }
}
