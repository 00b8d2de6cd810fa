/*
 * Holds an experiment record with three longs (range, start and end time), two id strings and two
 * string-to-string maps, each bound to a number from 0 to 6 shared by readFrom and writeTo. Every
 * read passes false as its last argument, and writeTo omits any string or map that is null. The
 * constructors form a ladder in which each one adds the next field in declaration order and
 * defaults the rest.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ExperimentItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static sample maps passed to the reader for numbers 5 and 6 in place of the instance maps;
     * they are shared by all ExperimentItem objects.
     */
    public static Map<String, String> cache_mapContent;
    public static Map<String, String> cache_mapTitle;
    public long uExperimentRange;
    public long uStartTime;
    public long uEndTime;
    public String strExperimentId;
    public String strTipsId;
    public Map<String, String> mapContent;
    public Map<String, String> mapTitle;

    static {
        cache_mapContent = new HashMap<>();
        cache_mapContent.put("", "");
        cache_mapTitle = new HashMap<>();
        cache_mapTitle.put("", "");
    }

    /**
     * The long reads pass the field's current value as their first argument, which is 0 after the
     * no-argument constructor; the map results are cast to a raw Map with no element check.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        uExperimentRange = jceInputStream.f(this.uExperimentRange, 0, false);
        uStartTime = jceInputStream.f(this.uStartTime, 1, false);
        uEndTime = jceInputStream.f(this.uEndTime, 2, false);
        strExperimentId = jceInputStream.y(3, false);
        strTipsId = jceInputStream.y(4, false);
        mapContent = (Map) jceInputStream.h(cache_mapContent, 5, false);
        mapTitle = (Map) jceInputStream.h(cache_mapTitle, 6, false);
    }

    /**
     * The three longs are always written, even when 0, while strings and maps are written only
     * when non-null. For example, new ExperimentItem(5L) writes 5, 0 and 0 under numbers 0 to 2,
     * two empty strings under 3 and 4, and nothing under 5 or 6 because both maps are null.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uExperimentRange, 0);
        jceOutputStream.j(this.uStartTime, 1);
        jceOutputStream.j(this.uEndTime, 2);
        if (this.strExperimentId != null) {
            jceOutputStream.m(this.strExperimentId, 3);
        }
        if (this.strTipsId != null) {
            jceOutputStream.m(this.strTipsId, 4);
        }
        if (this.mapContent != null) {
            jceOutputStream.o(this.mapContent, 5);
        }
        if (this.mapTitle != null) {
            jceOutputStream.o(this.mapTitle, 6);
        }
    }

    /**
     * Strings start as the empty string but maps start as null, so an item built without maps has
     * no map data in writeTo's output, while its strings are still written.
     */
    public ExperimentItem() {
        this.uExperimentRange = 0;
        this.uStartTime = 0;
        this.uEndTime = 0;
        this.strExperimentId = "";
        this.strTipsId = "";
        this.mapContent = null;
        this.mapTitle = null;
    }

    /**
     * Each constructor in this ladder takes its arguments in the same order as the field numbers,
     * so the nth argument lands in the field bound to number n minus one.
     */
    public ExperimentItem(long experimentRange) {
        this.uStartTime = 0;
        this.uEndTime = 0;
        this.strExperimentId = "";
        this.strTipsId = "";
        this.mapContent = null;
        this.mapTitle = null;
        this.uExperimentRange = experimentRange;
    }

    public ExperimentItem(long experimentRange, long startTime) {
        this.uEndTime = 0;
        this.strExperimentId = "";
        this.strTipsId = "";
        this.mapContent = null;
        this.mapTitle = null;
        this.uExperimentRange = experimentRange;
        this.uStartTime = startTime;
    }

    public ExperimentItem(long experimentRange, long startTime, long endTime) {
        this.strExperimentId = "";
        this.strTipsId = "";
        this.mapContent = null;
        this.mapTitle = null;
        this.uExperimentRange = experimentRange;
        this.uStartTime = startTime;
        this.uEndTime = endTime;
    }

    public ExperimentItem(long experimentRange, long startTime, long endTime, String experimentId) {
        this.strTipsId = "";
        this.mapContent = null;
        this.mapTitle = null;
        this.uExperimentRange = experimentRange;
        this.uStartTime = startTime;
        this.uEndTime = endTime;
        this.strExperimentId = experimentId;
    }

    public ExperimentItem(long experimentRange, long startTime, long endTime, String experimentId, String tipsId) {
        this.mapContent = null;
        this.mapTitle = null;
        this.uExperimentRange = experimentRange;
        this.uStartTime = startTime;
        this.uEndTime = endTime;
        this.strExperimentId = experimentId;
        this.strTipsId = tipsId;
    }

    public ExperimentItem(long experimentRange, long startTime, long endTime, String experimentId, String tipsId, Map<String, String> content) {
        this.mapTitle = null;
        this.uExperimentRange = experimentRange;
        this.uStartTime = startTime;
        this.uEndTime = endTime;
        this.strExperimentId = experimentId;
        this.strTipsId = tipsId;
        this.mapContent = content;
    }

    /**
     * A null id, tips id or map passed here is kept as null and then skipped by writeTo.
     */
    public ExperimentItem(long experimentRange, long startTime, long endTime, String experimentId, String tipsId, Map<String, String> content, Map<String, String> title) {
        this.uExperimentRange = experimentRange;
        this.uStartTime = startTime;
        this.uEndTime = endTime;
        this.strExperimentId = experimentId;
        this.strTipsId = tipsId;
        this.mapContent = content;
        this.mapTitle = title;
    }
}
