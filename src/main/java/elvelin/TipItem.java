/*
 * Carries one tip record, made of three ints, a display strategy, two integer lists, a nested
 * UpgradeTipItem, a string and a list of longs, and copies it to and from a JceStruct stream.
 * readFrom assigns tags 0 through 8 in field order, and writeTo emits the same tags, so a tag must
 * match in both methods. The static cache_ templates are built once in the static block and passed
 * to the read of each object or list tag. The constructors form a chain that sets ever longer
 * leading runs of fields in tag order.
 */
package elvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dordazo.ShowStrategy;

public class TipItem extends JceStruct {
    public static int cache_eType;

    public int iId = 0;

    public int iWeight = 0;

    public int eType = 0;

    public ShowStrategy stShowStrategy = null;

    public static ShowStrategy cache_stShowStrategy;

    public ArrayList<Integer> vctShowPage = null;

    /**
     * Holds one 0 element, added in the static block, so it is not empty when handed to readFrom
     * for tag 4.
     */
    public static ArrayList<Integer> cache_vctShowPage = new ArrayList();

    public ArrayList<Integer> vctMutexTipType = null;

    /**
     * Has no initializer; it stays null until the static block creates it with a single 0.
     */
    public static ArrayList<Integer> cache_vctMutexTipType ;

    public UpgradeTipItem stUpgradeTipItem = null;

    public static UpgradeTipItem cache_stUpgradeTipItem;

    /**
     * Starts as an empty string rather than null, so writeTo emits tag 7 unless a caller sets it
     * to null.
     */
    public String strEvvivoUrl = "";

    public ArrayList<Long> vctWhiteUid = null;

    public static ArrayList<Long> cache_vctWhiteUid;

    static {
        // Runs once at class load, before any readFrom can use these templates. Each list gets one
        // element of its element type (0, 0 and 0L), and each struct template gets a default
        // instance.
        cache_stShowStrategy = new ShowStrategy();
        cache_vctShowPage.add(0);
        cache_vctMutexTipType = new ArrayList();
        cache_vctMutexTipType.add(Integer.valueOf(0));
        cache_stUpgradeTipItem = new UpgradeTipItem();
        cache_vctWhiteUid = new ArrayList<>();
        cache_vctWhiteUid.add(0L);
    }

    /**
     * Defaults are 0 for the ints, empty for strEvvivoUrl and null for every object and list field.
     */
    public TipItem() {
    }

    /**
     * Each overload sets only its leading fields in tag order and leaves the rest at their
     * declared defaults. For example, TipItem(5, 10) gives iId 5, iWeight 10, eType 0, null for
     * every object and list field, and an empty strEvvivoUrl.
     */
    public TipItem(int iId) {
        this.iId = iId;
    }

    public TipItem(int iId, int iWeight) {
        this.iId = iId;
        this.iWeight = iWeight;
    }

    public TipItem(int iId, int iWeight, int eType) {
        this.iId = iId;
        this.iWeight = iWeight;
        this.eType = eType;
    }

    public TipItem(int iId, int iWeight, int eType, ShowStrategy stShowStrategy) {
        this.iId = iId;
        this.iWeight = iWeight;
        this.eType = eType;
        this.stShowStrategy = stShowStrategy;
    }

    public TipItem(int iId, int iWeight, int eType, ShowStrategy stShowStrategy, ArrayList<Integer> vctShowPage) {
        this.iId = iId;
        this.iWeight = iWeight;
        this.eType = eType;
        this.stShowStrategy = stShowStrategy;
        this.vctShowPage = vctShowPage;
    }

    public TipItem(int iId, int iWeight, int eType, ShowStrategy stShowStrategy, ArrayList<Integer> vctShowPage, ArrayList<Integer> vctMutexTipType) {
        this.iId = iId;
        this.iWeight = iWeight;
        this.eType = eType;
        this.stShowStrategy = stShowStrategy;
        this.vctShowPage = vctShowPage;
        this.vctMutexTipType = vctMutexTipType;
    }

