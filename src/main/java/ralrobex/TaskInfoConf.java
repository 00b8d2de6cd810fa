/*
 * Holds one task's configuration record as a JceStruct of fourteen fields and moves it to and from
 * a stream through readFrom and writeTo. Each field has a fixed tag from 0 to 13. Both methods
 * walk the fields in that same tag order, so what writeTo emits lines up field by field with what
 * readFrom assigns. The static cache_ objects are built once when the class loads and are passed
 * to the input in readFrom, so every instance shares them. Constructors only assign fields and
 * check nothing.
 */
package ralrobex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class TaskInfoConf extends JceStruct {
    public static int cache_uTaskSubType;
    public static int cache_uTaskType;
    public static int cache_utaskCycleType;
    public static int cache_uTaskDelStatus = 0;
    /**
     * Shared by all instances. The static block fills these four before any constructor or
     * readFrom can run. readFrom passes them to the input in place of the instance's own fields.
     */
    public static TaskConditionConf cache_stTaskConditionConf;
    public static ArrayList<Long> cache_vecCountryList;
    public static AwardInfoConf cache_stAwardInfoConf;
    public static Map<String, String> cache_mapTaskNameTranslate;
    public static Map<String, String> cache_mapTaskDecTranslate;
    private static final long serialVersionUID = 0L;
    /**
     * Instance fields are declared in tag order 0 to 13, the order readFrom and writeTo follow.
     * Numeric fields start at 0, strTaskImg and strTaskJumpUrl at an empty string, and the nested
     * structures, both maps and the list at null.
     */
    public long uTaskId = 0L;
    public int uTaskType = 0;
    public int uTaskSubType = 0;
    public int utaskCycleType = 0;
    public TaskConditionConf stTaskConditionConf = null;
    public int uTaskDelStatus = 0;
    /**
     * Starts non-null, so writeTo emits tag 6 unless something sets this field to null; the same
     * holds for strTaskJumpUrl and tag 10.
     */
    public String strTaskImg = "";
    public AwardInfoConf stAwardInfoConf = null;
    public Map<String, String> mapTaskNameTranslate = null;
    public Map<String, String> mapTaskDecTranslate = null;
    public String strTaskJumpUrl = "";
    public long uTaskShowPosition = 0L;
    public long uActivity_id = 0L;
    public ArrayList<Long> vecCountryList = null;

    static {
        // Runs once at class load. Each cache map gets one entry and the list one element, so none
        // of them is empty. Nothing else in this class changes them afterwards; they are only
        // handed to input in readFrom.
        cache_stTaskConditionConf = new TaskConditionConf();
        cache_stAwardInfoConf = new AwardInfoConf();
        cache_mapTaskNameTranslate = new HashMap<String, String>();
        cache_mapTaskNameTranslate.put("", "");
        cache_mapTaskDecTranslate = new HashMap<String, String>();
        cache_mapTaskDecTranslate.put("", "");
        cache_vecCountryList = new ArrayList<Long>();
        cache_vecCountryList.add(Long.valueOf(0L));
    }

    /**
     * Leaves every field at its declared default.
     */
    public TaskInfoConf() {
    }

    /**
     * The overloads form a chain, each taking one more field in tag order. A field that a shorter
     * form leaves out keeps its default. For example, TaskInfoConf(7L, 10000) sets uTaskId to 7
     * and uTaskType to 10000, and leaves stTaskConditionConf null, so writeTo omits tag 4.
     */
    public TaskInfoConf(long uTaskId) {
        this.uTaskId = uTaskId;
    }

    public TaskInfoConf(long uTaskId, int uTaskType) {
        this.uTaskId = uTaskId;
        this.uTaskType = uTaskType;
    }

    public TaskInfoConf(long uTaskId, int uTaskType, int uTaskSubType) {
        this.uTaskId = uTaskId;
        this.uTaskType = uTaskType;
        this.uTaskSubType = uTaskSubType;
    }

    public TaskInfoConf(long uTaskId, int uTaskType, int uTaskSubType, int utaskCycleType) {
        this.uTaskId = uTaskId;
        this.uTaskType = uTaskType;
        this.uTaskSubType = uTaskSubType;
        this.utaskCycleType = utaskCycleType;
    }

    /**
     * From this overload on, the nested condition structure is stored as passed, null included,
     * and writeTo skips it when it is null.
     */
    public TaskInfoConf(long uTaskId, int uTaskType, int uTaskSubType, int utaskCycleType, TaskConditionConf stTaskConditionConf) {
        this.uTaskId = uTaskId;
        this.uTaskType = uTaskType;
        this.uTaskSubType = uTaskSubType;
        this.utaskCycleType = utaskCycleType;
        this.stTaskConditionConf = stTaskConditionConf;
    }

    public TaskInfoConf(long uTaskId, int uTaskType, int uTaskSubType, int utaskCycleType, TaskConditionConf stTaskConditionConf, int uTaskDelStatus) {
        this.uTaskId = uTaskId;
        this.uTaskType = uTaskType;
        this.uTaskSubType = uTaskSubType;
        this.utaskCycleType = utaskCycleType;
        this.stTaskConditionConf = stTaskConditionConf;
        this.uTaskDelStatus = uTaskDelStatus;
    }

    public TaskInfoConf(long uTaskId, int uTaskType, int uTaskSubType, int utaskCycleType, TaskConditionConf stTaskConditionConf, int uTaskDelStatus, String strTaskImg) {
        this.uTaskId = uTaskId;
        this.uTaskType = uTaskType;
        this.uTaskSubType = uTaskSubType;
        this.utaskCycleType = utaskCycleType;
        this.stTaskConditionConf = stTaskConditionConf;
        this.uTaskDelStatus = uTaskDelStatus;
        this.strTaskImg = strTaskImg;
    }

    /**
     * The award structure is stored by reference, not copied, so later changes the caller makes to
     * that object show up in this record.
     */
    public TaskInfoConf(long uTaskId, int uTaskType, int uTaskSubType, int utaskCycleType, TaskConditionConf stTaskConditionConf, int uTaskDelStatus, String strTaskImg, AwardInfoConf stAwardInfoConf) {
        this.uTaskId = uTaskId;
        this.uTaskType = uTaskType;
        this.uTaskSubType = uTaskSubType;
        this.utaskCycleType = utaskCycleType;
        this.stTaskConditionConf = stTaskConditionConf;
        this.uTaskDelStatus = uTaskDelStatus;
        this.strTaskImg = strTaskImg;
        this.stAwardInfoConf = stAwardInfoConf;
    }

    /**
     * The map is stored by reference. Entries the caller adds or removes later are part of what
     * writeTo emits for tag 8.
     */
    public TaskInfoConf(long uTaskId, int uTaskType, int uTaskSubType, int utaskCycleType, TaskConditionConf stTaskConditionConf, int uTaskDelStatus, String strTaskImg, AwardInfoConf stAwardInfoConf, Map<String, String> mapTaskNameTranslate) {
        this.uTaskId = uTaskId;
        this.uTaskType = uTaskType;
        this.uTaskSubType = uTaskSubType;
        this.utaskCycleType = utaskCycleType;
        this.stTaskConditionConf = stTaskConditionConf;
        this.uTaskDelStatus = uTaskDelStatus;
        this.strTaskImg = strTaskImg;
        this.stAwardInfoConf = stAwardInfoConf;
        this.mapTaskNameTranslate = mapTaskNameTranslate;
    }

    public TaskInfoConf(long uTaskId, int uTaskType, int uTaskSubType, int utaskCycleType, TaskConditionConf stTaskConditionConf, int uTaskDelStatus, String strTaskImg, AwardInfoConf stAwardInfoConf, Map<String, String> mapTaskNameTranslate, Map<String, String> mapTaskDecTranslate) {
        this.uTaskId = uTaskId;
        this.uTaskType = uTaskType;
        this.uTaskSubType = uTaskSubType;
        this.utaskCycleType = utaskCycleType;
        this.stTaskConditionConf = stTaskConditionConf;
        this.uTaskDelStatus = uTaskDelStatus;
        this.strTaskImg = strTaskImg;
        this.stAwardInfoConf = stAwardInfoConf;
        this.mapTaskNameTranslate = mapTaskNameTranslate;
        this.mapTaskDecTranslate = mapTaskDecTranslate;
    }

    public TaskInfoConf(long uTaskId, int uTaskType, int uTaskSubType, int utaskCycleType, TaskConditionConf stTaskConditionConf, int uTaskDelStatus, String strTaskImg, AwardInfoConf stAwardInfoConf, Map<String, String> mapTaskNameTranslate, Map<String, String> mapTaskDecTranslate, String strTaskJumpUrl) {
        this.uTaskId = uTaskId;
        this.uTaskType = uTaskType;
        this.uTaskSubType = uTaskSubType;
        this.utaskCycleType = utaskCycleType;
        this.stTaskConditionConf = stTaskConditionConf;
        this.uTaskDelStatus = uTaskDelStatus;
        this.strTaskImg = strTaskImg;
        this.stAwardInfoConf = stAwardInfoConf;
        this.mapTaskNameTranslate = mapTaskNameTranslate;
        this.mapTaskDecTranslate = mapTaskDecTranslate;
        this.strTaskJumpUrl = strTaskJumpUrl;
    }

    public TaskInfoConf(long uTaskId, int uTaskType, int uTaskSubType, int utaskCycleType, TaskConditionConf stTaskConditionConf, int uTaskDelStatus, String strTaskImg, AwardInfoConf stAwardInfoConf, Map<String, String> mapTaskNameTranslate, Map<String, String> mapTaskDecTranslate, String strTaskJumpUrl, long uTaskShowPosition) {
        this.uTaskId = uTaskId;
        this.uTaskType = uTaskType;
        this.uTaskSubType = uTaskSubType;
        this.utaskCycleType = utaskCycleType;
        this.stTaskConditionConf = stTaskConditionConf;
        this.uTaskDelStatus = uTaskDelStatus;
        this.strTaskImg = strTaskImg;
        this.stAwardInfoConf = stAwardInfoConf;
        this.mapTaskNameTranslate = mapTaskNameTranslate;
        this.mapTaskDecTranslate = mapTaskDecTranslate;
        this.strTaskJumpUrl = strTaskJumpUrl;
        this.uTaskShowPosition = uTaskShowPosition;
    }

    public TaskInfoConf(long uTaskId, int uTaskType, int uTaskSubType, int utaskCycleType, TaskConditionConf stTaskConditionConf, int uTaskDelStatus, String strTaskImg, AwardInfoConf stAwardInfoConf, Map<String, String> mapTaskNameTranslate, Map<String, String> mapTaskDecTranslate, String strTaskJumpUrl, long uTaskShowPosition, long uActivity_id) {
        this.uTaskId = uTaskId;
        this.uTaskType = uTaskType;
        this.uTaskSubType = uTaskSubType;
        this.utaskCycleType = utaskCycleType;
        this.stTaskConditionConf = stTaskConditionConf;
        this.uTaskDelStatus = uTaskDelStatus;
        this.strTaskImg = strTaskImg;
        this.stAwardInfoConf = stAwardInfoConf;
        this.mapTaskNameTranslate = mapTaskNameTranslate;
        this.mapTaskDecTranslate = mapTaskDecTranslate;
        this.strTaskJumpUrl = strTaskJumpUrl;
        this.uTaskShowPosition = uTaskShowPosition;
        this.uActivity_id = uActivity_id;
    }

    /**
     * The full form sets all fourteen fields. The maps and the list are kept as the caller's own
     * objects, not copies.
     */
    public TaskInfoConf(long uTaskId, int uTaskType, int uTaskSubType, int utaskCycleType, TaskConditionConf stTaskConditionConf, int uTaskDelStatus, String strTaskImg, AwardInfoConf stAwardInfoConf, Map<String, String> mapTaskNameTranslate, Map<String, String> mapTaskDecTranslate, String strTaskJumpUrl, long uTaskShowPosition, long uActivity_id, ArrayList<Long> vecCountryList) {
        this.uTaskId = uTaskId;
        this.uTaskType = uTaskType;
        this.uTaskSubType = uTaskSubType;
        this.utaskCycleType = utaskCycleType;
        this.stTaskConditionConf = stTaskConditionConf;
        this.uTaskDelStatus = uTaskDelStatus;
        this.strTaskImg = strTaskImg;
        this.stAwardInfoConf = stAwardInfoConf;
        this.mapTaskNameTranslate = mapTaskNameTranslate;
        this.mapTaskDecTranslate = mapTaskDecTranslate;
        this.strTaskJumpUrl = strTaskJumpUrl;
        this.uTaskShowPosition = uTaskShowPosition;
        this.uActivity_id = uActivity_id;
        this.vecCountryList = vecCountryList;
    }

    /**
     * Assigns every field, tags 0 through 13, from a call on input, and every call passes false as
     * its last argument. Numeric reads also receive the field's current value. The two string
     * reads get only the tag and flag. The structure, map and list reads get the matching shared
     * static cache object, never this instance's field. Each tag here must equal the tag writeTo
     * uses for the same field, or values land in the wrong fields.
     */
    @Override
    public void readFrom(c_2 input) {
        this.uTaskId = input.f(this.uTaskId, 0, false);
        this.uTaskType = input.e(this.uTaskType, 1, false);
        this.uTaskSubType = input.e(this.uTaskSubType, 2, false);
        this.utaskCycleType = input.e(this.utaskCycleType, 3, false);
        // The result is cast to the field's type. If a value of another type comes back here, the
        // cast fails with a ClassCastException.
        this.stTaskConditionConf = (TaskConditionConf)input.g(cache_stTaskConditionConf, 4, false);
        this.uTaskDelStatus = input.e(this.uTaskDelStatus, 5, false);
        this.strTaskImg = input.y(6, false);
        this.stAwardInfoConf = (AwardInfoConf)input.g(cache_stAwardInfoConf, 7, false);
        // These casts go to raw Map and ArrayList, so the element types are not checked at this
        // point.
        this.mapTaskNameTranslate = (Map)input.h(cache_mapTaskNameTranslate, 8, false);
        this.mapTaskDecTranslate = (Map)input.h(cache_mapTaskDecTranslate, 9, false);
        this.strTaskJumpUrl = input.y(10, false);
        this.uTaskShowPosition = input.f(this.uTaskShowPosition, 11, false);
        this.uActivity_id = input.f(this.uActivity_id, 12, false);
        this.vecCountryList = (ArrayList)input.h(cache_vecCountryList, 13, false);
    }

    /**
     * Emits the fields in tag order 0 to 13. Numeric fields are always written. A reference field
     * is written only when it is non-null, so a null structure, map, list or string leaves its tag
     * out entirely. For example, a record built with the two-argument constructor writes tags 0,
     * 1, 2, 3, 5, 6, 10, 11 and 12. The two strings still default to empty rather than null, while
     * tags 4, 7, 8, 9 and 13 are null and skipped.
     */
    @Override
    public void writeTo(d_2 output) {
        output.j(this.uTaskId, 0);
        output.i(this.uTaskType, 1);
        output.i(this.uTaskSubType, 2);
        output.i(this.utaskCycleType, 3);
        if (this.stTaskConditionConf != null) {
            output.k(this.stTaskConditionConf, 4);
        }

        output.i(this.uTaskDelStatus, 5);
        if (this.strTaskImg != null) {
            output.m(this.strTaskImg, 6);
        }

        if (this.stAwardInfoConf != null) {
            output.k(this.stAwardInfoConf, 7);
        }

        if (this.mapTaskNameTranslate != null) {
            output.o(this.mapTaskNameTranslate, 8);
        }

        if (this.mapTaskDecTranslate != null) {
            output.o(this.mapTaskDecTranslate, 9);
        }

        if (this.strTaskJumpUrl != null) {
            output.m(this.strTaskJumpUrl, 10);
        }

        output.j(this.uTaskShowPosition, 11);
        output.j(this.uActivity_id, 12);
        // 13 is the last tag used. A field added later needs a tag above 13, used both here and in
        // readFrom.
        if (this.vecCountryList != null) {
            output.n(this.vecCountryList, 13);
        }

    }
}
