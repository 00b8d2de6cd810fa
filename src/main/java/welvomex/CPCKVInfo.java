/*
 * Bundles a status, a list of mike IDs, game and play ids, a list of CPPairItem pairs, a begin
 * time and a flag, and moves them through the JCE tagged binary format. Tags run 0 to 6 in the
 * same order as the constructor parameters, and writeTo and readFrom must agree on each tag. The
 * two static cache lists are shared templates that readFrom hands to the stream so it knows which
 * element types to decode. Each pair in tag 4 is handled by CPPairItem's own readFrom and writeTo.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CPCKVInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public ArrayList<String> mikeIDs;
    public long status;
    public String gameId;
    public String playId;
    public ArrayList<CPPairItem> cpPairs;
    public long beginTime;
    public boolean bAlreadyBack;

    /**
     * Each template list holds the one entry added in the static block. Only that entry's type is
     * used to decode tags 1 and 4, so neither list should be emptied.
     */
    public static ArrayList<String> cache_mikeIDs;
    public static ArrayList<CPPairItem> cache_cpPairs;

    static {
        CPCKVInfo.cache_mikeIDs = new ArrayList<String>();
        CPCKVInfo.cache_mikeIDs.add("");
        CPCKVInfo.cache_cpPairs = new ArrayList<CPPairItem>();
        CPCKVInfo.cache_cpPairs.add(new CPPairItem());
    }

    /**
     * Both lists start as null and both strings as empty, so a default object writes tags 0, 2, 3,
     * 5 and 6 but not the list tags 1 and 4.
     */
    public CPCKVInfo() {
        this.status = 0L;
        this.mikeIDs = null;
        this.gameId = "";
        this.playId = "";
        this.cpPairs = null;
        this.beginTime = 0L;
        this.bAlreadyBack = false;
    }

    /**
     * Every constructor resets all seven fields first and then assigns its arguments in tag order.
     * Any field that is not passed therefore keeps the same default as in the no-argument form.
     */
    public CPCKVInfo(final long status) {
        this.status = 0L;
        this.mikeIDs = null;
        this.gameId = "";
        this.playId = "";
        this.cpPairs = null;
        this.beginTime = 0L;
        this.bAlreadyBack = false;
        this.status = status;
    }

    public CPCKVInfo(final long status, final ArrayList<String> mikeIDs) {
        this.status = 0L;
        this.mikeIDs = null;
        this.gameId = "";
        this.playId = "";
        this.cpPairs = null;
        this.beginTime = 0L;
        this.bAlreadyBack = false;
        this.status = status;
        this.mikeIDs = mikeIDs;
    }

    public CPCKVInfo(final long status, final ArrayList<String> mikeIDs, final String gameId) {
        this.status = 0L;
        this.mikeIDs = null;
        this.gameId = "";
        this.playId = "";
        this.cpPairs = null;
        this.beginTime = 0L;
        this.bAlreadyBack = false;
        this.status = status;
        this.mikeIDs = mikeIDs;
        this.gameId = gameId;
    }

    public CPCKVInfo(final long status, final ArrayList<String> mikeIDs, final String gameId, final String playId) {
        this.status = 0L;
        this.mikeIDs = null;
        this.gameId = "";
        this.playId = "";
        this.cpPairs = null;
        this.beginTime = 0L;
        this.bAlreadyBack = false;
        this.status = status;
        this.mikeIDs = mikeIDs;
        this.gameId = gameId;
        this.playId = playId;
    }

    public CPCKVInfo(final long status, final ArrayList<String> mikeIDs, final String gameId, final String playId, final ArrayList<CPPairItem> cpPairs) {
        this.status = 0L;
        this.mikeIDs = null;
        this.gameId = "";
        this.playId = "";
        this.cpPairs = null;
        this.beginTime = 0L;
        this.bAlreadyBack = false;
        this.status = status;
        this.mikeIDs = mikeIDs;
        this.gameId = gameId;
        this.playId = playId;
        this.cpPairs = cpPairs;
    }

    public CPCKVInfo(final long status, final ArrayList<String> mikeIDs, final String gameId, final String playId, final ArrayList<CPPairItem> cpPairs, final long beginTime) {
        this.status = 0L;
        this.mikeIDs = null;
        this.gameId = "";
        this.playId = "";
        this.cpPairs = null;
        this.beginTime = 0L;
        this.bAlreadyBack = false;
        this.status = status;
        this.mikeIDs = mikeIDs;
        this.gameId = gameId;
        this.playId = playId;
        this.cpPairs = cpPairs;
        this.beginTime = beginTime;
    }

    public CPCKVInfo(final long status, final ArrayList<String> mikeIDs, final String gameId, final String playId, final ArrayList<CPPairItem> cpPairs, final long beginTime, final boolean bAlreadyBack) {
        this.status = 0L;
        this.mikeIDs = null;
        this.gameId = "";
        this.playId = "";
        this.cpPairs = null;
        this.beginTime = 0L;
        this.bAlreadyBack = false;
        this.status = status;
        this.mikeIDs = mikeIDs;
        this.gameId = gameId;
        this.playId = playId;
        this.cpPairs = cpPairs;
        this.beginTime = beginTime;
        this.bAlreadyBack = bAlreadyBack;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.status = jceInputStream.read(this.status, 0, false);
        this.mikeIDs = (ArrayList<String>)jceInputStream.read(CPCKVInfo.cache_mikeIDs, 1, false);
        this.gameId = jceInputStream.readString(2, false);
        this.playId = jceInputStream.readString(3, false);
        this.cpPairs = (ArrayList<CPPairItem>)jceInputStream.read(CPCKVInfo.cache_cpPairs, 4, false);
        this.beginTime = jceInputStream.read(this.beginTime, 5, false);
        this.bAlreadyBack = jceInputStream.read(this.bAlreadyBack, 6, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.status, 0);
        if (this.mikeIDs != null) {
            jceOutputStream.write(this.mikeIDs, 1);
        }
        if (this.gameId != null) {
            jceOutputStream.writeString(this.gameId, 2);
        }
        if (this.playId != null) {
            jceOutputStream.writeString(this.playId, 3);
        }
        if (this.cpPairs != null) {
            jceOutputStream.write(this.cpPairs, 4);
        }
        jceOutputStream.write(this.beginTime, 5);
        jceOutputStream.write(this.bAlreadyBack, 6);
    }
}
