/*
 * HitRankActInfo bundles the state of a ranking activity into one JCE message under tags 0 to 7:
 * StarBonus and HitRankTask lists, a nested Carveup, the previous day's CarveupResult, numeric
 * totals and a unit string. Static template objects are built once at class load and tell the
 * stream which element and struct types to decode. readFrom fills every field from those tags, and
 * writeTo emits the fields back under the same numbers, dropping any null reference field.
 */
package garbevio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class HitRankActInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The list template is created here and filled in the static block below. Java runs static
     * initializers in textual order, so the list already exists when the block adds to it.
     */
    public static ArrayList<StarBonus> cache_vctStarBonus = new ArrayList<>();
    public static ArrayList<HitRankTask> cache_vctHitRankTask;
    public static Carveup cache_stCarveup;
    public static CarveupResult cache_stLastdayCarveupResult;

    /**
     * Reference fields start null, which means their tags are left out on write until a caller
     * sets them.
     */
    public ArrayList<StarBonus> vctStarBonus = null;
    public ArrayList<HitRankTask> vctHitRankTask = null;
    public Carveup stCarveup = null;
    public double dGotCarveup = 0.0d;
    public long uTodayLoveValue = 0;
    public CarveupResult stLastdayCarveupResult = null;
    public long uQualifiedNum = 0;
    public String strCarveupUnit = "";

    public HitRankActInfo() {
    }

    /**
     * Each longer constructor adds the next field in tag order, so any leading run of fields can
     * be set at once while the rest keep their defaults.
     */
    public HitRankActInfo(ArrayList<StarBonus> vctStarBonus) {
        this.vctStarBonus = vctStarBonus;
    }

    public HitRankActInfo(ArrayList<StarBonus> vctStarBonus, ArrayList<HitRankTask> vctHitRankTask) {
        this.vctStarBonus = vctStarBonus;
        this.vctHitRankTask = vctHitRankTask;
    }

    public HitRankActInfo(ArrayList<StarBonus> vctStarBonus, ArrayList<HitRankTask> vctHitRankTask, Carveup stCarveup) {
        this.vctStarBonus = vctStarBonus;
        this.vctHitRankTask = vctHitRankTask;
        this.stCarveup = stCarveup;
    }

    public HitRankActInfo(ArrayList<StarBonus> vctStarBonus, ArrayList<HitRankTask> vctHitRankTask, Carveup stCarveup, double dGotCarveup) {
        this.vctStarBonus = vctStarBonus;
        this.vctHitRankTask = vctHitRankTask;
        this.stCarveup = stCarveup;
        this.dGotCarveup = dGotCarveup;
    }

    public HitRankActInfo(ArrayList<StarBonus> vctStarBonus, ArrayList<HitRankTask> vctHitRankTask, Carveup stCarveup, double dGotCarveup, long uTodayLoveValue) {
        this.vctStarBonus = vctStarBonus;
        this.vctHitRankTask = vctHitRankTask;
        this.stCarveup = stCarveup;
        this.dGotCarveup = dGotCarveup;
        this.uTodayLoveValue = uTodayLoveValue;
    }

    public HitRankActInfo(ArrayList<StarBonus> vctStarBonus, ArrayList<HitRankTask> vctHitRankTask, Carveup stCarveup, double dGotCarveup, long uTodayLoveValue, CarveupResult stLastdayCarveupResult) {
        this.vctStarBonus = vctStarBonus;
        this.vctHitRankTask = vctHitRankTask;
        this.stCarveup = stCarveup;
        this.dGotCarveup = dGotCarveup;
        this.uTodayLoveValue = uTodayLoveValue;
        this.stLastdayCarveupResult = stLastdayCarveupResult;
    }

    public HitRankActInfo(ArrayList<StarBonus> vctStarBonus, ArrayList<HitRankTask> vctHitRankTask, Carveup stCarveup, double dGotCarveup, long uTodayLoveValue, CarveupResult stLastdayCarveupResult, long uQualifiedNum) {
        this.vctStarBonus = vctStarBonus;
        this.vctHitRankTask = vctHitRankTask;
        this.stCarveup = stCarveup;
        this.dGotCarveup = dGotCarveup;
        this.uTodayLoveValue = uTodayLoveValue;
        this.stLastdayCarveupResult = stLastdayCarveupResult;
        this.uQualifiedNum = uQualifiedNum;
    }

    public HitRankActInfo(ArrayList<StarBonus> vctStarBonus, ArrayList<HitRankTask> vctHitRankTask, Carveup stCarveup, double dGotCarveup, long uTodayLoveValue, CarveupResult stLastdayCarveupResult, long uQualifiedNum, String strCarveupUnit) {
        this.vctStarBonus = vctStarBonus;
        this.vctHitRankTask = vctHitRankTask;
        this.stCarveup = stCarveup;
        this.dGotCarveup = dGotCarveup;
        this.uTodayLoveValue = uTodayLoveValue;
        this.stLastdayCarveupResult = stLastdayCarveupResult;
        this.uQualifiedNum = uQualifiedNum;
        this.strCarveupUnit = strCarveupUnit;
    }

    // Template instances so the stream knows the element and struct types when reading
    static {
        // The templates are static and shared by every instance and every read, so adding to or
        // replacing them changes how all later reads decode.
        cache_vctStarBonus.add(new StarBonus());
        cache_vctHitRankTask = new ArrayList<>();
        cache_vctHitRankTask.add(new HitRankTask());
        cache_stCarveup = new Carveup();
        cache_stLastdayCarveupResult = new CarveupResult();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Lists and nested structs are decoded from the templates, while primitives pass their
        // current value as the fallback for an absent tag. strCarveupUnit is read with readString,
        // so it becomes null when tag 7 is missing.
        this.vctStarBonus = (ArrayList) _is.read(cache_vctStarBonus, 0, false);
        this.vctHitRankTask = (ArrayList) _is.read(cache_vctHitRankTask, 1, false);
        this.stCarveup = (Carveup) _is.read(cache_stCarveup, 2, false);
        this.dGotCarveup = _is.read(this.dGotCarveup, 3, false);
        this.uTodayLoveValue = _is.read(this.uTodayLoveValue, 4, false);
        this.stLastdayCarveupResult = (CarveupResult) _is.read(cache_stLastdayCarveupResult, 5, false);
        this.uQualifiedNum = _is.read(this.uQualifiedNum, 6, false);
        this.strCarveupUnit = _is.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each reference field is checked directly or through a local and written only when
        // non-null, so tags 0, 1, 2, 5 and 7 may be absent from the output.
        ArrayList<StarBonus> starBonusList = this.vctStarBonus;
        if (null != starBonusList) {
            _os.write(starBonusList, 0);
        }
        ArrayList<HitRankTask> hitRankTaskList = this.vctHitRankTask;
        if (null != hitRankTaskList) {
            _os.write(hitRankTaskList, 1);
        }
        if (null != this.stCarveup) {
            _os.write(this.stCarveup, 2);
        }
        // dGotCarveup, uTodayLoveValue and uQualifiedNum are primitives and always written, even
        // at zero, so tags 3, 4 and 6 are present in every encoding.
        _os.write(this.dGotCarveup, 3);
        _os.write(this.uTodayLoveValue, 4);
        if (null != this.stLastdayCarveupResult) {
            _os.write(this.stLastdayCarveupResult, 5);
        }
        _os.write(this.uQualifiedNum, 6);
        String carveupUnit = this.strCarveupUnit;
        if (null != carveupUnit) {
            _os.write(carveupUnit, 7);
        }
    }
}
