/*
 * Carries seventeen public fields for one styled notice: a map of BigHornParam values keyed by
 * string, a jump type and URL, a button label with its font and background colours, background and
 * border colours, two font style masks, and source, game type, position and left icon settings.
 * Eighteen constructors each fill a leading prefix of those fields, in declaration order, and give
 * the rest fixed defaults. readFrom and writeTo move every field through a JCE stream under one
 * tag each, 0 to 16, in that same order. The static cache_mapParam is passed along when tag 0 is
 * read.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * All state lives in public fields, and readFrom assigns each of the seventeen, so reading into an
 * existing instance replaces its values rather than merging with them.
 */
public class BigHornComm extends JceStruct {
    /**
     * One static map shared by every instance and passed into every readFrom call for tag 0. It is
     * public and mutable, so an entry added or replaced here is seen by all later reads in the
     * process.
     */
    public static Map<String, BigHornParam> cache_mapParam = new HashMap<>();
    private static final long serialVersionUID = 0L;
    static {
        // Runs once when the class loads, so the map already holds one entry before any readFrom
        // can use it: a BigHornParam with its own constructor defaults, under the empty-string
        // key.
        BigHornParam defaultParam = new BigHornParam();
        cache_mapParam.put("", defaultParam);
    }
    /**
     * Sets the baseline that every longer constructor repeats for the fields it does not take.
     * That baseline is jump type 2, an empty jump URL and left icon, button label "GO", and zero
     * for both masks, the source, the game type and the position. Each colour field gets a
     * '#'-prefixed six-digit hex string. The map is the one field without a real default: it stays
     * null here, which makes writeTo leave tag 0 out.
     */
    public BigHornComm() {
        this.mapParam = null;

        this.iJumpType = 2;

        this.strJumpUrl = "";

        this.strButtonName = "GO";

        this.strButtonFontColor = "#ffffff";

        this.iButtonFontStyleMask = 0;

        this.strButtonBgColorStart = "#ff5f00";

        this.strButtonBgColorEnd = "#ff005f";

        this.strBgColorStart = "#ff3368";

        this.strBgColorEnd = "#3800cb";

        this.strBorderColor = "#ffd701";

        this.strOtherFontColor = "#ffffff";

        this.iOtherFontStyleMask = 0;

        this.iSourceFrom = 0;

        this.uGameType = 0L;

        this.iHornPosition = 0;

        this.strLeftIcon = "";
    }
    /**
     * Each constructor from here on takes one more leading field than the one before, in field
     * declaration and tag order, and sets the others to the baseline values above. This first one
     * takes only the map and stores it as passed.
     */
    public BigHornComm(Map<String, BigHornParam> mapParam) {
        this.iJumpType = 2;

        this.strJumpUrl = "";

        this.strButtonName = "GO";

        this.strButtonFontColor = "#ffffff";

        this.iButtonFontStyleMask = 0;

        this.strButtonBgColorStart = "#ff5f00";

        this.strButtonBgColorEnd = "#ff005f";

        this.strBgColorStart = "#ff3368";

        this.strBgColorEnd = "#3800cb";

        this.strBorderColor = "#ffd701";

        this.strOtherFontColor = "#ffffff";

        this.iOtherFontStyleMask = 0;

        this.iSourceFrom = 0;

        this.uGameType = 0L;

        this.iHornPosition = 0;

        this.strLeftIcon = "";
        this.mapParam = mapParam;
    }
    /**
     * Worked case: new BigHornComm(m, 5) gives iJumpType 5, an empty strJumpUrl and strButtonName
     * "GO". Every later field stays at its baseline, and the map is m itself.
     */
    public BigHornComm(Map<String, BigHornParam> mapParam, int iJumpType) {
        this.strJumpUrl = "";

        this.strButtonName = "GO";

        this.strButtonFontColor = "#ffffff";

        this.iButtonFontStyleMask = 0;

        this.strButtonBgColorStart = "#ff5f00";

        this.strButtonBgColorEnd = "#ff005f";

        this.strBgColorStart = "#ff3368";

        this.strBgColorEnd = "#3800cb";

        this.strBorderColor = "#ffd701";

        this.strOtherFontColor = "#ffffff";

        this.iOtherFontStyleMask = 0;

        this.iSourceFrom = 0;

        this.uGameType = 0L;

        this.iHornPosition = 0;

        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.iJumpType = iJumpType;
    }
    /**
     * Arguments are stored without checks, so passing null for strJumpUrl makes writeTo skip tag 2
     * for this instance.
     */
    public BigHornComm(Map<String, BigHornParam> mapParam, int iJumpType, String strJumpUrl) {
        this.strButtonName = "GO";

        this.strButtonFontColor = "#ffffff";

        this.iButtonFontStyleMask = 0;

        this.strButtonBgColorStart = "#ff5f00";

        this.strButtonBgColorEnd = "#ff005f";

        this.strBgColorStart = "#ff3368";

        this.strBgColorEnd = "#3800cb";

        this.strBorderColor = "#ffd701";

        this.strOtherFontColor = "#ffffff";

        this.iOtherFontStyleMask = 0;

        this.iSourceFrom = 0;

        this.uGameType = 0L;

        this.iHornPosition = 0;

        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
    }
    /**
     * From this constructor on, the button label can differ from "GO"; a null or empty label is
     * stored as given.
     */
    public BigHornComm(Map<String, BigHornParam> mapParam, int iJumpType, String strJumpUrl, String strButtonName) {
        this.strButtonFontColor = "#ffffff";
        this.iButtonFontStyleMask = 0;
        this.strButtonBgColorStart = "#ff5f00";
        this.strButtonBgColorEnd = "#ff005f";
        this.strBgColorStart = "#ff3368";
        this.strBgColorEnd = "#3800cb";
        this.strBorderColor = "#ffd701";
        this.strOtherFontColor = "#ffffff";
        this.iOtherFontStyleMask = 0;
        this.iSourceFrom = 0;
        this.uGameType = 0L;
        this.iHornPosition = 0;
        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strButtonName = strButtonName;
    }
    public BigHornComm(Map<String, BigHornParam> mapParam, int iJumpType, String strJumpUrl, String strButtonName, String strButtonFontColor) {
        this.iButtonFontStyleMask = 0;

        this.strButtonBgColorStart = "#ff5f00";

        this.strButtonBgColorEnd = "#ff005f";

        this.strBgColorStart = "#ff3368";

        this.strBgColorEnd = "#3800cb";

        this.strBorderColor = "#ffd701";

        this.strOtherFontColor = "#ffffff";

        this.iOtherFontStyleMask = 0;

        this.iSourceFrom = 0;

        this.uGameType = 0L;

        this.iHornPosition = 0;

        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strButtonName = strButtonName;
        this.strButtonFontColor = strButtonFontColor;
    }
    /**
     * The first constructor that takes an int mask. Any int value, negative included, is stored
     * and later written under tag 5.
     */
    public BigHornComm(Map<String, BigHornParam> mapParam, int iJumpType, String strJumpUrl, String strButtonName, String strButtonFontColor, int iButtonFontStyleMask) {
        this.strButtonBgColorStart = "#ff5f00";

        this.strButtonBgColorEnd = "#ff005f";

        this.strBgColorStart = "#ff3368";

        this.strBgColorEnd = "#3800cb";

        this.strBorderColor = "#ffd701";

        this.strOtherFontColor = "#ffffff";

        this.iOtherFontStyleMask = 0;

        this.iSourceFrom = 0;

        this.uGameType = 0L;

        this.iHornPosition = 0;

        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strButtonName = strButtonName;
        this.strButtonFontColor = strButtonFontColor;
        this.iButtonFontStyleMask = iButtonFontStyleMask;
    }
    /**
     * The two button background colours are filled by consecutive constructors, so a caller can
     * set the start colour alone and keep the baseline end colour.
     */
    public BigHornComm(Map<String, BigHornParam> mapParam, int iJumpType, String strJumpUrl, String strButtonName, String strButtonFontColor, int iButtonFontStyleMask, String strButtonBgColorStart) {
        this.strButtonBgColorEnd = "#ff005f";

        this.strBgColorStart = "#ff3368";

        this.strBgColorEnd = "#3800cb";

        this.strBorderColor = "#ffd701";

        this.strOtherFontColor = "#ffffff";

        this.iOtherFontStyleMask = 0;

        this.iSourceFrom = 0;

        this.uGameType = 0L;

        this.iHornPosition = 0;

        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strButtonName = strButtonName;
        this.strButtonFontColor = strButtonFontColor;
        this.iButtonFontStyleMask = iButtonFontStyleMask;
        this.strButtonBgColorStart = strButtonBgColorStart;
    }
    public BigHornComm(Map<String, BigHornParam> mapParam, int iJumpType, String strJumpUrl, String strButtonName, String strButtonFontColor, int iButtonFontStyleMask, String strButtonBgColorStart, String strButtonBgColorEnd) {
        this.strBgColorStart = "#ff3368";

        this.strBgColorEnd = "#3800cb";

        this.strBorderColor = "#ffd701";

        this.strOtherFontColor = "#ffffff";

        this.iOtherFontStyleMask = 0;

        this.iSourceFrom = 0;

        this.uGameType = 0L;

        this.iHornPosition = 0;

        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strButtonName = strButtonName;
        this.strButtonFontColor = strButtonFontColor;
        this.iButtonFontStyleMask = iButtonFontStyleMask;
        this.strButtonBgColorStart = strButtonBgColorStart;
        this.strButtonBgColorEnd = strButtonBgColorEnd;
    }
    /**
     * Likewise, the background start colour set here pairs with the baseline end colour until the
     * next constructor takes both.
     */
    public BigHornComm(Map<String, BigHornParam> mapParam, int iJumpType, String strJumpUrl, String strButtonName, String strButtonFontColor, int iButtonFontStyleMask, String strButtonBgColorStart, String strButtonBgColorEnd, String strBgColorStart) {
        this.strBgColorEnd = "#3800cb";

        this.strBorderColor = "#ffd701";

        this.strOtherFontColor = "#ffffff";

        this.iOtherFontStyleMask = 0;

        this.iSourceFrom = 0;

        this.uGameType = 0L;

        this.iHornPosition = 0;

        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strButtonName = strButtonName;
        this.strButtonFontColor = strButtonFontColor;
        this.iButtonFontStyleMask = iButtonFontStyleMask;
        this.strButtonBgColorStart = strButtonBgColorStart;
        this.strButtonBgColorEnd = strButtonBgColorEnd;
        this.strBgColorStart = strBgColorStart;
    }
    public BigHornComm(Map<String, BigHornParam> mapParam, int iJumpType, String strJumpUrl, String strButtonName, String strButtonFontColor, int iButtonFontStyleMask, String strButtonBgColorStart, String strButtonBgColorEnd, String strBgColorStart, String strBgColorEnd) {
        this.strBorderColor = "#ffd701";

        this.strOtherFontColor = "#ffffff";

        this.iOtherFontStyleMask = 0;

        this.iSourceFrom = 0;

        this.uGameType = 0L;

        this.iHornPosition = 0;

        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strButtonName = strButtonName;
        this.strButtonFontColor = strButtonFontColor;
        this.iButtonFontStyleMask = iButtonFontStyleMask;
        this.strButtonBgColorStart = strButtonBgColorStart;
        this.strButtonBgColorEnd = strButtonBgColorEnd;
        this.strBgColorStart = strBgColorStart;
        this.strBgColorEnd = strBgColorEnd;
    }
    /**
     * The border colour becomes caller-supplied here; it is written under tag 10 when non-null.
     */
    public BigHornComm(Map<String, BigHornParam> mapParam, int iJumpType, String strJumpUrl, String strButtonName, String strButtonFontColor, int iButtonFontStyleMask, String strButtonBgColorStart, String strButtonBgColorEnd, String strBgColorStart, String strBgColorEnd, String strBorderColor) {
        this.strOtherFontColor = "#ffffff";

        this.iOtherFontStyleMask = 0;

        this.iSourceFrom = 0;

        this.uGameType = 0L;

        this.iHornPosition = 0;

        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strButtonName = strButtonName;
        this.strButtonFontColor = strButtonFontColor;
        this.iButtonFontStyleMask = iButtonFontStyleMask;
        this.strButtonBgColorStart = strButtonBgColorStart;
        this.strButtonBgColorEnd = strButtonBgColorEnd;
        this.strBgColorStart = strBgColorStart;
        this.strBgColorEnd = strBgColorEnd;
        this.strBorderColor = strBorderColor;
    }
    public BigHornComm(Map<String, BigHornParam> mapParam, int iJumpType, String strJumpUrl, String strButtonName, String strButtonFontColor, int iButtonFontStyleMask, String strButtonBgColorStart, String strButtonBgColorEnd, String strBgColorStart, String strBgColorEnd, String strBorderColor, String strOtherFontColor) {
        this.iOtherFontStyleMask = 0;

        this.iSourceFrom = 0;

        this.uGameType = 0L;

        this.iHornPosition = 0;

        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strButtonName = strButtonName;
        this.strButtonFontColor = strButtonFontColor;
        this.iButtonFontStyleMask = iButtonFontStyleMask;
        this.strButtonBgColorStart = strButtonBgColorStart;
        this.strButtonBgColorEnd = strButtonBgColorEnd;
        this.strBgColorStart = strBgColorStart;
        this.strBgColorEnd = strBgColorEnd;
        this.strBorderColor = strBorderColor;
        this.strOtherFontColor = strOtherFontColor;
    }
    public BigHornComm(Map<String, BigHornParam> mapParam, int iJumpType, String strJumpUrl, String strButtonName, String strButtonFontColor, int iButtonFontStyleMask, String strButtonBgColorStart, String strButtonBgColorEnd, String strBgColorStart, String strBgColorEnd, String strBorderColor, String strOtherFontColor, int iOtherFontStyleMask) {
        this.iSourceFrom = 0;

        this.uGameType = 0L;

        this.iHornPosition = 0;

        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strButtonName = strButtonName;
        this.strButtonFontColor = strButtonFontColor;
        this.iButtonFontStyleMask = iButtonFontStyleMask;
        this.strButtonBgColorStart = strButtonBgColorStart;
        this.strButtonBgColorEnd = strButtonBgColorEnd;
        this.strBgColorStart = strBgColorStart;
        this.strBgColorEnd = strBgColorEnd;
        this.strBorderColor = strBorderColor;
        this.strOtherFontColor = strOtherFontColor;
        this.iOtherFontStyleMask = iOtherFontStyleMask;
    }
    /**
     * The source value is a plain int with no range check, written under tag 13.
     */
    public BigHornComm(Map<String, BigHornParam> mapParam, int iJumpType, String strJumpUrl, String strButtonName, String strButtonFontColor, int iButtonFontStyleMask, String strButtonBgColorStart, String strButtonBgColorEnd, String strBgColorStart, String strBgColorEnd, String strBorderColor, String strOtherFontColor, int iOtherFontStyleMask, int iSourceFrom) {
        this.uGameType = 0L;

        this.iHornPosition = 0;

        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strButtonName = strButtonName;
        this.strButtonFontColor = strButtonFontColor;
        this.iButtonFontStyleMask = iButtonFontStyleMask;
        this.strButtonBgColorStart = strButtonBgColorStart;
        this.strButtonBgColorEnd = strButtonBgColorEnd;
        this.strBgColorStart = strBgColorStart;
        this.strBgColorEnd = strBgColorEnd;
        this.strBorderColor = strBorderColor;
        this.strOtherFontColor = strOtherFontColor;
        this.iOtherFontStyleMask = iOtherFontStyleMask;
        this.iSourceFrom = iSourceFrom;
    }
    /**
     * uGameType is the one long field, so callers pass a long here; an int argument widens to it
     * without loss.
     */
    public BigHornComm(Map<String, BigHornParam> mapParam, int iJumpType, String strJumpUrl, String strButtonName, String strButtonFontColor, int iButtonFontStyleMask, String strButtonBgColorStart, String strButtonBgColorEnd, String strBgColorStart, String strBgColorEnd, String strBorderColor, String strOtherFontColor, int iOtherFontStyleMask, int iSourceFrom, long uGameType) {
        this.iHornPosition = 0;
        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strButtonName = strButtonName;
        this.strButtonFontColor = strButtonFontColor;
        this.iButtonFontStyleMask = iButtonFontStyleMask;
        this.strButtonBgColorStart = strButtonBgColorStart;
        this.strButtonBgColorEnd = strButtonBgColorEnd;
        this.strBgColorStart = strBgColorStart;
        this.strBgColorEnd = strBgColorEnd;
        this.strBorderColor = strBorderColor;
        this.strOtherFontColor = strOtherFontColor;
        this.iOtherFontStyleMask = iOtherFontStyleMask;
        this.iSourceFrom = iSourceFrom;
        this.uGameType = uGameType;
    }
    /**
     * In this form, only strLeftIcon keeps its baseline empty string.
     */
    public BigHornComm(Map<String, BigHornParam> mapParam, int iJumpType, String strJumpUrl, String strButtonName, String strButtonFontColor, int iButtonFontStyleMask, String strButtonBgColorStart, String strButtonBgColorEnd, String strBgColorStart, String strBgColorEnd, String strBorderColor, String strOtherFontColor, int iOtherFontStyleMask, int iSourceFrom, long uGameType, int iHornPosition) {
        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strButtonName = strButtonName;
        this.strButtonFontColor = strButtonFontColor;
        this.iButtonFontStyleMask = iButtonFontStyleMask;
        this.strButtonBgColorStart = strButtonBgColorStart;
        this.strButtonBgColorEnd = strButtonBgColorEnd;
        this.strBgColorStart = strBgColorStart;
        this.strBgColorEnd = strBgColorEnd;
        this.strBorderColor = strBorderColor;
        this.strOtherFontColor = strOtherFontColor;
        this.iOtherFontStyleMask = iOtherFontStyleMask;
        this.iSourceFrom = iSourceFrom;
        this.uGameType = uGameType;
        this.iHornPosition = iHornPosition;
    }
    /**
     * Full form: every field comes from the arguments and no baseline applies. A caller who wants
     * the "GO" label or the default colours must pass them explicitly.
     */
    public BigHornComm(Map<String, BigHornParam> mapParam, int iJumpType, String strJumpUrl, String strButtonName, String strButtonFontColor, int iButtonFontStyleMask, String strButtonBgColorStart, String strButtonBgColorEnd, String strBgColorStart, String strBgColorEnd, String strBorderColor, String strOtherFontColor, int iOtherFontStyleMask, int iSourceFrom, long uGameType, int iHornPosition, String strLeftIcon) {
        this.mapParam = mapParam;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strButtonName = strButtonName;
        this.strButtonFontColor = strButtonFontColor;
        this.iButtonFontStyleMask = iButtonFontStyleMask;
        this.strButtonBgColorStart = strButtonBgColorStart;
        this.strButtonBgColorEnd = strButtonBgColorEnd;
        this.strBgColorStart = strBgColorStart;
        this.strBgColorEnd = strBgColorEnd;
        this.strBorderColor = strBorderColor;
        this.strOtherFontColor = strOtherFontColor;
        this.iOtherFontStyleMask = iOtherFontStyleMask;
        this.iSourceFrom = iSourceFrom;
        this.uGameType = uGameType;
        this.iHornPosition = iHornPosition;
        this.strLeftIcon = strLeftIcon;
    }

    
    /**
     * Tag 0. The no-argument constructor leaves it null, and writeTo then omits the tag. Every
     * other constructor stores the caller's map reference itself.
     */
    public Map<String, BigHornParam> mapParam;
    