    public TipItem(int iId, int iWeight, int eType, ShowStrategy stShowStrategy, ArrayList<Integer> vctShowPage, ArrayList<Integer> vctMutexTipType, UpgradeTipItem stUpgradeTipItem) {
        this.iId = iId;
        this.iWeight = iWeight;
        this.eType = eType;
        this.stShowStrategy = stShowStrategy;
        this.vctShowPage = vctShowPage;
        this.vctMutexTipType = vctMutexTipType;
        this.stUpgradeTipItem = stUpgradeTipItem;
    }

    public TipItem(int iId, int iWeight, int eType, ShowStrategy stShowStrategy, ArrayList<Integer> vctShowPage,
                   ArrayList<Integer> vctMutexTipType, UpgradeTipItem stUpgradeTipItem, String strEvvivoUrl) {
        this.iId = iId;
        this.iWeight = iWeight;
        this.eType = eType;
        this.stShowStrategy = stShowStrategy;
        this.vctShowPage = vctShowPage;
        this.vctMutexTipType = vctMutexTipType;
        this.stUpgradeTipItem = stUpgradeTipItem;
        this.strEvvivoUrl = strEvvivoUrl;
    }

    public TipItem(int iId, int iWeight, int eType, ShowStrategy stShowStrategy, ArrayList<Integer> vctShowPage,
                   ArrayList<Integer> vctMutexTipType, UpgradeTipItem stUpgradeTipItem, String strEvvivoUrl, ArrayList<Long> vctWhiteUid) {
        this.iId = iId;
        this.iWeight = iWeight;
        this.eType = eType;
        this.stShowStrategy = stShowStrategy;
        this.vctShowPage = vctShowPage;
        this.vctMutexTipType = vctMutexTipType;
        this.stUpgradeTipItem = stUpgradeTipItem;
        this.strEvvivoUrl = strEvvivoUrl;
        this.vctWhiteUid = vctWhiteUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The int fields pass their current value along with the tag, so a newly constructed item
        // passes 0. strEvvivoUrl at tag 7 passes only the tag.
        this.iId = jceInputStream.e(this.iId, 0, false);
        this.iWeight = jceInputStream.e(this.iWeight, 1, false);
        this.eType = jceInputStream.e(this.eType, 2, false);
        // Object and list tags pass a static template rather than the current field, and the
        // result is cast back and replaces the field.
        this.stShowStrategy = (ShowStrategy) jceInputStream.g(cache_stShowStrategy, 3, false);
        this.vctShowPage = (ArrayList) jceInputStream.h(cache_vctShowPage, 4, false);
        this.vctMutexTipType = (ArrayList) jceInputStream.h(cache_vctMutexTipType, 5, false);
        this.stUpgradeTipItem = (UpgradeTipItem) jceInputStream.g(cache_stUpgradeTipItem, 6, false);
        this.strEvvivoUrl = jceInputStream.y(7, false);
        this.vctWhiteUid = (ArrayList) jceInputStream.h(cache_vctWhiteUid, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The three ints are always written, while tags 3 to 8 are written only when non-null. A
        // default TipItem therefore writes tags 0, 1, 2 and 7, since strEvvivoUrl starts empty
        // rather than null.
        jceOutputStream.i(this.iId, 0);
        jceOutputStream.i(this.iWeight, 1);
        jceOutputStream.i(this.eType, 2);
        if (null != this.stShowStrategy) {
            jceOutputStream.k(this.stShowStrategy, 3);
        }
        if (null != this.vctShowPage) {
            jceOutputStream.n(this.vctShowPage, 4);
        }
        if (null != this.vctMutexTipType) {
            jceOutputStream.n(this.vctMutexTipType, 5);
        }
        if (null != this.stUpgradeTipItem) {
            jceOutputStream.k(this.stUpgradeTipItem, 6);
        }
        if (null != this.strEvvivoUrl) {
            jceOutputStream.m(this.strEvvivoUrl, 7);
        }
        if (null != this.vctWhiteUid) {
            jceOutputStream.n(this.vctWhiteUid, 8);
        }
    }

    private static final long serialVersionUID = 0;

}
