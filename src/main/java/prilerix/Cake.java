/*
 * Carries a JCE record of a level, an ID, a parent ID, a Range, an Experiment, a split count and a
 * list of Cake objects, so one Cake can nest others to any depth. readFrom and writeTo move the
 * same seven fields under tags 0 to 6, and each field must keep one tag in both methods for a
 * round trip to work. The static cache_ objects are shared by every instance and are handed only
 * to the read calls.
 */
package prilerix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class Cake extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Built once when the class loads and passed to readFrom for tags 3 and 4; these initializers
     * run before the static block at the bottom, because Java runs static initializers in textual
     * order.
     */
    public static Range cache_stCakeRange = new Range();
    public static Experiment cache_stExperiment = new Experiment();
    /**
     * Stays null until the static block at the end of the class puts one default Cake into it.
     */
    public static ArrayList<Cake> cache_vctCakePieces;
    public int iCakeLevel;
    public int iCakeID;
    public int iParentCakeID;
    public Range stCakeRange;
    public Experiment stExperiment;
    public int iCakeSplitNum;
    /**
     * A null list is left out by writeTo, while an empty list is still written.
     */
    public ArrayList<Cake> vctCakePieces;

    /**
     * Every constructor leaves the fields it takes no argument for at 0 or null; for example new
     * Cake(2, 7) gives level 2, ID 7, parent 0, no range, no experiment, split 0 and no pieces.
     */
    public Cake() {
        this.iCakeLevel = 0;
        this.iCakeID = 0;
        this.iParentCakeID = 0;
        this.stCakeRange = null;
        this.stExperiment = null;
        this.iCakeSplitNum = 0;
        this.vctCakePieces = null;
    }

    public Cake(int iCakeLevel) {
        this.iCakeID = 0;
        this.iParentCakeID = 0;
        this.stCakeRange = null;
        this.stExperiment = null;
        this.iCakeSplitNum = 0;
        this.vctCakePieces = null;
        this.iCakeLevel = iCakeLevel;
    }

    public Cake(int iCakeLevel, int iCakeID) {
        this.iParentCakeID = 0;
        this.stCakeRange = null;
        this.stExperiment = null;
        this.iCakeSplitNum = 0;
        this.vctCakePieces = null;
        this.iCakeLevel = iCakeLevel;
        this.iCakeID = iCakeID;
    }

    public Cake(int iCakeLevel, int iCakeID, int iParentCakeID) {
        this.stCakeRange = null;
        this.stExperiment = null;
        this.iCakeSplitNum = 0;
        this.vctCakePieces = null;
        this.iCakeLevel = iCakeLevel;
        this.iCakeID = iCakeID;
        this.iParentCakeID = iParentCakeID;
    }

    public Cake(int iCakeLevel, int iCakeID, int iParentCakeID, Range stCakeRange) {
        this.stExperiment = null;
        this.iCakeSplitNum = 0;
        this.vctCakePieces = null;
        this.iCakeLevel = iCakeLevel;
        this.iCakeID = iCakeID;
        this.iParentCakeID = iParentCakeID;
        this.stCakeRange = stCakeRange;
    }

    public Cake(int iCakeLevel, int iCakeID, int iParentCakeID, Range stCakeRange, Experiment stExperiment) {
        this.iCakeSplitNum = 0;
        this.vctCakePieces = null;
        this.iCakeLevel = iCakeLevel;
        this.iCakeID = iCakeID;
        this.iParentCakeID = iParentCakeID;
        this.stCakeRange = stCakeRange;
        this.stExperiment = stExperiment;
    }

    public Cake(int iCakeLevel, int iCakeID, int iParentCakeID, Range stCakeRange, Experiment stExperiment, int iCakeSplitNum) {
        this.vctCakePieces = null;
        this.iCakeLevel = iCakeLevel;
        this.iCakeID = iCakeID;
        this.iParentCakeID = iParentCakeID;
        this.stCakeRange = stCakeRange;
        this.stExperiment = stExperiment;
        this.iCakeSplitNum = iCakeSplitNum;
    }

    public Cake(int iCakeLevel, int iCakeID, int iParentCakeID, Range stCakeRange, Experiment stExperiment, int iCakeSplitNum, ArrayList<Cake> vctCakePieces) {
        this.iCakeLevel = iCakeLevel;
        this.iCakeID = iCakeID;
        this.iParentCakeID = iParentCakeID;
        this.stCakeRange = stCakeRange;
        this.stExperiment = stExperiment;
        this.iCakeSplitNum = iCakeSplitNum;
        this.vctCakePieces = vctCakePieces;
    }

    /**
     * Overwrites all seven fields in the tag order writeTo uses; the int reads receive the field's
     * current value, and the object and list reads receive the shared cache_ objects.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iCakeLevel = jceInputStream.e(this.iCakeLevel, 0, false);
        this.iCakeID = jceInputStream.e(this.iCakeID, 1, false);
        this.iParentCakeID = jceInputStream.e(this.iParentCakeID, 2, false);
        this.stCakeRange = (Range) jceInputStream.g(cache_stCakeRange, 3, false);
        this.stExperiment = (Experiment) jceInputStream.g(cache_stExperiment, 4, false);
        this.iCakeSplitNum = jceInputStream.e(this.iCakeSplitNum, 5, false);
        this.vctCakePieces = (ArrayList) jceInputStream.h(cache_vctCakePieces, 6, false);
    }

    /**
     * Writes the three leading ints unconditionally, then each object or list only when non-null,
     * so a Cake with a null Range produces no tag 3.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iCakeLevel, 0);
        jceOutputStream.i(this.iCakeID, 1);
        jceOutputStream.i(this.iParentCakeID, 2);
        Range stCakeRange = this.stCakeRange;
        if (stCakeRange != null) {
            jceOutputStream.k(stCakeRange, 3);
        }
        Experiment stExperiment = this.stExperiment;
        if (stExperiment != null) {
            jceOutputStream.k(stExperiment, 4);
        }
        // The split count is an int, so it is always written, even when it is 0.
        jceOutputStream.i(this.iCakeSplitNum, 5);
        ArrayList<Cake> vctCakePieces = this.vctCakePieces;
        if (vctCakePieces != null) {
            jceOutputStream.n(vctCakePieces, 6);
        }
    }

    static {
        // Runs after the other static initializers; creating a Cake here works because the
        // constructor reads no static state.
        Cake cake = new Cake();
        cache_vctCakePieces = new ArrayList<>();
        cache_vctCakePieces.add(cake);
    }
}
