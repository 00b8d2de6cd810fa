/*
 * Describes an item by a ugcid string with an operation time, a segment start and end, a segment
 * flag and an operation type, encoded as JCE tags 0 to 5. Every tag is optional on decode, so
 * decoding does not fail when a tag is missing. It serves as the optional tag-2 member of
 * CommitSongReq and ValidateRankingChangeReq.
 */
package DORNENIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcInfo extends JceStruct
{

    /**
     * ugcid starts empty rather than null so writeTo emits tag 0; isSegment starts false and the
     * ints start at zero.
     */
    public UgcInfo()
    {
        ugcid = "";
        optime = 0;
        segmentStart = 0;
        segmentEnd = 0;
        isSegment = false;
        optype = 0;
    }

    /**
     * Each longer constructor sets its leading fields from the arguments and gives the rest the
     * no-arg defaults.
     */
    public UgcInfo(String ugcid)
    {
        optime = 0;
        segmentStart = 0;
        segmentEnd = 0;
        isSegment = false;
        optype = 0;
        this.ugcid = ugcid;
    }

    public UgcInfo(String ugcid, int optime)
    {
        segmentStart = 0;
        segmentEnd = 0;
        isSegment = false;
        optype = 0;
        this.ugcid = ugcid;
        this.optime = optime;
    }

    public UgcInfo(String ugcid, int optime, int segmentStart)
    {
        segmentEnd = 0;
        isSegment = false;
        optype = 0;
        this.ugcid = ugcid;
        this.optime = optime;
        this.segmentStart = segmentStart;
    }

    public UgcInfo(String ugcid, int optime, int segmentStart, int segmentEnd)
    {
        isSegment = false;
        optype = 0;
        this.ugcid = ugcid;
        this.optime = optime;
        this.segmentStart = segmentStart;
        this.segmentEnd = segmentEnd;
    }

    public UgcInfo(String ugcid, int optime, int segmentStart, int segmentEnd, boolean isSegment)
    {
        optype = 0;
        this.ugcid = ugcid;
        this.optime = optime;
        this.segmentStart = segmentStart;
        this.segmentEnd = segmentEnd;
        this.isSegment = isSegment;
    }

    public UgcInfo(String ugcid, int optime, int segmentStart, int segmentEnd, boolean isSegment, int optype)
    {
        this.ugcid = ugcid;
        this.optime = optime;
        this.segmentStart = segmentStart;
        this.segmentEnd = segmentEnd;
        this.isSegment = isSegment;
        this.optype = optype;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Each numeric and boolean read passes the current value as its default, so a struct built
        // with the full constructor keeps a field whose tag is absent, e.g. optype 3 stays 3 when
        // tag 5 is missing.
        ugcid = inputStream.readString(0, false);
        optime = inputStream.read(optime, 1, false);
        segmentStart = inputStream.read(segmentStart, 2, false);
        segmentEnd = inputStream.read(segmentEnd, 3, false);
        isSegment = inputStream.read(isSegment, 4, false);
        optype = inputStream.read(optype, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Only ugcid can be left out; the boolean and the ints are always written.
        if(ugcid != null)
            outputStream.write(ugcid, 0);
        outputStream.write(optime, 1);
        outputStream.write(segmentStart, 2);
        outputStream.write(segmentEnd, 3);
        outputStream.write(isSegment, 4);
        outputStream.write(optype, 5);
    }

    private static final long serialVersionUID = 0L;
    public String ugcid;
    public int optime;
    public int segmentStart;
    public int segmentEnd;
    public boolean isSegment;
    public int optype;
}