    /**
     * Tag 1; baseline 2. As an int, it is written on every call.
     */
    public int iJumpType;
    
    /**
     * Tag 2; baseline empty string, which, unlike null, is still written.
     */
    public String strJumpUrl;
    
    /**
     * Tag 3; baseline "GO".
     */
    public String strButtonName;
    
    /**
     * Tag 4; baseline "#ffffff".
     */
    public String strButtonFontColor;
    
    /**
     * Tag 5; baseline 0, always written.
     */
    public int iButtonFontStyleMask;
    
    /**
     * Tag 6, the first of the button background colour pair.
     */
    public String strButtonBgColorStart;
    
    /**
     * Tag 7, the second of the button background colour pair.
     */
    public String strButtonBgColorEnd;
    
    /**
     * Tag 8, the first of the background colour pair.
     */
    public String strBgColorStart;
    
    /**
     * Tag 9, the second of the background colour pair.
     */
    public String strBgColorEnd;
    
    /**
     * Tag 10; skipped by writeTo when null.
     */
    public String strBorderColor;
    
    /**
     * Tag 11; same baseline as strButtonFontColor.
     */
    public String strOtherFontColor;
    
    /**
     * Tag 12; baseline 0, kept separate from iButtonFontStyleMask under tag 5.
     */
    public int iOtherFontStyleMask;
    
