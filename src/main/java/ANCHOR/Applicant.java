/*
 * Carries one applicant record as a JCE struct with fourteen fields, each bound to a fixed tag
 * from 0 to 13 in declaration order. The constructors differ only in how many leading fields they
 * take, and they default the rest to empty strings or zero. writeTo sends the fields in tag order
 * and leaves out any null string. readFrom pulls each tag back as optional, so both methods, and
 * any peer, must keep the same tag-to-field mapping.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Applicant extends JceStruct
{
    /**
     * Fixed at zero; changing it makes instances serialized with the old value unreadable through
     * Java serialization.
     */
    private final static long serialVersionUID = 0L;

    /**
     * Tag 0; writeTo omits it when null, as it does with every String field here.
     */
    public String     id;

    /**
     * Tag 1.
     */
    public String     name;

    /**
     * Tag 2.
     */
    public String     nickName;

    /**
     * Tag 3, kept as text rather than a parsed time.
     */
    public String     applyTime;

    /**
     * Tag 4; as a primitive int it is written on every call, zero included.
     */
    public int        stage;

    /**
     * Tag 5, a String here, unlike the long uid in IncomeInfo.
     */
    public String     uid;

    /**
     * Tag 6.
     */
    public String     birthday;

    /**
     * Tag 7, carried as text rather than a number.
     */
    public String     thisMonthIncome;

    /**
     * Tag 8, also carried as text.
     */
    public String     totalIncome;

    /**
     * Tag 9.
     */
    public String     endTime;

    /**
     * Tag 10, a String, although ANCHOR_TYPE defines int codes.
     */
    public String     anchorType;

    /**
     * Tag 11.
     */
    public String     time_len;

    /**
     * Tag 12; always written.
     */
    public int        fans;

    /**
     * Tag 13, the highest tag; always written.
     */
    public int        kb;

    /**
     * Every String starts as "" rather than null, so a default instance makes writeTo emit all
     * fourteen tags.
     */
    public Applicant()
    {
        this.id = "";
        this.name = "";
        this.nickName = "";
        this.applyTime = "";
        this.stage = 0;
        this.uid = "";
        this.birthday = "";
        this.thisMonthIncome = "";
        this.totalIncome = "";
        this.endTime = "";
        this.anchorType = "";
        this.time_len = "";
        this.fans = 0;
        this.kb = 0;
    }

    /**
     * Each constructor from here on takes one more leading field than the one before, in tag
     * order, and fills the remaining fields with "" or 0. For example, Applicant("a1") yields id
     * "a1", stage 0, fans 0 and kb 0, with every other String empty.
     */
    public Applicant(String id)
    {
        this.name = "";
        this.nickName = "";
        this.applyTime = "";
        this.stage = 0;
        this.uid = "";
        this.birthday = "";
        this.thisMonthIncome = "";
        this.totalIncome = "";
        this.endTime = "";
        this.anchorType = "";
        this.time_len = "";
        this.fans = 0;
        this.kb = 0;
        this.id = id;
    }
    
    public Applicant(String id, String name)
    {
        this.nickName = "";
        this.applyTime = "";
        this.stage = 0;
        this.uid = "";
        this.birthday = "";
        this.thisMonthIncome = "";
        this.totalIncome = "";
        this.endTime = "";
        this.anchorType = "";
        this.time_len = "";
        this.fans = 0;
        this.kb = 0;
        this.id = id;
        this.name = name;
    }
    
    public Applicant(String id, String name, String nickName)
    {
        this.applyTime = "";
        this.stage = 0;
        this.uid = "";
        this.birthday = "";
        this.thisMonthIncome = "";
        this.totalIncome = "";
        this.endTime = "";
        this.anchorType = "";
        this.time_len = "";
        this.fans = 0;
        this.kb = 0;
        this.id = id;
        this.name = name;
        this.nickName = nickName;
    }
    
    public Applicant(String id, String name, String nickName, String applyTime)
    {
        this.stage = 0;
        this.uid = "";
        this.birthday = "";
        this.thisMonthIncome = "";
        this.totalIncome = "";
        this.endTime = "";
        this.anchorType = "";
        this.time_len = "";
        this.fans = 0;
        this.kb = 0;
        this.id = id;
        this.name = name;
        this.nickName = nickName;
        this.applyTime = applyTime;
    }
    
    /**
     * First form that takes the int stage, which sits fifth, between the applyTime and uid
     * strings.
     */
    public Applicant(String id, String name, String nickName, String applyTime, int stage)
    {
        this.uid = "";
        this.birthday = "";
        this.thisMonthIncome = "";
        this.totalIncome = "";
        this.endTime = "";
        this.anchorType = "";
        this.time_len = "";
        this.fans = 0;
        this.kb = 0;
        this.id = id;
        this.name = name;
        this.nickName = nickName;
        this.applyTime = applyTime;
        this.stage = stage;
    }
    
    public Applicant(String id, String name, String nickName, String applyTime, int stage, String uid)
    {
        this.birthday = "";
        this.thisMonthIncome = "";
        this.totalIncome = "";
        this.endTime = "";
        this.anchorType = "";
        this.time_len = "";
        this.fans = 0;
        this.kb = 0;
        this.id = id;
        this.name = name;
        this.nickName = nickName;
        this.applyTime = applyTime;
        this.stage = stage;
        this.uid = uid;
    }
    
    public Applicant(String id, String name, String nickName, String applyTime, int stage, String uid, String birthday)
    {
        this.thisMonthIncome = "";
        this.totalIncome = "";
        this.endTime = "";
        this.anchorType = "";
        this.time_len = "";
        this.fans = 0;
        this.kb = 0;
        this.id = id;
        this.name = name;
        this.nickName = nickName;
        this.applyTime = applyTime;
        this.stage = stage;
        this.uid = uid;
        this.birthday = birthday;
    }
    
    public Applicant(String id, String name, String nickName, String applyTime, int stage, String uid, String birthday,
                     String thisMonthIncome)
    {
        this.totalIncome = "";
        this.endTime = "";
        this.anchorType = "";
        this.time_len = "";
        this.fans = 0;
        this.kb = 0;
        this.id = id;
        this.name = name;
        this.nickName = nickName;
        this.applyTime = applyTime;
        this.stage = stage;
        this.uid = uid;
        this.birthday = birthday;
        this.thisMonthIncome = thisMonthIncome;
    }
    
    public Applicant(String id, String name, String nickName, String applyTime, int stage, String uid, String birthday,
                     String thisMonthIncome, String totalIncome)
    {
        this.endTime = "";
        this.anchorType = "";
        this.time_len = "";
        this.fans = 0;
        this.kb = 0;
        this.id = id;
        this.name = name;
        this.nickName = nickName;
        this.applyTime = applyTime;
        this.stage = stage;
        this.uid = uid;
        this.birthday = birthday;
        this.thisMonthIncome = thisMonthIncome;
        this.totalIncome = totalIncome;
    }
    
    public Applicant(String id, String name, String nickName, String applyTime, int stage, String uid, String birthday,
                     String thisMonthIncome, String totalIncome, String endTime)
    {
        this.anchorType = "";
        this.time_len = "";
        this.fans = 0;
        this.kb = 0;
        this.id = id;
        this.name = name;
        this.nickName = nickName;
        this.applyTime = applyTime;
        this.stage = stage;
        this.uid = uid;
        this.birthday = birthday;
        this.thisMonthIncome = thisMonthIncome;
        this.totalIncome = totalIncome;
        this.endTime = endTime;
    }
    
    public Applicant(String id, String name, String nickName, String applyTime, int stage, String uid, String birthday,
                     String thisMonthIncome, String totalIncome, String endTime, String anchorType)
    {
        this.time_len = "";
        this.fans = 0;
        this.kb = 0;
        this.id = id;
        this.name = name;
        this.nickName = nickName;
        this.applyTime = applyTime;
        this.stage = stage;
        this.uid = uid;
        this.birthday = birthday;
        this.thisMonthIncome = thisMonthIncome;
        this.totalIncome = totalIncome;
        this.endTime = endTime;
        this.anchorType = anchorType;
    }
    
    public Applicant(String id, String name, String nickName, String applyTime, int stage, String uid, String birthday,
                     String thisMonthIncome, String totalIncome, String endTime, String anchorType, String time_len)
    {
        this.fans = 0;
        this.kb = 0;
        this.id = id;
        this.name = name;
        this.nickName = nickName;
        this.applyTime = applyTime;
        this.stage = stage;
        this.uid = uid;
        this.birthday = birthday;
        this.thisMonthIncome = thisMonthIncome;
        this.totalIncome = totalIncome;
        this.endTime = endTime;
        this.anchorType = anchorType;
        this.time_len = time_len;
    }
    
    /**
     * Adds fans; kb is still left at 0.
     */
    public Applicant(String id, String name, String nickName, String applyTime, int stage, String uid, String birthday,
                     String thisMonthIncome, String totalIncome, String endTime, String anchorType, String time_len,
                     int fans)
    {
        this.kb = 0;
        this.id = id;
        this.name = name;
        this.nickName = nickName;
        this.applyTime = applyTime;
        this.stage = stage;
        this.uid = uid;
        this.birthday = birthday;
        this.thisMonthIncome = thisMonthIncome;
        this.totalIncome = totalIncome;
        this.endTime = endTime;
        this.anchorType = anchorType;
        this.time_len = time_len;
        this.fans = fans;
    }
    
    /**
     * Sets all fourteen fields directly; a null passed for any String makes writeTo skip that tag
     * instead of writing an empty value.
     */
    public Applicant(String id, String name, String nickName, String applyTime, int stage, String uid, String birthday,
                     String thisMonthIncome, String totalIncome, String endTime, String anchorType, String time_len,
                     int fans, int kb)
    {
        this.id = id;
        this.name = name;
        this.nickName = nickName;
        this.applyTime = applyTime;
        this.stage = stage;
        this.uid = uid;
        this.birthday = birthday;
        this.thisMonthIncome = thisMonthIncome;
        this.totalIncome = totalIncome;
        this.endTime = endTime;
        this.anchorType = anchorType;
        this.time_len = time_len;
        this.fans = fans;
        this.kb = kb;
    }

    /**
     * Writes tags 0 through 13 in ascending order. String fields are written only when non-null,
     * while stage, fans and kb are always written. With id null and everything else set, the
     * output holds tags 1 to 13 only.
     */
    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != id)
        {
            _os.write(id, 0);
        }
        if (null != name)
        {
            _os.write(name, 1);
        }
        if (null != nickName)
        {
            _os.write(nickName, 2);
        }
        if (null != applyTime)
        {
            _os.write(applyTime, 3);
        }
        // No null check is needed because stage is a primitive.
        _os.write(stage, 4);
        if (null != uid)
        {
            _os.write(uid, 5);
        }
        if (null != birthday)
        {
            _os.write(birthday, 6);
        }
        if (null != thisMonthIncome)
        {
            _os.write(thisMonthIncome, 7);
        }
        if (null != totalIncome)
        {
            _os.write(totalIncome, 8);
        }
        if (null != endTime)
        {
            _os.write(endTime, 9);
        }
        if (null != anchorType)
        {
            _os.write(anchorType, 10);
        }
        if (null != time_len)
        {
            _os.write(time_len, 11);
        }
        // fans and kb close the struct with tags 12 and 13.
        _os.write(fans, 12);
        _os.write(kb, 13);
    }

    /**
     * Reads the same fourteen tags in ascending order, each with the required flag false, so a
     * missing tag does not fail the read. The tag numbers here must stay in step with writeTo.
     */
    @Override
    public void readFrom(JceInputStream _is)
    {
        this.id = _is.readString(0, false);
        this.name = _is.readString(1, false);
        this.nickName = _is.readString(2, false);
        this.applyTime = _is.readString(3, false);
        // For int fields the current value is passed as the fallback, so an absent tag keeps what
        // the object already held, for example 0 after the no-arg constructor.
        this.stage = _is.read(this.stage, 4, false);
        this.uid = _is.readString(5, false);
        this.birthday = _is.readString(6, false);
        this.thisMonthIncome = _is.readString(7, false);
        this.totalIncome = _is.readString(8, false);
        this.endTime = _is.readString(9, false);
        this.anchorType = _is.readString(10, false);
        this.time_len = _is.readString(11, false);
        this.fans = _is.read(this.fans, 12, false);
        this.kb = _is.read(this.kb, 13, false);
    }
}
