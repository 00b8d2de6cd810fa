/*
 * Carries one PvP game event (game appid and name, action type, round id, a nested PvpResultData,
 * an event timestamp and a list of player ids) and converts it to and from the JCE tagged binary
 * format. readFrom and writeTo pair each field with the same tag, 0 to 6 in declaration order, so
 * a change to one must be mirrored in the other. Two static prototypes, shared by all instances,
 * are handed to the decoder for the nested struct and the list. The constructors fill fields from
 * the left and default the rest.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class OpenGamePvpData extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Passed to the decoder as the type sample for tag 4; being public and static, it is shared by
     * every instance.
     */
    public static PvpResultData cache_stPvpResultData = new PvpResultData();
    public static ArrayList<Long> cache_vctPlayerIds = new ArrayList<>();

    static {
        // The single 0L element lets the list decoder see that tag 6 holds Long values; an empty
        // sample list would give it no element type.
        cache_vctPlayerIds.add(0L);
    }

    public String strGameAppid;
    public String strGameName;
    public int iActionType;
    public String strRoundId;
    public PvpResultData stPvpResultData;
    public long uEventTs;
    public ArrayList<Long> vctPlayerIds;

    public OpenGamePvpData() {
        this.strGameAppid = "";
        this.strGameName = "";
        this.iActionType = 0;
        this.strRoundId = "";
        // Both references start null, so writeTo leaves out tags 4 and 6 until they are set.
        this.stPvpResultData = null;
        this.uEventTs = 0;
        this.vctPlayerIds = null;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Every read passes false, so each tag is optional; the int and long reads get the current
        // value as fallback, which keeps the constructor default when the tag is absent.
        this.strGameAppid = input.readString(0, false);
        this.strGameName = input.readString(1, false);
        this.iActionType = input.read(this.iActionType, 2, false);
        this.strRoundId = input.readString(3, false);
        // Both casts, here and for the list, narrow the decoder's JceStruct and raw list results
        // to the field types.
        this.stPvpResultData = (PvpResultData) input.read((JceStruct) cache_stPvpResultData, 4, false);
        this.uEventTs = input.read(this.uEventTs, 5, false);
        this.vctPlayerIds = (ArrayList) input.read(cache_vctPlayerIds, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // Null strings and references are skipped, so their tags are missing from the output; the
        // int and long fields are written even at zero.
        if (this.strGameAppid != null) {
            output.write(this.strGameAppid, 0);
        }
        if (this.strGameName != null) {
            output.write(this.strGameName, 1);
        }
        output.write(this.iActionType, 2);
        if (this.strRoundId != null) {
            output.write(this.strRoundId, 3);
        }
        if (this.stPvpResultData != null) {
            output.write((JceStruct) this.stPvpResultData, 4);
        }
        output.write(this.uEventTs, 5);
        if (this.vctPlayerIds != null) {
            output.write(this.vctPlayerIds, 6);
        }
    }

    /**
     * Each longer constructor takes the next field in declaration order and defaults the rest as
     * the no-argument one does.
     */
    public OpenGamePvpData(String strGameAppid) {
        this.strGameName = "";
        this.iActionType = 0;
        this.strRoundId = "";
        this.stPvpResultData = null;
        this.uEventTs = 0;
        this.vctPlayerIds = null;
        this.strGameAppid = strGameAppid;
    }

    public OpenGamePvpData(String strGameAppid, String strGameName) {
        this.iActionType = 0;
        this.strRoundId = "";
        this.stPvpResultData = null;
        this.uEventTs = 0;
        this.vctPlayerIds = null;
        this.strGameAppid = strGameAppid;
        this.strGameName = strGameName;
    }

    public OpenGamePvpData(String strGameAppid, String strGameName, int iActionType) {
        this.strRoundId = "";
        this.stPvpResultData = null;
        this.uEventTs = 0;
        this.vctPlayerIds = null;
        this.strGameAppid = strGameAppid;
        this.strGameName = strGameName;
        this.iActionType = iActionType;
    }

    public OpenGamePvpData(String strGameAppid, String strGameName, int iActionType, String strRoundId) {
        this.stPvpResultData = null;
        this.uEventTs = 0;
        this.vctPlayerIds = null;
        this.strGameAppid = strGameAppid;
        this.strGameName = strGameName;
        this.iActionType = iActionType;
        this.strRoundId = strRoundId;
    }

    public OpenGamePvpData(String strGameAppid, String strGameName, int iActionType, String strRoundId, PvpResultData stPvpResultData) {
        this.uEventTs = 0;
        this.vctPlayerIds = null;
        this.strGameAppid = strGameAppid;
        this.strGameName = strGameName;
        this.iActionType = iActionType;
        this.strRoundId = strRoundId;
        this.stPvpResultData = stPvpResultData;
    }

    public OpenGamePvpData(String strGameAppid, String strGameName, int iActionType, String strRoundId, PvpResultData stPvpResultData, long uEventTs) {
        this.vctPlayerIds = null;
        this.strGameAppid = strGameAppid;
        this.strGameName = strGameName;
        this.iActionType = iActionType;
        this.strRoundId = strRoundId;
        this.stPvpResultData = stPvpResultData;
        this.uEventTs = uEventTs;
    }

    /**
     * The list is stored by reference, so later changes by the caller show up in what writeTo
     * sends.
     */
    public OpenGamePvpData(String strGameAppid, String strGameName, int iActionType, String strRoundId, PvpResultData stPvpResultData, long uEventTs, ArrayList<Long> vctPlayerIds) {
        this.strGameAppid = strGameAppid;
        this.strGameName = strGameName;
        this.iActionType = iActionType;
        this.strRoundId = strRoundId;
        this.stPvpResultData = stPvpResultData;
        this.uEventTs = uEventTs;
        this.vctPlayerIds = vctPlayerIds;
    }
}
