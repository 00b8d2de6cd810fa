/*
 * Groups a list of CPResultItem, one CPPositionItem, a game status, an introduction text, two time
 * values and a flower count for JCE transport. writeTo and readFrom use tags 0 to 6 in constructor
 * parameter order. Nested items are encoded by their own writeTo and readFrom, so each
 * CPResultItem in turn carries two CPPositionItem sides. The static caches are templates, shared
 * by every instance, that tell readFrom which types to build for tags 0 and 1.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CPMSG extends JceStruct {
    private static final long serialVersionUID = 0;
    public ArrayList<CPResultItem> cpUsers;
    public CPPositionItem popUsers;
    public short gameStatus;
    public String gameIntroduction;
    public long timeEnd;
    public long timeNow;
    public long uFlowers;
    /**
     * The list template must keep its one CPResultItem entry, because the reader takes the element
     * type from it. cache_popUsers is the struct template used for tag 1.
     */
    public static ArrayList<CPResultItem> cache_cpUsers;
    public static CPPositionItem cache_popUsers;

    static {
        CPMSG.cache_cpUsers = new ArrayList<CPResultItem>();
        CPMSG.cache_cpUsers.add(new CPResultItem());
        CPMSG.cache_popUsers = new CPPositionItem();
    }

    /**
     * Both object fields start as null, so a default message writes neither tag 0 nor tag 1.
     */
    public CPMSG() {
        this.cpUsers = null;
        this.popUsers = null;
        this.gameStatus = 0;
        this.gameIntroduction = "";
        this.timeEnd = 0L;
        this.timeNow = 0L;
        this.uFlowers = 0L;
    }

    /**
     * Every constructor resets all seven fields before assigning, so omitted trailing arguments
     * keep the defaults shown in the no-argument form.
     */
    public CPMSG(final ArrayList<CPResultItem> cpUsers) {
        this.cpUsers = null;
        this.popUsers = null;
        this.gameStatus = 0;
        this.gameIntroduction = "";
        this.timeEnd = 0L;
        this.timeNow = 0L;
        this.uFlowers = 0L;
        this.cpUsers = cpUsers;
    }

    public CPMSG(final ArrayList<CPResultItem> cpUsers, final CPPositionItem popUsers) {
        this.cpUsers = null;
        this.popUsers = null;
        this.gameStatus = 0;
        this.gameIntroduction = "";
        this.timeEnd = 0L;
        this.timeNow = 0L;
        this.uFlowers = 0L;
        this.cpUsers = cpUsers;
        this.popUsers = popUsers;
    }

    public CPMSG(final ArrayList<CPResultItem> cpUsers, final CPPositionItem popUsers, final short gameStatus) {
        this.cpUsers = null;
        this.popUsers = null;
        this.gameStatus = 0;
        this.gameIntroduction = "";
        this.timeEnd = 0L;
        this.timeNow = 0L;
        this.uFlowers = 0L;
        this.cpUsers = cpUsers;
        this.popUsers = popUsers;
        this.gameStatus = gameStatus;
    }

    public CPMSG(final ArrayList<CPResultItem> cpUsers, final CPPositionItem popUsers, final short gameStatus, final String gameIntroduction) {
        this.cpUsers = null;
        this.popUsers = null;
        this.gameStatus = 0;
        this.gameIntroduction = "";
        this.timeEnd = 0L;
        this.timeNow = 0L;
        this.uFlowers = 0L;
        this.cpUsers = cpUsers;
        this.popUsers = popUsers;
        this.gameStatus = gameStatus;
        this.gameIntroduction = gameIntroduction;
    }

    public CPMSG(final ArrayList<CPResultItem> cpUsers, final CPPositionItem popUsers, final short gameStatus, final String gameIntroduction, final long timeEnd) {
        this.cpUsers = null;
        this.popUsers = null;
        this.gameStatus = 0;
        this.gameIntroduction = "";
        this.timeEnd = 0L;
        this.timeNow = 0L;
        this.uFlowers = 0L;
        this.cpUsers = cpUsers;
        this.popUsers = popUsers;
        this.gameStatus = gameStatus;
        this.gameIntroduction = gameIntroduction;
        this.timeEnd = timeEnd;
    }

    public CPMSG(final ArrayList<CPResultItem> cpUsers, final CPPositionItem popUsers, final short gameStatus, final String gameIntroduction, final long timeEnd, final long timeNow) {
        this.cpUsers = null;
        this.popUsers = null;
        this.gameStatus = 0;
        this.gameIntroduction = "";
        this.timeEnd = 0L;
        this.timeNow = 0L;
        this.uFlowers = 0L;
        this.cpUsers = cpUsers;
        this.popUsers = popUsers;
        this.gameStatus = gameStatus;
        this.gameIntroduction = gameIntroduction;
        this.timeEnd = timeEnd;
        this.timeNow = timeNow;
    }

    public CPMSG(final ArrayList<CPResultItem> cpUsers, final CPPositionItem popUsers, final short gameStatus, final String gameIntroduction, final long timeEnd, final long timeNow, final long uFlowers) {
        this.cpUsers = null;
        this.popUsers = null;
        this.gameStatus = 0;
        this.gameIntroduction = "";
        this.timeEnd = 0L;
        this.timeNow = 0L;
        this.uFlowers = 0L;
        this.cpUsers = cpUsers;
        this.popUsers = popUsers;
        this.gameStatus = gameStatus;
        this.gameIntroduction = gameIntroduction;
        this.timeEnd = timeEnd;
        this.timeNow = timeNow;
        this.uFlowers = uFlowers;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.cpUsers = (ArrayList<CPResultItem>)jceInputStream.read(CPMSG.cache_cpUsers, 0, false);
        this.popUsers = (CPPositionItem)jceInputStream.read(CPMSG.cache_popUsers, 1, false);
        this.gameStatus = jceInputStream.read(this.gameStatus, 2, false);
        this.gameIntroduction = jceInputStream.readString(3, false);
        this.timeEnd = jceInputStream.read(this.timeEnd, 4, false);
        this.timeNow = jceInputStream.read(this.timeNow, 5, false);
        this.uFlowers = jceInputStream.read(this.uFlowers, 6, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.cpUsers != null) {
            jceOutputStream.write(this.cpUsers, 0);
        }
        if (this.popUsers != null) {
            jceOutputStream.write(this.popUsers, 1);
        }
        jceOutputStream.write(this.gameStatus, 2);
        if (this.gameIntroduction != null) {
            jceOutputStream.writeString(this.gameIntroduction, 3);
        }
        jceOutputStream.write(this.timeEnd, 4);
        jceOutputStream.write(this.timeNow, 5);
        jceOutputStream.write(this.uFlowers, 6);
    }
}
