/*
 * A JceStruct holding one contest's id string, four long values, a map from long keys to
 * ContestTrackInfo, and a current track type. readFrom and writeTo walk the same numbers in the
 * same order, 0 through 4 and then 10 and 11, so any change to one method must be made in the
 * other. The map is read by handing the reader the static cache_mapTrackTypeToTrackInfo, which is
 * built once when the class loads, and then casting the result back. Constructors fill fields from
 * the left, and each omitted field keeps its initializer.
 */
package weltevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ContestInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Shared by every instance and filled once in the static block; it is only passed to the
     * reader for number 10 and is never written out.
     */
    public static Map<Long, ContestTrackInfo> cache_mapTrackTypeToTrackInfo;
    public String strContestId = "";
    public long uBizType = 0;
    public long uStatus = 0;
    public long uStartTime = 0;
    public long uEndTime = 0;
    /**
     * Starts null, unlike the string field, and writeTo skips number 10 while it stays null.
     * Constructors store the caller's map reference directly, so later changes to that map show up
     * here.
     */
    public Map<Long, ContestTrackInfo> mapTrackTypeToTrackInfo = null;
    public long uCurTrackType = 0;

    static {
        // Runs once when the class loads, before any readFrom, so the cache holds one entry, key
        // 0L with a default ContestTrackInfo, whenever it is read.
        cache_mapTrackTypeToTrackInfo = new HashMap();
        Long key = 0L;
        ContestTrackInfo value = new ContestTrackInfo();
        cache_mapTrackTypeToTrackInfo.put(key, value);
    }

    /**
     * The only constructor that sets uCurTrackType; the six-argument form leaves it at 0.
     */
    public ContestInfo(String strContestId, long uBizType, long uStatus, long uStartTime, long uEndTime, Map<Long, ContestTrackInfo> mapTrackTypeToTrackInfo, long uCurTrackType) {
        this.strContestId = strContestId;
        this.uBizType = uBizType;
        this.uStatus = uStatus;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.mapTrackTypeToTrackInfo = mapTrackTypeToTrackInfo;
        this.uCurTrackType = uCurTrackType;
    }

    public ContestInfo() {

    }

    public ContestInfo(String strContestId) {
        this.strContestId = strContestId;
    }

    public ContestInfo(String strContestId, long uBizType) {
        this.strContestId = strContestId;
        this.uBizType = uBizType;
    }

    public ContestInfo(String strContestId, long uBizType, long uStatus) {
        this.strContestId = strContestId;
        this.uBizType = uBizType;
        this.uStatus = uStatus;
    }

    public ContestInfo(String strContestId, long uBizType, long uStatus, long uStartTime) {
        this.strContestId = strContestId;
        this.uBizType = uBizType;
        this.uStatus = uStatus;
        this.uStartTime = uStartTime;
    }

    public ContestInfo(String strContestId, long uBizType, long uStatus, long uStartTime, long uEndTime) {
        this.strContestId = strContestId;
        this.uBizType = uBizType;
        this.uStatus = uStatus;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
    }

    public ContestInfo(String strContestId, long uBizType, long uStatus, long uStartTime, long uEndTime, Map<Long, ContestTrackInfo> mapTrackTypeToTrackInfo) {
        this.strContestId = strContestId;
        this.uBizType = uBizType;
        this.uStatus = uStatus;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.mapTrackTypeToTrackInfo = mapTrackTypeToTrackInfo;
    }

    @Override
    public void readFrom(c_2 _ois_) {
        // The string is read without passing its current value, unlike the long reads below, and
        // the result replaces strContestId outright.
        strContestId = _ois_.y(0, false);
        uBizType = _ois_.f(uBizType, 1, false);
        uStatus = _ois_.f(uStatus, 2, false);
        uStartTime = _ois_.f(uStartTime, 3, false);
        uEndTime = _ois_.f(uEndTime, 4, false);
        // The cast throws ClassCastException if the returned object is not a Map; the generic key
        // and value types are not checked at run time.
        mapTrackTypeToTrackInfo = (Map<Long, ContestTrackInfo>) _ois_.h(cache_mapTrackTypeToTrackInfo, 10, false);
        uCurTrackType = _ois_.f(uCurTrackType, 11, false);
    }

    @Override
    public void writeTo(d_2 _oos_) {
        // A null id is not passed to the writer, so no call is made for number 0 in that case.
        if (null != strContestId) {
            _oos_.m(strContestId, 0);
        }
        // The long fields are written even when 0, so only the id and the map can be left out.
        _oos_.j(uBizType, 1);
        _oos_.j(uStatus, 2);
        _oos_.j(uStartTime, 3);
        _oos_.j(uEndTime, 4);
        if (null != mapTrackTypeToTrackInfo) {
            _oos_.o(mapTrackTypeToTrackInfo, 10);
        }
        _oos_.j(uCurTrackType, 11);
    }
}
