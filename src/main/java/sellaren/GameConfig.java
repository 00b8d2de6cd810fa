/*
 * Holds one game's settings as a JceStruct: admission fee options, a default fee, a gift id and
 * price, winner and room owner fee percentages, minimum and maximum player counts, a countdown in
 * seconds and a list of rule strings. The constructors fill a leading run of these fields.
 * readFrom replaces every field from a c_2 stream, and writeTo sends them to a d_2 stream. Both
 * use the same number, 0 to 9, for each field. The two static cache lists are shared by all
 * instances and are passed to the list reads in readFrom.
 */
package sellaren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GameConfig extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared by every instance. The static block below adds a single 0L to it. readFrom passes it
     * for field 0 in place of the instance's current list.
     */
    public static ArrayList<Long> cache_vctAdmissionFeeOptions = new ArrayList<>();
    /**
     * Has no initializer here, so it stays null until the static block creates it; Java finishes
     * that block before any constructor or readFrom call can run.
     */
    public static ArrayList<String> cache_vctGameRule;
    public long uAdmissionGiftId;
    public long uAdmissionGiftPrice;
    public long uCountDownSeconds;
    public long uDefaultAdmissionFee;
    public long uMaxPlayerNum;
    public long uMinPlayerNum;
    public long uRoomOwnerFeePercent;
    public long uWinnerFeePercent;
    /**
     * Kept by reference from the constructor argument and replaced whole by readFrom; when it is
     * null, writeTo leaves out number 0.
     */
    public ArrayList<Long> vctAdmissionFeeOptions;
    /**
     * Kept by reference like vctAdmissionFeeOptions; when it is null, writeTo leaves out number 9.
     */
    public ArrayList<String> vctGameRule;

    /**
     * Every field ends at zero or null; these assignments match what Java would set anyway.
     */
    public GameConfig() {
        this.vctAdmissionFeeOptions = null;
        this.uDefaultAdmissionFee = 0;
        this.uAdmissionGiftId = 0;
        this.uAdmissionGiftPrice = 0;
        this.uWinnerFeePercent = 0;
        this.uRoomOwnerFeePercent = 0;
        this.uMinPlayerNum = 0;
        this.uMaxPlayerNum = 0;
        this.uCountDownSeconds = 0;
        this.vctGameRule = null;
    }

    /**
     * First clears all fields the same way, then keeps the caller's list itself, not a copy, so
     * later changes to that list show through this object.
     */
    public GameConfig(ArrayList<Long> vctAdmissionFeeOptions) {
        this.vctAdmissionFeeOptions = null;
        this.uDefaultAdmissionFee = 0;
        this.uAdmissionGiftId = 0;
        this.uAdmissionGiftPrice = 0;
        this.uWinnerFeePercent = 0;
        this.uRoomOwnerFeePercent = 0;
        this.uMinPlayerNum = 0;
        this.uMaxPlayerNum = 0;
        this.uCountDownSeconds = 0;
        this.vctGameRule = null;
        // Runs after the reset, so the argument wins; a null argument leaves the list null.
        this.vctAdmissionFeeOptions = vctAdmissionFeeOptions;
    }

    /**
     * Each longer constructor takes one more field, in the same order as the numbers in readFrom
     * and writeTo, and resets everything before assigning its arguments. For example, this
     * two-argument form leaves uAdmissionGiftId through vctGameRule at 0 or null.
     */
    public GameConfig(ArrayList<Long> vctAdmissionFeeOptions, long uDefaultAdmissionFee) {
        this.vctAdmissionFeeOptions = null;
        this.uDefaultAdmissionFee = 0;
        this.uAdmissionGiftId = 0;
        this.uAdmissionGiftPrice = 0;
        this.uWinnerFeePercent = 0;
        this.uRoomOwnerFeePercent = 0;
        this.uMinPlayerNum = 0;
        this.uMaxPlayerNum = 0;
        this.uCountDownSeconds = 0;
        this.vctGameRule = null;
        this.vctAdmissionFeeOptions = vctAdmissionFeeOptions;
        this.uDefaultAdmissionFee = uDefaultAdmissionFee;
    }

    public GameConfig(ArrayList<Long> vctAdmissionFeeOptions, long uDefaultAdmissionFee, long uAdmissionGiftId) {
        this.vctAdmissionFeeOptions = null;
        this.uDefaultAdmissionFee = 0;
        this.uAdmissionGiftId = 0;
        this.uAdmissionGiftPrice = 0;
        this.uWinnerFeePercent = 0;
        this.uRoomOwnerFeePercent = 0;
        this.uMinPlayerNum = 0;
        this.uMaxPlayerNum = 0;
        this.uCountDownSeconds = 0;
        this.vctGameRule = null;
        this.vctAdmissionFeeOptions = vctAdmissionFeeOptions;
        this.uDefaultAdmissionFee = uDefaultAdmissionFee;
        this.uAdmissionGiftId = uAdmissionGiftId;
    }

    public GameConfig(ArrayList<Long> vctAdmissionFeeOptions, long uDefaultAdmissionFee, long uAdmissionGiftId, long uAdmissionGiftPrice) {
        this.vctAdmissionFeeOptions = null;
        this.uDefaultAdmissionFee = 0;
        this.uAdmissionGiftId = 0;
        this.uAdmissionGiftPrice = 0;
        this.uWinnerFeePercent = 0;
        this.uRoomOwnerFeePercent = 0;
        this.uMinPlayerNum = 0;
        this.uMaxPlayerNum = 0;
        this.uCountDownSeconds = 0;
        this.vctGameRule = null;
        this.vctAdmissionFeeOptions = vctAdmissionFeeOptions;
        this.uDefaultAdmissionFee = uDefaultAdmissionFee;
        this.uAdmissionGiftId = uAdmissionGiftId;
        this.uAdmissionGiftPrice = uAdmissionGiftPrice;
    }

    public GameConfig(ArrayList<Long> vctAdmissionFeeOptions, long uDefaultAdmissionFee, long uAdmissionGiftId, long uAdmissionGiftPrice, long uWinnerFeePercent) {
        this.vctAdmissionFeeOptions = null;
        this.uDefaultAdmissionFee = 0;
        this.uAdmissionGiftId = 0;
        this.uAdmissionGiftPrice = 0;
        this.uWinnerFeePercent = 0;
        this.uRoomOwnerFeePercent = 0;
        this.uMinPlayerNum = 0;
        this.uMaxPlayerNum = 0;
        this.uCountDownSeconds = 0;
        this.vctGameRule = null;
        this.vctAdmissionFeeOptions = vctAdmissionFeeOptions;
        this.uDefaultAdmissionFee = uDefaultAdmissionFee;
        this.uAdmissionGiftId = uAdmissionGiftId;
        this.uAdmissionGiftPrice = uAdmissionGiftPrice;
        this.uWinnerFeePercent = uWinnerFeePercent;
    }

    public GameConfig(ArrayList<Long> vctAdmissionFeeOptions, long uDefaultAdmissionFee, long uAdmissionGiftId, long uAdmissionGiftPrice, long uWinnerFeePercent, long uRoomOwnerFeePercent) {
        this.vctAdmissionFeeOptions = null;
        this.uDefaultAdmissionFee = 0;
        this.uAdmissionGiftId = 0;
        this.uAdmissionGiftPrice = 0;
        this.uWinnerFeePercent = 0;
        this.uRoomOwnerFeePercent = 0;
        this.uMinPlayerNum = 0;
        this.uMaxPlayerNum = 0;
        this.uCountDownSeconds = 0;
        this.vctGameRule = null;
        this.vctAdmissionFeeOptions = vctAdmissionFeeOptions;
        this.uDefaultAdmissionFee = uDefaultAdmissionFee;
        this.uAdmissionGiftId = uAdmissionGiftId;
        this.uAdmissionGiftPrice = uAdmissionGiftPrice;
        this.uWinnerFeePercent = uWinnerFeePercent;
        this.uRoomOwnerFeePercent = uRoomOwnerFeePercent;
    }

    public GameConfig(ArrayList<Long> vctAdmissionFeeOptions, long uDefaultAdmissionFee, long uAdmissionGiftId, long uAdmissionGiftPrice, long uWinnerFeePercent, long uRoomOwnerFeePercent, long uMinPlayerNum) {
        this.vctAdmissionFeeOptions = null;
        this.uDefaultAdmissionFee = 0;
        this.uAdmissionGiftId = 0;
        this.uAdmissionGiftPrice = 0;
        this.uWinnerFeePercent = 0;
        this.uRoomOwnerFeePercent = 0;
        this.uMinPlayerNum = 0;
        this.uMaxPlayerNum = 0;
        this.uCountDownSeconds = 0;
        this.vctGameRule = null;
        this.vctAdmissionFeeOptions = vctAdmissionFeeOptions;
        this.uDefaultAdmissionFee = uDefaultAdmissionFee;
        this.uAdmissionGiftId = uAdmissionGiftId;
        this.uAdmissionGiftPrice = uAdmissionGiftPrice;
        this.uWinnerFeePercent = uWinnerFeePercent;
        this.uRoomOwnerFeePercent = uRoomOwnerFeePercent;
        this.uMinPlayerNum = uMinPlayerNum;
    }

    public GameConfig(ArrayList<Long> vctAdmissionFeeOptions, long uDefaultAdmissionFee, long uAdmissionGiftId, long uAdmissionGiftPrice, long uWinnerFeePercent, long uRoomOwnerFeePercent, long uMinPlayerNum, long uMaxPlayerNum) {
        this.vctAdmissionFeeOptions = null;
        this.uDefaultAdmissionFee = 0;
        this.uAdmissionGiftId = 0;
        this.uAdmissionGiftPrice = 0;
        this.uWinnerFeePercent = 0;
        this.uRoomOwnerFeePercent = 0;
        this.uMinPlayerNum = 0;
        this.uMaxPlayerNum = 0;
        this.uCountDownSeconds = 0;
        this.vctGameRule = null;
        this.vctAdmissionFeeOptions = vctAdmissionFeeOptions;
        this.uDefaultAdmissionFee = uDefaultAdmissionFee;
        this.uAdmissionGiftId = uAdmissionGiftId;
        this.uAdmissionGiftPrice = uAdmissionGiftPrice;
        this.uWinnerFeePercent = uWinnerFeePercent;
        this.uRoomOwnerFeePercent = uRoomOwnerFeePercent;
        this.uMinPlayerNum = uMinPlayerNum;
        this.uMaxPlayerNum = uMaxPlayerNum;
    }

    /**
     * Leaves vctGameRule null, so writeTo skips number 9 unless the field is set later.
     */
    public GameConfig(ArrayList<Long> vctAdmissionFeeOptions, long uDefaultAdmissionFee, long uAdmissionGiftId, long uAdmissionGiftPrice, long uWinnerFeePercent, long uRoomOwnerFeePercent, long uMinPlayerNum, long uMaxPlayerNum, long uCountDownSeconds) {
        this.vctAdmissionFeeOptions = null;
        this.uDefaultAdmissionFee = 0;
        this.uAdmissionGiftId = 0;
        this.uAdmissionGiftPrice = 0;
        this.uWinnerFeePercent = 0;
        this.uRoomOwnerFeePercent = 0;
        this.uMinPlayerNum = 0;
        this.uMaxPlayerNum = 0;
        this.uCountDownSeconds = 0;
        this.vctGameRule = null;
        this.vctAdmissionFeeOptions = vctAdmissionFeeOptions;
        this.uDefaultAdmissionFee = uDefaultAdmissionFee;
        this.uAdmissionGiftId = uAdmissionGiftId;
        this.uAdmissionGiftPrice = uAdmissionGiftPrice;
        this.uWinnerFeePercent = uWinnerFeePercent;
        this.uRoomOwnerFeePercent = uRoomOwnerFeePercent;
        this.uMinPlayerNum = uMinPlayerNum;
        this.uMaxPlayerNum = uMaxPlayerNum;
        this.uCountDownSeconds = uCountDownSeconds;
    }

    /**
     * The only constructor that sets all ten fields; both lists are kept by reference.
     */
    public GameConfig(ArrayList<Long> vctAdmissionFeeOptions, long uDefaultAdmissionFee, long uAdmissionGiftId, long uAdmissionGiftPrice, long uWinnerFeePercent, long uRoomOwnerFeePercent, long uMinPlayerNum, long uMaxPlayerNum, long uCountDownSeconds, ArrayList<String> vctGameRule) {
        this.vctAdmissionFeeOptions = null;
        this.uDefaultAdmissionFee = 0;
        this.uAdmissionGiftId = 0;
        this.uAdmissionGiftPrice = 0;
        this.uWinnerFeePercent = 0;
        this.uRoomOwnerFeePercent = 0;
        this.uMinPlayerNum = 0;
        this.uMaxPlayerNum = 0;
        this.uCountDownSeconds = 0;
        this.vctGameRule = null;
        this.vctAdmissionFeeOptions = vctAdmissionFeeOptions;
        this.uDefaultAdmissionFee = uDefaultAdmissionFee;
        this.uAdmissionGiftId = uAdmissionGiftId;
        this.uAdmissionGiftPrice = uAdmissionGiftPrice;
        this.uWinnerFeePercent = uWinnerFeePercent;
        this.uRoomOwnerFeePercent = uRoomOwnerFeePercent;
        this.uMinPlayerNum = uMinPlayerNum;
        this.uMaxPlayerNum = uMaxPlayerNum;
        this.uCountDownSeconds = uCountDownSeconds;
        this.vctGameRule = vctGameRule;
    }

    @Override
    public void readFrom(c_2 _os) {
        // The list reads pass the shared cache list where the long reads pass the field's current
        // value. The result is cast to a raw ArrayList, so no element type is checked here.
        this.vctAdmissionFeeOptions = (ArrayList) _os.h(cache_vctAdmissionFeeOptions, 0, false);
        // Each long read passes the current field value, the field's number and false, and its
        // return value overwrites the field.
        this.uDefaultAdmissionFee = _os.f(this.uDefaultAdmissionFee, 1, false);
        this.uAdmissionGiftId = _os.f(this.uAdmissionGiftId, 2, false);
        this.uAdmissionGiftPrice = _os.f(this.uAdmissionGiftPrice, 3, false);
        this.uWinnerFeePercent = _os.f(this.uWinnerFeePercent, 4, false);
        this.uRoomOwnerFeePercent = _os.f(this.uRoomOwnerFeePercent, 5, false);
        this.uMinPlayerNum = _os.f(this.uMinPlayerNum, 6, false);
        this.uMaxPlayerNum = _os.f(this.uMaxPlayerNum, 7, false);
        this.uCountDownSeconds = _os.f(this.uCountDownSeconds, 8, false);
        // These numbers must stay equal to those in writeTo, or a written object will not read
        // back into the same fields.
        this.vctGameRule = (ArrayList) _os.h(cache_vctGameRule, 9, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // A null list is left out of the output, while the eight long fields below are always
        // written, zeros included.
        if (this.vctAdmissionFeeOptions != null) {
            _os.n(this.vctAdmissionFeeOptions, 0);
        }
        _os.j(this.uDefaultAdmissionFee, 1);
        _os.j(this.uAdmissionGiftId, 2);
        _os.j(this.uAdmissionGiftPrice, 3);
        _os.j(this.uWinnerFeePercent, 4);
        _os.j(this.uRoomOwnerFeePercent, 5);
        _os.j(this.uMinPlayerNum, 6);
        _os.j(this.uMaxPlayerNum, 7);
        _os.j(this.uCountDownSeconds, 8);
        if (this.vctGameRule != null) {
            _os.n(this.vctGameRule, 9);
        }
    }

    // Sample elements that tell the reader the element types of the lists.
    static {
        // Static initializers run in source order, so the list created at its declaration already
        // exists when this add runs.
        cache_vctAdmissionFeeOptions.add(0L);
        cache_vctGameRule = new ArrayList<>();
        cache_vctGameRule.add("");
    }
}