    /**
     * Tag 13; baseline 0.
     */
    public int iSourceFrom;
    
    /**
     * Tag 14; the only long field, baseline 0L.
     */
    public long uGameType;
    
    /**
     * Tag 15; baseline 0.
     */
    public int iHornPosition;
    
    /**
     * Tag 16, the highest tag; baseline empty string.
     */
    public String strLeftIcon;
    /**
     * Reads the fields back in ascending tag order, 0 to 16, with the same field-to-tag pairing
     * that writeTo uses. The two methods must keep the same tag for each field.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        // cache_mapParam goes in as the first argument for tag 0, and the result is cast to the
        // generic map type. Java cannot check the key and value types of that cast at runtime.
        this.mapParam = (Map<String, BigHornParam>) inputStream.h(cache_mapParam, 0, false);
        // Int fields pass their current value as the first argument along with the tag. The string
        // reads below pass only the tag, so their old value plays no part in the call.
        this.iJumpType = inputStream.e(this.iJumpType, 1, false);
        this.strJumpUrl = inputStream.y(2, false);
        this.strButtonName = inputStream.y(3, false);
        this.strButtonFontColor = inputStream.y(4, false);
        this.iButtonFontStyleMask = inputStream.e(this.iButtonFontStyleMask, 5, false);
        this.strButtonBgColorStart = inputStream.y(6, false);
        this.strButtonBgColorEnd = inputStream.y(7, false);
        this.strBgColorStart = inputStream.y(8, false);
        this.strBgColorEnd = inputStream.y(9, false);
        this.strBorderColor = inputStream.y(10, false);
        this.strOtherFontColor = inputStream.y(11, false);
        this.iOtherFontStyleMask = inputStream.e(this.iOtherFontStyleMask, 12, false);
        this.iSourceFrom = inputStream.e(this.iSourceFrom, 13, false);
        // The long field goes through f here, while the int fields use e.
        this.uGameType = inputStream.f(this.uGameType, 14, false);
        this.iHornPosition = inputStream.e(this.iHornPosition, 15, false);
        // Tag 16 closes the sequence, matching the last write in writeTo.
        this.strLeftIcon = inputStream.y(16, false);
    }
    /**
     * Mirrors readFrom field for field and tag for tag, writing in ascending order from 0 to 16.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        // The map and every string are written only when non-null, so a default-constructed
        // instance emits no tag 0. An empty string, such as the baseline jump URL, is still
        // written.
        if (this.mapParam != null)
            outputStream.o(this.mapParam, 0);
        // The int fields and the long at tag 14 have no null state and are written every time,
        // zero included.
        outputStream.i(this.iJumpType, 1);
        if (this.strJumpUrl != null)
            outputStream.m(this.strJumpUrl, 2);
        if (this.strButtonName != null)
            outputStream.m(this.strButtonName, 3);
        if (this.strButtonFontColor != null)
            outputStream.m(this.strButtonFontColor, 4);
        outputStream.i(this.iButtonFontStyleMask, 5);
        if (this.strButtonBgColorStart != null)
            outputStream.m(this.strButtonBgColorStart, 6);
        if (this.strButtonBgColorEnd != null)
            outputStream.m(this.strButtonBgColorEnd, 7);
        if (this.strBgColorStart != null)
            outputStream.m(this.strBgColorStart, 8);
        if (this.strBgColorEnd != null)
            outputStream.m(this.strBgColorEnd, 9);
        if (this.strBorderColor != null)
            outputStream.m(this.strBorderColor, 10);
        if (this.strOtherFontColor != null)
            outputStream.m(this.strOtherFontColor, 11);
        outputStream.i(this.iOtherFontStyleMask, 12);
        outputStream.i(this.iSourceFrom, 13);
        // The long uGameType is passed to j, while the int fields go to i.
        outputStream.j(this.uGameType, 14);
        outputStream.i(this.iHornPosition, 15);
        if (this.strLeftIcon != null)
            outputStream.m(this.strLeftIcon, 16);
    }
}
