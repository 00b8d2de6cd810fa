/*
 * Carries one operation as a JceStruct: three ints, a string list, two nested structs and a scene
 * int, numbered 0 to 6 in both readFrom and writeTo. The constructors take a growing prefix of the
 * fields and set the rest to 0 or null. readFrom passes the current int values and the static
 * cache_ prototypes to finput. writeTo always emits the four ints and skips the list and the
 * nested structs when they are null. The static block builds the prototypes when the class is
 * initialised, and every instance uses the same ones.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class Operation extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int iOperationID;
    public int iLeftValue;
    public int iRightValue;
    public ArrayList<String> vecSpecifiedValues;
    public SubFeatureOption stSubFeatureOp;
    public int iScene;
    public BizOption biz;

    public Operation() {
        iOperationID = 0;
        iLeftValue = 0;
        iRightValue = 0;
        vecSpecifiedValues = null;
        stSubFeatureOp = null;
        iScene = 0;
        biz = null;
    }

    public Operation(int iOperationID) {
        this.iOperationID = iOperationID;
        this.iLeftValue = 0;
        this.iRightValue = 0;
        this.vecSpecifiedValues = null;
        this.stSubFeatureOp = null;
        this.iScene = 0;
        this.biz = null;
    }

    public Operation(int iOperationID, int iLeftValue) {
        this.iOperationID = iOperationID;
        this.iLeftValue = iLeftValue;
        this.iRightValue = 0;
        this.vecSpecifiedValues = null;
        this.stSubFeatureOp = null;
        this.iScene = 0;
        this.biz = null;
    }

    public Operation(int iOperationID, int iLeftValue, int iRightValue) {
        this.iOperationID = iOperationID;
        this.iLeftValue = iLeftValue;
        this.iRightValue = iRightValue;
        this.vecSpecifiedValues = null;
        this.stSubFeatureOp = null;
        this.iScene = 0;
        this.biz = null;
    }

    public Operation(int iOperationID, int iLeftValue, int iRightValue, ArrayList<String> vecSpecifiedValues) {
        this.iOperationID = iOperationID;
        this.iLeftValue = iLeftValue;
        this.iRightValue = iRightValue;
        this.vecSpecifiedValues = vecSpecifiedValues;
        this.stSubFeatureOp = null;
        this.iScene = 0;
        this.biz = null;
    }

    public Operation(int iOperationID, int iLeftValue, int iRightValue, ArrayList<String> vecSpecifiedValues, SubFeatureOption stSubFeatureOp) {
        this.iOperationID = iOperationID;
        this.iLeftValue = iLeftValue;
        this.iRightValue = iRightValue;
        this.vecSpecifiedValues = vecSpecifiedValues;
        this.stSubFeatureOp = stSubFeatureOp;
        this.iScene = 0;
        this.biz = null;
    }

    public Operation(int iOperationID, int iLeftValue, int iRightValue, ArrayList<String> vecSpecifiedValues, SubFeatureOption stSubFeatureOp, int iScene) {
        this.iOperationID = iOperationID;
        this.iLeftValue = iLeftValue;
        this.iRightValue = iRightValue;
        this.vecSpecifiedValues = vecSpecifiedValues;
        this.stSubFeatureOp = stSubFeatureOp;
        this.iScene = iScene;
        this.biz = null;
    }

    public Operation(int iOperationID, int iLeftValue, int iRightValue, ArrayList<String> vecSpecifiedValues, SubFeatureOption stSubFeatureOp, int iScene, BizOption biz) {
        this.iOperationID = iOperationID;
        this.iLeftValue = iLeftValue;
        this.iRightValue = iRightValue;
        this.vecSpecifiedValues = vecSpecifiedValues;
        this.stSubFeatureOp = stSubFeatureOp;
        this.iScene = iScene;
        this.biz = biz;
    }

    @Override
    public void readFrom(c_2 finput) {
        // The current field value is passed along with its number, so reading into an already
        // filled object hands that object's values to finput rather than zeros.
        iOperationID = finput.e(iOperationID, 0, false);
        iLeftValue = finput.e(iLeftValue, 1, false);
        iRightValue = finput.e(iRightValue, 2, false);
        // The shared static prototype is passed, not the instance field. The returned object must
        // be an ArrayList or null, or the cast throws ClassCastException; the element types are
        // not checked here.
        vecSpecifiedValues = (ArrayList<String>)finput.h(cache_vecSpecifiedValues, 3, false);
        stSubFeatureOp = (SubFeatureOption)finput.g(cache_stSubFeatureOp, 4, false);
        iScene = finput.e(iScene, 5, false);
        biz = (BizOption)finput.g(cache_biz, 6, false);
    }

    @Override
    public void writeTo(d_2 foutput) {
        // The ints are written with no check, so even a default-constructed Operation produces
        // numbers 0, 1, 2 and 5. Only 3, 4 and 6 can be missing from the output.
        foutput.i(iOperationID, 0);
        foutput.i(iLeftValue, 1);
        foutput.i(iRightValue, 2);
        if (null != vecSpecifiedValues) {
            foutput.n(vecSpecifiedValues, 3);
        }
        if (null != stSubFeatureOp) {
            foutput.k(stSubFeatureOp, 4);
        }
        foutput.i(iScene, 5);
        if (null != biz) {
            foutput.k(biz, 6);
        }
    }

    /**
     * These are public, static and passed to every readFrom call, so any change to them is seen by
     * all later reads of any Operation.
     */
    public static ArrayList<String> cache_vecSpecifiedValues;
    public static SubFeatureOption cache_stSubFeatureOp;
    public static BizOption cache_biz;

    static {
        // The prototype list starts with one empty-string entry rather than being empty.
        cache_vecSpecifiedValues = new ArrayList<String>();
        cache_vecSpecifiedValues.add("");
        cache_stSubFeatureOp = new SubFeatureOption();
        cache_biz = new BizOption();
    }

}
