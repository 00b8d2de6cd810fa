/*
 * Splits a chorus lyric into time ranges that each belong to one singing role, and answers which
 * role is active at a playback time. Both constructors collect the roles and the chosen first
 * role, then build two slice lists from the same lines. buildPartMap maps lines to roles and
 * sortSegments orders them by line number; buildTimeSlices and buildTimeSlicesAlt then merge
 * consecutive same-role lines and place each handover at a different point, and each raises
 * mMaxTime to the latest line end. resolvePart and resolvePartAlt cache the last matching slice
 * and role in fields, so their answers depend on earlier calls, while findPartAt scans mTimeSlices
 * without caching and can report the gap role.
 */
package com.tencent.ralroza.record.module.recording.ui.common;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import chorus.RoleLyric;
import chorus.RoleLyric.LyricLine;
import chorus.RoleLyric.Role;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ChorusTimeSliceConfig {
    private static final String TAG = "ChorusConfig";
    /**
     * When null, both constructors return early, leaving the slice lists empty, mPartList null and
     * mMaxTime 0.
     */
    public RoleLyric mChorusSection = null;
    public int startDuration = 0;
    public int endDuration = 0;
    public Role mFirstPart = null;
    public List<Role> mPartList = null;
    /**
     * Result of indexOf, so -1 when mFirstPart is not among the section's roles.
     */
    public int mFirstPartIndex = 0;
    /**
     * Written by resolvePartAlt, which scans mAltTimeSlices; it holds the last slice that matched
     * there.
     */
    public ChorusTimeSlice mCurTimeSlice = null;
    /**
     * Written by resolvePart, which scans mTimeSlices; it holds the last slice that matched there.
     */
    public ChorusTimeSlice mCurAltTimeSlice = null;
    public List<ChorusTimeSlice> mTimeSlices = new ArrayList<ChorusTimeSlice>();
    public List<ChorusTimeSlice> mAltTimeSlices = new ArrayList<ChorusTimeSlice>();
    /**
     * Both builds scan the same lines, so after either one this is the largest line endTime.
     */
    public int mMaxTime = 0;
    public Role mCurPart = null;
    public Role mCurAltPart = null;

    /**
     * A contiguous range from startTime to endTime owned by one role. partStart keeps the start
     * time of the lyric line that opened the slice, or 0 for the first alternate slice, and can be
     * later than startTime when the slice opens early for a handover.
     */
    public class ChorusTimeSlice {
        public int startTime;
        public int endTime;
        public Role part;
        public int partStart;

        public ChorusTimeSlice(int start, int end, Role part, int partStart) {
            startTime = start;
            endTime = end;
            this.part = part;
            this.partStart = partStart;
        }

        public int getDuration() {
            return endTime - startTime;
        }

        /**
         * Inclusive at both ends, so at a shared boundary the resolve scans pick whichever slice
         * comes first in the list.
         */
        public boolean containsTime(long time) {
            return time >= startTime && time <= endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        @Override
        public String toString() {
            // When this switch bit is set and the proxy reports the call as supported, its result
            // replaces the body; the other methods here use the same guard.
            byte[] switches = SwordSwitches.switches10;
            if (switches != null && ((switches[227] >> 3) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 23420);
                if (proxyResult.isSupported) return (String) proxyResult.result;
            }

            return "ChorusTimeSlice#" + this.hashCode()
                    + " startTime:" + startTime
                    + " endTime:" + endTime;
        }
    }

    /**
     * The role is looked up by name, and both slice lists are built before construction returns.
     */
    public ChorusTimeSliceConfig(RoleLyric chorusSection, String firstPartName) {
        mChorusSection = chorusSection;

        if (null == chorusSection) return;
        mFirstPart = chorusSection.findRole(firstPartName);
        mPartList = new ArrayList<Role>();
        mPartList.addAll(mChorusSection.getRoleKeys());
        mFirstPartIndex = mPartList.indexOf(mFirstPart);

        buildTimeSlices();
        buildTimeSlicesAlt();
    }

    /**
     * Unlike the name-based constructor, mFirstPart is kept even when chorusSection is null.
     */
    public ChorusTimeSliceConfig(RoleLyric chorusSection, Role firstPart) {
        mChorusSection = chorusSection;
        mFirstPart = firstPart;

        if (null == chorusSection) return;
        mPartList = new ArrayList<Role>();
        mPartList.addAll(mChorusSection.getRoleKeys());
        mFirstPartIndex = mPartList.indexOf(mFirstPart);

        buildTimeSlices();
        buildTimeSlicesAlt();
    }

    /**
     * Builds mAltTimeSlices, where a role change opens the new slice 500 before the next line
     * starts. Example: role A's line ends at 10000 and role B's starts at 12000, so A's slice ends
     * and B's begins at 11500 with partStart 12000. If A's line instead ends at 11800, past 11500,
     * the cut moves to 12000 when A is mFirstPart, otherwise to 11800.
     */
    public final void buildTimeSlicesAlt() {
        byte[] switches = SwordSwitches.switches10;
        if (switches != null && ((switches[239] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 23519);
            if (proxyResult.isSupported) return;
        }

        if (null == mChorusSection) return;

        HashMap<LyricLine, Role> segmentMap = buildPartMap();
        List<Map.Entry<LyricLine, Role>> sorted = sortSegments(segmentMap);
        LyricLine prev = null;
        ChorusTimeSlice curSlice = null;
        Role prevPart = null;
        for (Map.Entry<LyricLine, Role> entry : sorted) {
            Role part = entry.getValue();
            LyricLine lyricLine = entry.getKey();
            if (lyricLine.endTime > mMaxTime) {
                mMaxTime = lyricLine.endTime;
            }
            // A null prevPart marks the first entry, and line number 0 also opens a fresh slice
            // from time 0.
            if (prevPart == null || lyricLine.lineNumber == 0) {
                curSlice = new ChorusTimeSlice(0, lyricLine.endTime, part, 0);
                mAltTimeSlices.add(curSlice);
            } else if (prevPart.equals(part)) {
                // Same role as the previous line, so the open slice is stretched over this line.
                curSlice.setEndTime(lyricLine.endTime);
            } else if (!prevPart.equals(part)) {
                curSlice.setEndTime(lyricLine.startTime - 500);
                ChorusTimeSlice newSlice = new ChorusTimeSlice(lyricLine.startTime - 500, lyricLine.endTime, part,
                        lyricLine.startTime);
                // The 500 lead-in would start before the previous line finishes, so the boundary
                // is moved to one line edge.
                if (prev.endTime > lyricLine.startTime - 500) {
                    if (prevPart.equals(mFirstPart)) {
                        newSlice.setStartTime(lyricLine.startTime);
                        curSlice.setEndTime(lyricLine.startTime);
                    } else {
                        newSlice.setStartTime(prev.endTime);
                        curSlice.setEndTime(prev.endTime);
                    }
                }
                mAltTimeSlices.add(newSlice);
                curSlice = newSlice;
            }
            prev = lyricLine;
            prevPart = part;
        }

        for (ChorusTimeSlice st : mAltTimeSlices) {
            LogUtil.i(TAG, st.toString());
        }
    }

    /**
     * Returns null with no section. Lines are hash keys, so a line listed under two roles keeps
     * only the role put last, following getRoleKeys order.
     */
    public final HashMap<LyricLine, Role> buildPartMap() {
        byte[] switches = SwordSwitches.switches10;
        if (switches != null && ((switches[241] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 23535);
            if (proxyResult.isSupported) return (HashMap<LyricLine, Role>) proxyResult.result;
        }

        List<Role> parts = new ArrayList<Role>();
        if (null == mChorusSection) return null;
        HashMap<LyricLine, Role> segmentMap = new HashMap<LyricLine, Role>();
        parts.addAll(mChorusSection.getRoleKeys());
        for (int i = 0; i < parts.size(); i++) {
            Role part = parts.get(i);
            List<LyricLine> lines = mChorusSection.getLines(part);
            for (int j = 0; j < lines.size(); j++) {
                LyricLine lyricLine = lines.get(j);
                segmentMap.put(lyricLine, part);
            }
        }
        return segmentMap;
    }

    public int getMaxTime() {
        return mMaxTime;
    }

    /**
     * Orders entries by lineNumber ascending. The input comes from a HashMap, so entries with
     * equal line numbers end up in no defined order even though the sort is stable. Returns null
     * for a null map.
     */
    public final List<Map.Entry<LyricLine, Role>> sortSegments(HashMap<LyricLine, Role> segmentMap) {
        byte[] switches = SwordSwitches.switches10;
        if (switches != null && ((switches[243] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(segmentMap, this, 23546);
            if (proxyResult.isSupported) return (List<Map.Entry<LyricLine, Role>>) proxyResult.result;
        }

        if (segmentMap == null) return null;
        List<Map.Entry<LyricLine, Role>> infoSegmants = new LinkedList<Map.Entry<LyricLine, Role>>();
        infoSegmants.addAll(segmentMap.entrySet());
        Collections.sort(infoSegmants, new Comparator<Map.Entry<LyricLine, Role>>() {

            public int compare(Map.Entry<LyricLine, Role> lhs, Map.Entry<LyricLine, Role> rhs) {
                byte[] switches = SwordSwitches.switches10;
                if (switches != null && ((switches[227] >> 2) & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{lhs, rhs}, this, 23419);
                    if (proxyResult.isSupported) return (Integer) proxyResult.result;
                }

                // Explicit comparisons rather than subtraction avoid int overflow for extreme line
                // numbers.
                int ret = 0;
                if (lhs.getKey().lineNumber < rhs.getKey().lineNumber) ret = -1;
                else if (lhs.getKey().lineNumber > rhs.getKey().lineNumber) ret = 1;
                return ret;
            }
        });
        return infoSegmants;
    }

    /**
     * Builds mTimeSlices by the same merge, but a role change places the boundary 1000 after the
     * previous line ends. Example: A's line ends at 10000 and B's starts at 12000, giving a cut at
     * 11000. If B starts at 10500, before 11000, the cut moves to 10500 when A is mFirstPart,
     * otherwise to 10000.
     */
    public final void buildTimeSlices() {
        byte[] switches = SwordSwitches.switches10;
        if (switches != null && ((switches[238] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 23506);
            if (proxyResult.isSupported) return;
        }

        if (null == mChorusSection) return;
        HashMap<LyricLine, Role> segmentMap = buildPartMap();
        List<Map.Entry<LyricLine, Role>> sorted = sortSegments(segmentMap);
        LyricLine prev = null;
        ChorusTimeSlice curSlice = null;
        Role prevPart = null;
        for (Map.Entry<LyricLine, Role> entry : sorted) {
            Role part = entry.getValue();
            LyricLine lyricLine = entry.getKey();
            if (lyricLine.endTime > mMaxTime) {
                mMaxTime = lyricLine.endTime;
            }
            if (prevPart == null || lyricLine.lineNumber == 0) {
                // Starts at 0 but records the line's real start as partStart, which findPartAt
                // uses to spot a long lead-in before the first sung line.
                curSlice = new ChorusTimeSlice(0, lyricLine.endTime, part, lyricLine.startTime);
                mTimeSlices.add(curSlice);
            } else if (prevPart.equals(part)) {
                curSlice.setEndTime(lyricLine.endTime);
            } else if (!prevPart.equals(part)) {
                curSlice.setEndTime(prev.endTime + 1000);
                ChorusTimeSlice newSlice = new ChorusTimeSlice(prev.endTime + 1000, lyricLine.endTime, part,
                        lyricLine.startTime);
                // The 1000 tail would run into the next line, so the boundary is pulled back to
                // one line edge.
                if (prev.endTime + 1000 > lyricLine.startTime) {
                    if (prevPart.equals(mFirstPart)) {
                        newSlice.setStartTime(lyricLine.startTime);
                        curSlice.setEndTime(lyricLine.startTime);
                    } else {
                        newSlice.setStartTime(prev.endTime);
                        curSlice.setEndTime(prev.endTime);
                    }
                }
                mTimeSlices.add(newSlice);
                curSlice = newSlice;
            }
            prev = lyricLine;
            prevPart = part;
        }

        for (ChorusTimeSlice st : mTimeSlices) {
            LogUtil.i(TAG, st.toString());
        }
    }


    public ChorusTimeSlice getCurrentSlice() {
        return mCurTimeSlice;
    }

    /**
     * Role at a time from mAltTimeSlices, reusing mCurTimeSlice while it still contains the time.
     * When no slice contains the time, mCurPart is returned unchanged, so it can be null before
     * the first match.
     */
    public Role resolvePartAlt(long time) {
        byte[] switches = SwordSwitches.switches10;
        if (switches != null && ((switches[234] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(time, this, 23478);
            if (proxyResult.isSupported) return (Role) proxyResult.result;
        }

        // Past the last line the latest role is kept, or mFirstPart if none was found yet.
        if (time > mMaxTime) {
            return null == mCurPart ? mFirstPart : mCurPart;
        }
        if (null != mCurTimeSlice && mCurTimeSlice.containsTime(time)) {
            return mCurPart;
        }
        if (mAltTimeSlices != null && !mAltTimeSlices.isEmpty()) {
            for (ChorusTimeSlice slice : mAltTimeSlices) {
                if (slice.containsTime(time)) {
                    mCurTimeSlice = slice;
                    mCurPart = slice.part;
                    break;
                }
            }

        }
        return mCurPart;
    }

    /**
     * The same lookup as resolvePartAlt but over mTimeSlices, caching into mCurAltTimeSlice and
     * mCurAltPart.
     */
    public Role resolvePart(long time) {
        byte[] switches = SwordSwitches.switches10;
        if (switches != null && ((switches[231] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(time, this, 23456);
            if (proxyResult.isSupported) return (Role) proxyResult.result;
        }

        // Past the last line the latest role is kept, or mFirstPart if none was found yet.
        if (time > mMaxTime) {
            return null == mCurAltPart ? mFirstPart : mCurAltPart;
        }
        if (null != mCurAltTimeSlice && mCurAltTimeSlice.containsTime(time)) {
            return mCurAltPart;
        }
        if (mTimeSlices != null && !mTimeSlices.isEmpty()) {
            for (ChorusTimeSlice slice : mTimeSlices) {
                if (slice.containsTime(time)) {
                    mCurAltTimeSlice = slice;
                    mCurAltPart = slice.part;
                    break;
                }
            }
        }
        return mCurAltPart;
    }

    /**
     * Uncached lookup over mTimeSlices that returns the part of the first slice ending at or after
     * the time, or zRole inside a lead-in gap longer than 5000. An empty or null list gives null.
     */
    public Role findPartAt(int time) {
        byte[] switches = SwordSwitches.switches10;
        if (switches != null && ((switches[233] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(time, this, 23470);
            if (proxyResult.isSupported) return (Role) proxyResult.result;
        }

        if (null != mTimeSlices && !mTimeSlices.isEmpty()) {
            // Starting at -1000 measures the gap before the first slice from there. Example: with
            // partStart 8000 the gap is 9000, so times 0 to 7000 give zRole.
            int prevEnd = -1000;
            for (int i = 0; i < mTimeSlices.size(); i++) {
                ChorusTimeSlice cts = mTimeSlices.get(i);
                // A passed slice's end becomes the start of the gap measured before the next
                // slice.
                if (time > cts.endTime) {
                    prevEnd = cts.endTime;
                    continue;
                }
                // inside a long gap before this slice's part starts
                if (time < cts.partStart) {
                    // Example: prevEnd 30000 and partStart 40000 give a gap of 10000. Time 32000
                    // is at least 1000 from both edges and gives zRole, while 30500 gives the
                    // slice's part.
                    if (cts.partStart - prevEnd > 5000
                            && time - prevEnd >= 1000
                            && cts.partStart - time >= 1000) {
                        return RoleLyric.zRole;
                    }
                }

                return cts.part;
            }
            // The time lies after every slice, so the last slice's role carries on.
            return mTimeSlices.get(mTimeSlices.size() - 1).part;
        }
        return null;
    }

    /**
     * Compares references, not equals, so only the same Role object counts.
     */
    public boolean isDefaultPart(Role part) {
        return mFirstPart == part;
    }
}
