/*
 * Holds one device record of eight strings and five ints, encoded as a JCE struct with tags 0 to
 * 12. Fourteen constructors take growing argument lists; each first resets every string to "" and
 * every int except ruleid to 0, then assigns its arguments in tag order. None delegates to
 * another, so a new field needs its reset added to every body. writeTo and readFrom visit the same
 * fields with the same tags, so a value written at a tag is read back into the same field. Strings
 * are written only when non-null; ints are always written.
 */
package CalviLin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DeviceInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Fields are declared in a different order from their tags; is_valid uses tag 5, punish_days
     * 7, expire_time 8 and create_time 9.
     */
    public int create_time;
    public int expire_time;
    public int is_valid;
    public int punish_days;
    /**
     * The string tags are system 0, strDeviceId 1, strUDID 2, strMacId 3, strDeviceBrand 4,
     * strTime 6, strDeviceKey 10 and strBrandKey 11.
     */
    public String strBrandKey;
    public String strDeviceBrand;
    public String strDeviceId;
    public String strDeviceKey;
    public String strMacId;
    public String strTime;
    public String strUDID;
    public String system;
    /**
     * The only instance field with an initializer; no constructor body resets it, so it stays 0
     * unless the thirteen-argument constructor or readFrom assigns it. It uses tag 12, the
     * highest.
     */
    public int ruleid = 0;

    /**
     * Every string starts as "" rather than null, so a default instance makes writeTo emit all
     * thirteen tags.
     */
    public DeviceInfo() {
        this.system = "";
        this.strDeviceId = "";
        this.strUDID = "";
        this.strMacId = "";
        this.strDeviceBrand = "";
        this.is_valid = 0;
        this.strTime = "";
        this.punish_days = 0;
        this.expire_time = 0;
        this.create_time = 0;
        this.strDeviceKey = "";
        this.strBrandKey = "";
    }

    /**
     * Runs the same resets, then overwrites system with the argument; passing null leaves system
     * null, and writeTo then skips tag 0.
     */
    public DeviceInfo(String system) {
        this.system = "";
        this.strDeviceId = "";
        this.strUDID = "";
        this.strMacId = "";
        this.strDeviceBrand = "";
        this.is_valid = 0;
        this.strTime = "";
        this.punish_days = 0;
        this.expire_time = 0;
        this.create_time = 0;
        this.strDeviceKey = "";
        this.strBrandKey = "";
        this.system = system;
    }

    /**
     * Takes system and strDeviceId from the arguments; every later field keeps its reset value, so
     * new DeviceInfo("a", "b") has strUDID "", is_valid 0 and ruleid 0.
     */
    public DeviceInfo(String system, String strDeviceId) {
        this.system = "";
        this.strDeviceId = "";
        this.strUDID = "";
        this.strMacId = "";
        this.strDeviceBrand = "";
        this.is_valid = 0;
        this.strTime = "";
        this.punish_days = 0;
        this.expire_time = 0;
        this.create_time = 0;
        this.strDeviceKey = "";
        this.strBrandKey = "";
        this.system = system;
        this.strDeviceId = strDeviceId;
    }

    /**
     * Adds strUDID at tag 2; strMacId and everything after it stay "" or 0.
     */
    public DeviceInfo(String system, String strDeviceId, String strUDID) {
        this.system = "";
        this.strDeviceId = "";
        this.strUDID = "";
        this.strMacId = "";
        this.strDeviceBrand = "";
        this.is_valid = 0;
        this.strTime = "";
        this.punish_days = 0;
        this.expire_time = 0;
        this.create_time = 0;
        this.strDeviceKey = "";
        this.strBrandKey = "";
        this.system = system;
        this.strDeviceId = strDeviceId;
        this.strUDID = strUDID;
    }

    /**
     * Adds strMacId at tag 3.
     */
    public DeviceInfo(String system, String strDeviceId, String strUDID, String strMacId) {
        this.system = "";
        this.strDeviceId = "";
        this.strUDID = "";
        this.strMacId = "";
        this.strDeviceBrand = "";
        this.is_valid = 0;
        this.strTime = "";
        this.punish_days = 0;
        this.expire_time = 0;
        this.create_time = 0;
        this.strDeviceKey = "";
        this.strBrandKey = "";
        this.system = system;
        this.strDeviceId = strDeviceId;
        this.strUDID = strUDID;
        this.strMacId = strMacId;
    }

    /**
     * Adds strDeviceBrand, the last of the five leading strings at tags 0 to 4.
     */
    public DeviceInfo(String system, String strDeviceId, String strUDID, String strMacId, String strDeviceBrand) {
        this.system = "";
        this.strDeviceId = "";
        this.strUDID = "";
        this.strMacId = "";
        this.strDeviceBrand = "";
        this.is_valid = 0;
        this.strTime = "";
        this.punish_days = 0;
        this.expire_time = 0;
        this.create_time = 0;
        this.strDeviceKey = "";
        this.strBrandKey = "";
        this.system = system;
        this.strDeviceId = strDeviceId;
        this.strUDID = strUDID;
        this.strMacId = strMacId;
        this.strDeviceBrand = strDeviceBrand;
    }

    /**
     * Adds is_valid, the first int argument; arguments follow tag order, so an int sits between
     * strDeviceBrand and strTime.
     */
    public DeviceInfo(String system, String strDeviceId, String strUDID, String strMacId, String strDeviceBrand, int is_valid) {
        this.system = "";
        this.strDeviceId = "";
        this.strUDID = "";
        this.strMacId = "";
        this.strDeviceBrand = "";
        this.is_valid = 0;
        this.strTime = "";
        this.punish_days = 0;
        this.expire_time = 0;
        this.create_time = 0;
        this.strDeviceKey = "";
        this.strBrandKey = "";
        this.system = system;
        this.strDeviceId = strDeviceId;
        this.strUDID = strUDID;
        this.strMacId = strMacId;
        this.strDeviceBrand = strDeviceBrand;
        this.is_valid = is_valid;
    }

    /**
     * Adds strTime at tag 6; because strings and ints alternate by tag, positional calls must
     * follow tag order exactly.
     */
    public DeviceInfo(String system, String strDeviceId, String strUDID, String strMacId, String strDeviceBrand, int is_valid, String strTime) {
        this.system = "";
        this.strDeviceId = "";
        this.strUDID = "";
        this.strMacId = "";
        this.strDeviceBrand = "";
        this.is_valid = 0;
        this.strTime = "";
        this.punish_days = 0;
        this.expire_time = 0;
        this.create_time = 0;
        this.strDeviceKey = "";
        this.strBrandKey = "";
        this.system = system;
        this.strDeviceId = strDeviceId;
        this.strUDID = strUDID;
        this.strMacId = strMacId;
        this.strDeviceBrand = strDeviceBrand;
        this.is_valid = is_valid;
        this.strTime = strTime;
    }

    /**
     * Adds punish_days at tag 7.
     */
    public DeviceInfo(String system, String strDeviceId, String strUDID, String strMacId, String strDeviceBrand, int is_valid, String strTime, int punish_days) {
        this.system = "";
        this.strDeviceId = "";
        this.strUDID = "";
        this.strMacId = "";
        this.strDeviceBrand = "";
        this.is_valid = 0;
        this.strTime = "";
        this.punish_days = 0;
        this.expire_time = 0;
        this.create_time = 0;
        this.strDeviceKey = "";
        this.strBrandKey = "";
        this.system = system;
        this.strDeviceId = strDeviceId;
        this.strUDID = strUDID;
        this.strMacId = strMacId;
        this.strDeviceBrand = strDeviceBrand;
        this.is_valid = is_valid;
        this.strTime = strTime;
        this.punish_days = punish_days;
    }

    /**
     * Adds expire_time at tag 8; it follows punish_days and both are int, so a call that swaps
     * them still compiles.
     */
    public DeviceInfo(String system, String strDeviceId, String strUDID, String strMacId, String strDeviceBrand, int is_valid, String strTime, int punish_days, int expire_time) {
        this.system = "";
        this.strDeviceId = "";
        this.strUDID = "";
        this.strMacId = "";
        this.strDeviceBrand = "";
        this.is_valid = 0;
        this.strTime = "";
        this.punish_days = 0;
        this.expire_time = 0;
        this.create_time = 0;
        this.strDeviceKey = "";
        this.strBrandKey = "";
        this.system = system;
        this.strDeviceId = strDeviceId;
        this.strUDID = strUDID;
        this.strMacId = strMacId;
        this.strDeviceBrand = strDeviceBrand;
        this.is_valid = is_valid;
        this.strTime = strTime;
        this.punish_days = punish_days;
        this.expire_time = expire_time;
    }

    /**
     * Adds create_time at tag 9; punish_days, expire_time and create_time are three adjacent ints,
     * so the compiler cannot catch a misordered call.
     */
    public DeviceInfo(String system, String strDeviceId, String strUDID, String strMacId, String strDeviceBrand, int is_valid, String strTime, int punish_days, int expire_time, int create_time) {
        this.system = "";
        this.strDeviceId = "";
        this.strUDID = "";
        this.strMacId = "";
        this.strDeviceBrand = "";
        this.is_valid = 0;
        this.strTime = "";
        this.punish_days = 0;
        this.expire_time = 0;
        this.create_time = 0;
        this.strDeviceKey = "";
        this.strBrandKey = "";
        this.system = system;
        this.strDeviceId = strDeviceId;
        this.strUDID = strUDID;
        this.strMacId = strMacId;
        this.strDeviceBrand = strDeviceBrand;
        this.is_valid = is_valid;
        this.strTime = strTime;
        this.punish_days = punish_days;
        this.expire_time = expire_time;
        this.create_time = create_time;
    }

    /**
     * Adds strDeviceKey at tag 10.
     */
    public DeviceInfo(String system, String strDeviceId, String strUDID, String strMacId, String strDeviceBrand, int is_valid, String strTime, int punish_days, int expire_time, int create_time, String strDeviceKey) {
        this.system = "";
        this.strDeviceId = "";
        this.strUDID = "";
        this.strMacId = "";
        this.strDeviceBrand = "";
        this.is_valid = 0;
        this.strTime = "";
        this.punish_days = 0;
        this.expire_time = 0;
        this.create_time = 0;
        this.strDeviceKey = "";
        this.strBrandKey = "";
        this.system = system;
        this.strDeviceId = strDeviceId;
        this.strUDID = strUDID;
        this.strMacId = strMacId;
        this.strDeviceBrand = strDeviceBrand;
        this.is_valid = is_valid;
        this.strTime = strTime;
        this.punish_days = punish_days;
        this.expire_time = expire_time;
        this.create_time = create_time;
        this.strDeviceKey = strDeviceKey;
    }

    /**
     * Adds strBrandKey at tag 11, leaving only ruleid at its initializer value of 0.
     */
    public DeviceInfo(String system, String strDeviceId, String strUDID, String strMacId, String strDeviceBrand, int is_valid, String strTime, int punish_days, int expire_time, int create_time, String strDeviceKey, String strBrandKey) {
        this.system = "";
        this.strDeviceId = "";
        this.strUDID = "";
        this.strMacId = "";
        this.strDeviceBrand = "";
        this.is_valid = 0;
        this.strTime = "";
        this.punish_days = 0;
        this.expire_time = 0;
        this.create_time = 0;
        this.strDeviceKey = "";
        this.strBrandKey = "";
        this.system = system;
        this.strDeviceId = strDeviceId;
        this.strUDID = strUDID;
        this.strMacId = strMacId;
        this.strDeviceBrand = strDeviceBrand;
        this.is_valid = is_valid;
        this.strTime = strTime;
        this.punish_days = punish_days;
        this.expire_time = expire_time;
        this.create_time = create_time;
        this.strDeviceKey = strDeviceKey;
        this.strBrandKey = strBrandKey;
    }

    /**
     * Covers all thirteen tags and is the only constructor that assigns ruleid, after the same
     * resets as the others.
     */
    public DeviceInfo(String system, String strDeviceId, String strUDID, String strMacId, String strDeviceBrand, int is_valid, String strTime, int punish_days, int expire_time, int create_time, String strDeviceKey, String strBrandKey, int ruleid) {
        this.system = "";
        this.strDeviceId = "";
        this.strUDID = "";
        this.strMacId = "";
        this.strDeviceBrand = "";
        this.is_valid = 0;
        this.strTime = "";
        this.punish_days = 0;
        this.expire_time = 0;
        this.create_time = 0;
        this.strDeviceKey = "";
        this.strBrandKey = "";
        this.system = system;
        this.strDeviceId = strDeviceId;
        this.strUDID = strUDID;
        this.strMacId = strMacId;
        this.strDeviceBrand = strDeviceBrand;
        this.is_valid = is_valid;
        this.strTime = strTime;
        this.punish_days = punish_days;
        this.expire_time = expire_time;
        this.create_time = create_time;
        this.strDeviceKey = strDeviceKey;
        this.strBrandKey = strBrandKey;
        this.ruleid = ruleid;
    }

    /**
     * Strings are checked for null because a constructor argument or direct assignment can store
     * null; the int fields are primitives and are written every time. These tags must stay in step
     * with readFrom, or the round trip between the two methods puts values into the wrong fields.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.system != null) {
            jceOutputStream.write(this.system, 0);
        }
        if (this.strDeviceId != null) {
            jceOutputStream.write(this.strDeviceId, 1);
        }
        if (this.strUDID != null) {
            jceOutputStream.write(this.strUDID, 2);
        }
        if (this.strMacId != null) {
            jceOutputStream.write(this.strMacId, 3);
        }
        if (this.strDeviceBrand != null) {
            jceOutputStream.write(this.strDeviceBrand, 4);
        }
        // Written even when 0, so tag 5 always appears in the output.
        jceOutputStream.write(this.is_valid, 5);
        if (this.strTime != null) {
            jceOutputStream.write(this.strTime, 6);
        }
        // Tags 7, 8 and 9 are written unconditionally, as is tag 12 at the end.
        jceOutputStream.write(this.punish_days, 7);
        jceOutputStream.write(this.expire_time, 8);
        jceOutputStream.write(this.create_time, 9);
        if (this.strDeviceKey != null) {
            jceOutputStream.write(this.strDeviceKey, 10);
        }
        if (this.strBrandKey != null) {
            jceOutputStream.write(this.strBrandKey, 11);
        }
        jceOutputStream.write(this.ruleid, 12);
    }

    /**
     * Reads tags 0 to 12 in ascending order, each with the flag false. Every field is reassigned,
     * so values set by a constructor are replaced by what each call returns.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.system = jceInputStream.readString(0, false);
        this.strDeviceId = jceInputStream.readString(1, false);
        this.strUDID = jceInputStream.readString(2, false);
        this.strMacId = jceInputStream.readString(3, false);
        this.strDeviceBrand = jceInputStream.readString(4, false);
        // The int reads are handed the field's current value along with the tag; on a fresh
        // instance that value is the 0 set by the constructor.
        this.is_valid = jceInputStream.read(this.is_valid, 5, false);
        this.strTime = jceInputStream.readString(6, false);
        this.punish_days = jceInputStream.read(this.punish_days, 7, false);
        this.expire_time = jceInputStream.read(this.expire_time, 8, false);
        this.create_time = jceInputStream.read(this.create_time, 9, false);
        this.strDeviceKey = jceInputStream.readString(10, false);
        this.strBrandKey = jceInputStream.readString(11, false);
        // ruleid is handled like the other ints; on a default instance the value passed in is the
        // 0 from its initializer.
        this.ruleid = jceInputStream.read(this.ruleid, 12, false);
    }
}
