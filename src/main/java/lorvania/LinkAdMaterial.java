/*
 * Holds one link entry of ten strings, an optional String map and five ints, and converts it to
 * and from the JCE tagged binary form under tags 0 to 14. The field order in the constructors, in
 * readFrom and in writeTo is the same, so argument k of a constructor, the k-th read and the k-th
 * write all concern tag k-1. writeTo skips null strings and a null map but always writes the ints,
 * and readFrom reads every tag as optional, so the two sides stay in step when fields are absent.
 * The static map is shared by every instance and, after its setup, is only passed to the map
 * decode.
 */
package lorvania;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LinkAdMaterial extends JceStruct
{
    /**
     * Shared by all instances; it is not this object's data but the sample readFrom hands to the
     * stream for the map under tag 3.
     */
    public static Map<String, String> cache_mapExtend;
    private static final long serialVersionUID = 0L;
    public String strAdIcon;
    public String strWords;
    public String strJumpSchema;
    /**
     * Null in every constructor with fewer than four arguments, and a null map means tag 3 is
     * omitted on write rather than sent as an empty map.
     */
    public Map<String, String> mapExtend;
    public String strUgcId;
    /**
     * Int fields have no null state, so writeTo emits them unconditionally and a zero is still
     * sent under its tag.
     */
    public int i32ReqSeq;
    public int i32Pos;
    public int i32Type;
    public int i32JumpType;
    /**
     * Like the other strings, this defaults to an empty non-null string in constructors that do
     * not take it, so it is still written under its tag.
     */
    public String strLiveRoomIds;
    public String strLiveJumpSchema;
    public String strKtvRoomIds;
    public String strKtvJumpSchema;
    public int i32RandomLiveOn;
    public String strOptJumpSchema;

    /**
     * Gives every string a non-null empty value and every int 0, leaving only mapExtend null, so
     * writeTo on a fresh instance emits tags 0 to 2 and 4 to 14 and skips tag 3.
     */
    public LinkAdMaterial()
    {
        this.strAdIcon = "";
        this.strWords = "";
        this.strJumpSchema = "";
        this.mapExtend = null;
        this.strUgcId = "";
        this.i32ReqSeq = 0;
        this.i32Pos = 0;
        this.i32Type = 0;
        this.i32JumpType = 0;
        this.strLiveRoomIds = "";
        this.strLiveJumpSchema = "";
        this.strKtvRoomIds = "";
        this.strKtvJumpSchema = "";
        this.i32RandomLiveOn = 0;
        this.strOptJumpSchema = "";
    }

    /**
     * The constructors form a chain taking 1 to 15 arguments in tag order, each defaulting the
     * fields it does not take as the no-argument form does; for example new LinkAdMaterial("a",
     * "b", "c") sets tags 0 to 2 and leaves the map null.
     */
    public LinkAdMaterial(String strAdIcon) { this.strWords = "";
        this.strJumpSchema = "";
        this.mapExtend = null;
        this.strUgcId = "";
        this.i32ReqSeq = 0;
        this.i32Pos = 0;
        this.i32Type = 0;
        this.i32JumpType = 0;
        this.strLiveRoomIds = "";
        this.strLiveJumpSchema = "";
        this.strKtvRoomIds = "";
        this.strKtvJumpSchema = "";
        this.i32RandomLiveOn = 0;
        this.strOptJumpSchema = "";
        this.strAdIcon = strAdIcon; }

    public LinkAdMaterial(String strAdIcon, String strWords)
    {
        this.strJumpSchema = "";
        this.mapExtend = null;
        this.strUgcId = "";
        this.i32ReqSeq = 0;
        this.i32Pos = 0;
        this.i32Type = 0;
        this.i32JumpType = 0;
        this.strLiveRoomIds = "";
        this.strLiveJumpSchema = "";
        this.strKtvRoomIds = "";
        this.strKtvJumpSchema = "";
        this.i32RandomLiveOn = 0;
        this.strOptJumpSchema = "";
        this.strAdIcon = strAdIcon;
        this.strWords = strWords;
    }

    public LinkAdMaterial(String strAdIcon, String strWords, String strJumpSchema)
    {
        this.mapExtend = null;
        this.strUgcId = "";
        this.i32ReqSeq = 0;
        this.i32Pos = 0;
        this.i32Type = 0;
        this.i32JumpType = 0;
        this.strLiveRoomIds = "";
        this.strLiveJumpSchema = "";
        this.strKtvRoomIds = "";
        this.strKtvJumpSchema = "";
        this.i32RandomLiveOn = 0;
        this.strOptJumpSchema = "";
        this.strAdIcon = strAdIcon;
        this.strWords = strWords;
        this.strJumpSchema = strJumpSchema;
    }

    /**
     * First constructor that can set mapExtend; passing null here has the same encoded effect as
     * the shorter forms.
     */
    public LinkAdMaterial(String strAdIcon, String strWords, String strJumpSchema, Map<String, String> mapExtend)
    {
        this.strUgcId = "";
        this.i32ReqSeq = 0;
        this.i32Pos = 0;
        this.i32Type = 0;
        this.i32JumpType = 0;
        this.strLiveRoomIds = "";
        this.strLiveJumpSchema = "";
        this.strKtvRoomIds = "";
        this.strKtvJumpSchema = "";
        this.i32RandomLiveOn = 0;
        this.strOptJumpSchema = "";
        this.strAdIcon = strAdIcon;
        this.strWords = strWords;
        this.strJumpSchema = strJumpSchema;
        this.mapExtend = mapExtend;
    }

    public LinkAdMaterial(String strAdIcon, String strWords, String strJumpSchema, Map<String, String> mapExtend, String strUgcId)
    {
        this.i32ReqSeq = 0;
        this.i32Pos = 0;
        this.i32Type = 0;
        this.i32JumpType = 0;
        this.strLiveRoomIds = "";
        this.strLiveJumpSchema = "";
        this.strKtvRoomIds = "";
        this.strKtvJumpSchema = "";
        this.i32RandomLiveOn = 0;
        this.strOptJumpSchema = "";
        this.strAdIcon = strAdIcon;
        this.strWords = strWords;
        this.strJumpSchema = strJumpSchema;
        this.mapExtend = mapExtend;
        this.strUgcId = strUgcId;
    }

    /**
     * From six arguments on, ints enter the chain; an int left out defaults to 0, which writeTo
     * still sends under its tag.
     */
    public LinkAdMaterial(String strAdIcon, String strWords, String strJumpSchema, Map<String, String> mapExtend, String strUgcId, int i32ReqSeq)
    {
        this.i32Pos = 0;
        this.i32Type = 0;
        this.i32JumpType = 0;
        this.strLiveRoomIds = "";
        this.strLiveJumpSchema = "";
        this.strKtvRoomIds = "";
        this.strKtvJumpSchema = "";
        this.i32RandomLiveOn = 0;
        this.strOptJumpSchema = "";
        this.strAdIcon = strAdIcon;
        this.strWords = strWords;
        this.strJumpSchema = strJumpSchema;
        this.mapExtend = mapExtend;
        this.strUgcId = strUgcId;
        this.i32ReqSeq = i32ReqSeq;
    }

    public LinkAdMaterial(String strAdIcon, String strWords, String strJumpSchema, Map<String, String> mapExtend, String strUgcId, int i32ReqSeq, int i32Pos)
    {
        this.i32Type = 0;
        this.i32JumpType = 0;
        this.strLiveRoomIds = "";
        this.strLiveJumpSchema = "";
        this.strKtvRoomIds = "";
        this.strKtvJumpSchema = "";
        this.i32RandomLiveOn = 0;
        this.strOptJumpSchema = "";
        this.strAdIcon = strAdIcon;
        this.strWords = strWords;
        this.strJumpSchema = strJumpSchema;
        this.mapExtend = mapExtend;
        this.strUgcId = strUgcId;
        this.i32ReqSeq = i32ReqSeq;
        this.i32Pos = i32Pos;
    }

    public LinkAdMaterial(String strAdIcon, String strWords, String strJumpSchema, Map<String, String> mapExtend, String strUgcId, int i32ReqSeq, int i32Pos, int i32Type)
    {
        this.i32JumpType = 0;
        this.strLiveRoomIds = "";
        this.strLiveJumpSchema = "";
        this.strKtvRoomIds = "";
        this.strKtvJumpSchema = "";
        this.i32RandomLiveOn = 0;
        this.strOptJumpSchema = "";
        this.strAdIcon = strAdIcon;
        this.strWords = strWords;
        this.strJumpSchema = strJumpSchema;
        this.mapExtend = mapExtend;
        this.strUgcId = strUgcId;
        this.i32ReqSeq = i32ReqSeq;
        this.i32Pos = i32Pos;
        this.i32Type = i32Type;
    }

    public LinkAdMaterial(String strAdIcon, String strWords, String strJumpSchema, Map<String, String> mapExtend, String strUgcId, int i32ReqSeq, int i32Pos, int i32Type, int i32JumpType)
    {
        this.strLiveRoomIds = "";
        this.strLiveJumpSchema = "";
        this.strKtvRoomIds = "";
        this.strKtvJumpSchema = "";
        this.i32RandomLiveOn = 0;
        this.strOptJumpSchema = "";
        this.strAdIcon = strAdIcon;
        this.strWords = strWords;
        this.strJumpSchema = strJumpSchema;
        this.mapExtend = mapExtend;
        this.strUgcId = strUgcId;
        this.i32ReqSeq = i32ReqSeq;
        this.i32Pos = i32Pos;
        this.i32Type = i32Type;
        this.i32JumpType = i32JumpType;
    }

    /**
     * Arguments are stored as given with no null checks, so passing a null strLiveRoomIds here
     * means tag 9 is omitted on write.
     */
    public LinkAdMaterial(String strAdIcon, String strWords, String strJumpSchema, Map<String, String> mapExtend, String strUgcId, int i32ReqSeq, int i32Pos, int i32Type, int i32JumpType, String strLiveRoomIds)
    {
        this.strLiveJumpSchema = "";
        this.strKtvRoomIds = "";
        this.strKtvJumpSchema = "";
        this.i32RandomLiveOn = 0;
        this.strOptJumpSchema = "";
        this.strAdIcon = strAdIcon;
        this.strWords = strWords;
        this.strJumpSchema = strJumpSchema;
        this.mapExtend = mapExtend;
        this.strUgcId = strUgcId;
        this.i32ReqSeq = i32ReqSeq;
        this.i32Pos = i32Pos;
        this.i32Type = i32Type;
        this.i32JumpType = i32JumpType;
        this.strLiveRoomIds = strLiveRoomIds;
    }

    public LinkAdMaterial(String strAdIcon, String strWords, String strJumpSchema, Map<String, String> mapExtend, String strUgcId, int i32ReqSeq, int i32Pos, int i32Type, int i32JumpType, String strLiveRoomIds, String strLiveJumpSchema)
    {
        this.strKtvRoomIds = "";
        this.strKtvJumpSchema = "";
        this.i32RandomLiveOn = 0;
        this.strOptJumpSchema = "";
        this.strAdIcon = strAdIcon;
        this.strWords = strWords;
        this.strJumpSchema = strJumpSchema;
        this.mapExtend = mapExtend;
        this.strUgcId = strUgcId;
        this.i32ReqSeq = i32ReqSeq;
        this.i32Pos = i32Pos;
        this.i32Type = i32Type;
        this.i32JumpType = i32JumpType;
        this.strLiveRoomIds = strLiveRoomIds;
        this.strLiveJumpSchema = strLiveJumpSchema;
    }

    public LinkAdMaterial(String strAdIcon, String strWords, String strJumpSchema, Map<String, String> mapExtend, String strUgcId, int i32ReqSeq, int i32Pos, int i32Type, int i32JumpType, String strLiveRoomIds, String strLiveJumpSchema, String strKtvRoomIds)
    {
        this.strKtvJumpSchema = "";
        this.i32RandomLiveOn = 0;
        this.strOptJumpSchema = "";
        this.strAdIcon = strAdIcon;
        this.strWords = strWords;
        this.strJumpSchema = strJumpSchema;
        this.mapExtend = mapExtend;
        this.strUgcId = strUgcId;
        this.i32ReqSeq = i32ReqSeq;
        this.i32Pos = i32Pos;
        this.i32Type = i32Type;
        this.i32JumpType = i32JumpType;
        this.strLiveRoomIds = strLiveRoomIds;
        this.strLiveJumpSchema = strLiveJumpSchema;
        this.strKtvRoomIds = strKtvRoomIds;
    }

    public LinkAdMaterial(String strAdIcon, String strWords, String strJumpSchema, Map<String, String> mapExtend, String strUgcId, int i32ReqSeq, int i32Pos, int i32Type, int i32JumpType, String strLiveRoomIds, String strLiveJumpSchema, String strKtvRoomIds, String strKtvJumpSchema)
    {
        this.i32RandomLiveOn = 0;
        this.strOptJumpSchema = "";
        this.strAdIcon = strAdIcon;
        this.strWords = strWords;
        this.strJumpSchema = strJumpSchema;
        this.mapExtend = mapExtend;
        this.strUgcId = strUgcId;
        this.i32ReqSeq = i32ReqSeq;
        this.i32Pos = i32Pos;
        this.i32Type = i32Type;
        this.i32JumpType = i32JumpType;
        this.strLiveRoomIds = strLiveRoomIds;
        this.strLiveJumpSchema = strLiveJumpSchema;
        this.strKtvRoomIds = strKtvRoomIds;
        this.strKtvJumpSchema = strKtvJumpSchema;
    }

    /**
     * i32RandomLiveOn is stored as a plain int; no range is checked here or in writeTo.
     */
    public LinkAdMaterial(String strAdIcon, String strWords, String strJumpSchema, Map<String, String> mapExtend, String strUgcId, int i32ReqSeq, int i32Pos, int i32Type, int i32JumpType, String strLiveRoomIds, String strLiveJumpSchema, String strKtvRoomIds, String strKtvJumpSchema, int i32RandomLiveOn)
    {
        this.strOptJumpSchema = "";
        this.strAdIcon = strAdIcon;
        this.strWords = strWords;
        this.strJumpSchema = strJumpSchema;
        this.mapExtend = mapExtend;
        this.strUgcId = strUgcId;
        this.i32ReqSeq = i32ReqSeq;
        this.i32Pos = i32Pos;
        this.i32Type = i32Type;
        this.i32JumpType = i32JumpType;
        this.strLiveRoomIds = strLiveRoomIds;
        this.strLiveJumpSchema = strLiveJumpSchema;
        this.strKtvRoomIds = strKtvRoomIds;
        this.strKtvJumpSchema = strKtvJumpSchema;
        this.i32RandomLiveOn = i32RandomLiveOn;
    }

    /**
     * Stores all fifteen values as given; it is the only constructor that sets strOptJumpSchema,
     * so every other one leaves tag 14 as an empty string.
     */
    public LinkAdMaterial(String strAdIcon, String strWords, String strJumpSchema, Map<String, String> mapExtend, String strUgcId, int i32ReqSeq, int i32Pos, int i32Type, int i32JumpType, String strLiveRoomIds, String strLiveJumpSchema, String strKtvRoomIds, String strKtvJumpSchema, int i32RandomLiveOn, String strOptJumpSchema)
    {
        this.strAdIcon = strAdIcon;
        this.strWords = strWords;
        this.strJumpSchema = strJumpSchema;
        this.mapExtend = mapExtend;
        this.strUgcId = strUgcId;
        this.i32ReqSeq = i32ReqSeq;
        this.i32Pos = i32Pos;
        this.i32Type = i32Type;
        this.i32JumpType = i32JumpType;
        this.strLiveRoomIds = strLiveRoomIds;
        this.strLiveJumpSchema = strLiveJumpSchema;
        this.strKtvRoomIds = strKtvRoomIds;
        this.strKtvJumpSchema = strKtvJumpSchema;
        this.i32RandomLiveOn = i32RandomLiveOn;
        this.strOptJumpSchema = strOptJumpSchema;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Reads the fifteen fields by tag from 0 to 14, each marked not required, which matches
        // writeTo leaving out null strings and a null map.
        this.strAdIcon = inputStream.readString(0, false);
        this.strWords = inputStream.readString(1, false);
        this.strJumpSchema = inputStream.readString(2, false);
        // The decode is handed the shared sample map rather than this.mapExtend, and the returned
        // map replaces whatever map was set before.
        this.mapExtend = ((Map)inputStream.read(cache_mapExtend, 3, false));
        this.strUgcId = inputStream.readString(4, false);
        // Each int read passes the field's current value as the fallback, so a missing tag keeps
        // whatever the constructor or an earlier read put there.
        this.i32ReqSeq = inputStream.read(this.i32ReqSeq, 5, false);
        this.i32Pos = inputStream.read(this.i32Pos, 6, false);
        this.i32Type = inputStream.read(this.i32Type, 7, false);
        this.i32JumpType = inputStream.read(this.i32JumpType, 8, false);
        this.strLiveRoomIds = inputStream.readString(9, false);
        this.strLiveJumpSchema = inputStream.readString(10, false);
        this.strKtvRoomIds = inputStream.readString(11, false);
        this.strKtvJumpSchema = inputStream.readString(12, false);
        // Tag 13 is the last int and tag 14 follows it, so the read order matches the ascending
        // tag order that writeTo produces.
        this.i32RandomLiveOn = inputStream.read(this.i32RandomLiveOn, 13, false);
        this.strOptJumpSchema = inputStream.readString(14, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Each string and the map are written only when non-null, and no placeholder is written
        // for a skipped tag, so the reader just finds that tag absent.
        if (this.strAdIcon != null) {
            outputStream.write(this.strAdIcon, 0);
        }
        if (this.strWords != null) {
            outputStream.write(this.strWords, 1);
        }
        if (this.strJumpSchema != null) {
            outputStream.write(this.strJumpSchema, 2);
        }
        if (this.mapExtend != null) {
            outputStream.write(this.mapExtend, 3);
        }
        if (this.strUgcId != null) {
            outputStream.write(this.strUgcId, 4);
        }
        // Tags 5 to 8 are written with no null check, so even a zero goes out under its tag.
        outputStream.write(this.i32ReqSeq, 5);
        outputStream.write(this.i32Pos, 6);
        outputStream.write(this.i32Type, 7);
        outputStream.write(this.i32JumpType, 8);
        // Tags 9 to 12 follow the same null-skip rule as tags 0 to 4.
        if (this.strLiveRoomIds != null) {
            outputStream.write(this.strLiveRoomIds, 9);
        }
        if (this.strLiveJumpSchema != null) {
            outputStream.write(this.strLiveJumpSchema, 10);
        }
        if (this.strKtvRoomIds != null) {
            outputStream.write(this.strKtvRoomIds, 11);
        }
        if (this.strKtvJumpSchema != null) {
            outputStream.write(this.strKtvJumpSchema, 12);
        }
        // Tag 13 is written unconditionally between two string tags, keeping the ascending order
        // that readFrom matches.
        outputStream.write(this.i32RandomLiveOn, 13);
        // The last optional string; if strOptJumpSchema is null the encoding ends at tag 13.
        if (this.strOptJumpSchema != null)
            outputStream.write(this.strOptJumpSchema, 14);
    }

    static
    {
        // Built once when the class loads and shared by all instances; its single String-to-String
        // entry is where the tag 3 map decode takes its key and value types from.
        cache_mapExtend = new HashMap();
        cache_mapExtend.put("", "");
    }
}
