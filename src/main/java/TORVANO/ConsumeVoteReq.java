/*
 * Request body carrying eleven numeric fields, serialized with the JCE tag-based format. writeTo
 * emits each field under its own tag, from 0 to 10, and readFrom pulls them back by the same tags.
 * Instances are built either empty or through a chain of constructors that fill the leading fields
 * in declaration order and zero the rest. The struct shares no state, and its two methods can be
 * called in any order. A receiver decodes what a sender wrote as long as both sides keep the same
 * tag numbering.
 */
package TORVANO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Extends JceStruct so JCE input and output streams can encode and decode it by calling readFrom
 * and writeTo.
 */
public class ConsumeVoteReq
    extends JceStruct
{
    /**
     * Fixed at zero for Java serialization; changing it makes previously serialized instances fail
     * to deserialize.
     */
    private static final long serialVersionUID = 0L;
  
    /**
     * Fields are public and mutable, and each maps to the tag given by its position in readFrom
     * and writeTo, from uin at 0 to iSourceid at 10.
     */
    public long uin;
    public int iActId;
    public int iSeriesId;
    public int iModuleId;
    public int iActorId;
    public int iGroupId;
    public int iPayNum;
    public long uTimeSec;
    public long uTimeUSec;
    public int iWeekId;
    public int iSourceid;
    /**
     * Zeroes all eleven fields, so a default-built instance read from a stream that lacks some tag
     * reports zero for that field.
     */
    public ConsumeVoteReq()
    {
      this.uin = 0L;
      this.iActId = 0;
      this.iSeriesId = 0;
      this.iModuleId = 0;
      this.iActorId = 0;
      this.iGroupId = 0;
      this.iPayNum = 0;
      this.uTimeSec = 0L;
      this.uTimeUSec = 0L;
      this.iWeekId = 0;
      this.iSourceid = 0;
    }
    /**
     * Sets uin only; the remaining ten fields start at zero.
     */
    public ConsumeVoteReq(long uin) {
      this.iActId = 0;
      this.iSeriesId = 0;
      this.iModuleId = 0;
      this.iActorId = 0;
      this.iGroupId = 0;
      this.iPayNum = 0;
      this.uTimeSec = 0L;
      this.uTimeUSec = 0L;
      this.iWeekId = 0;
      this.iSourceid = 0;
      this.uin = uin;
    }
    /**
     * Each longer constructor takes one more field in declaration order; for example (10L, 3) sets
     * uin to 10 and iActId to 3 and leaves the other nine at zero.
     */
    public ConsumeVoteReq(long uin, int iActId) { this.iSeriesId = 0;
      this.iModuleId = 0;
      this.iActorId = 0;
      this.iGroupId = 0;
      this.iPayNum = 0;
      this.uTimeSec = 0L;
      this.uTimeUSec = 0L;
      this.iWeekId = 0;
      this.iSourceid = 0;
      this.uin = uin;
      this.iActId = iActId; }
    public ConsumeVoteReq(long uin, int iActId, int iSeriesId) {
      this.iModuleId = 0;
      this.iActorId = 0;
      this.iGroupId = 0;
      this.iPayNum = 0;
      this.uTimeSec = 0L;
      this.uTimeUSec = 0L;
      this.iWeekId = 0;
      this.iSourceid = 0;
      this.uin = uin;
      this.iActId = iActId;
      this.iSeriesId = iSeriesId; }

    public ConsumeVoteReq(long uin, int iActId, int iSeriesId, int iModuleId) {
      this.iActorId = 0;
      this.iGroupId = 0;
      this.iPayNum = 0;
      this.uTimeSec = 0L;
      this.uTimeUSec = 0L;
      this.iWeekId = 0;
      this.iSourceid = 0;
      this.uin = uin;
      this.iActId = iActId;
      this.iSeriesId = iSeriesId;
      this.iModuleId = iModuleId; }

    public ConsumeVoteReq(long uin, int iActId, int iSeriesId, int iModuleId, int iActorId) {
      this.iGroupId = 0;
      this.iPayNum = 0;
      this.uTimeSec = 0L;
      this.uTimeUSec = 0L;
      this.iWeekId = 0;
      this.iSourceid = 0;
      this.uin = uin;
      this.iActId = iActId;
      this.iSeriesId = iSeriesId;
      this.iModuleId = iModuleId;
      this.iActorId = iActorId; }

    public ConsumeVoteReq(long uin, int iActId, int iSeriesId, int iModuleId, int iActorId, int iGroupId) {
      this.iPayNum = 0;
      this.uTimeSec = 0L;
      this.uTimeUSec = 0L;
      this.iWeekId = 0;
      this.iSourceid = 0;
      this.uin = uin;
      this.iActId = iActId;
      this.iSeriesId = iSeriesId;
      this.iModuleId = iModuleId;
      this.iActorId = iActorId;
      this.iGroupId = iGroupId; }

    public ConsumeVoteReq(long uin, int iActId, int iSeriesId, int iModuleId, int iActorId, int iGroupId, int iPayNum) {
      this.uTimeSec = 0L;
      this.uTimeUSec = 0L;
      this.iWeekId = 0;
      this.iSourceid = 0;
      this.uin = uin;
      this.iActId = iActId;
      this.iSeriesId = iSeriesId;
      this.iModuleId = iModuleId;
      this.iActorId = iActorId;
      this.iGroupId = iGroupId;
      this.iPayNum = iPayNum; }

    public ConsumeVoteReq(long uin, int iActId, int iSeriesId, int iModuleId, int iActorId, int iGroupId, int iPayNum, long uTimeSec) {
      this.uTimeUSec = 0L;
      this.iWeekId = 0;
      this.iSourceid = 0;
      this.uin = uin;
      this.iActId = iActId;
      this.iSeriesId = iSeriesId;
      this.iModuleId = iModuleId;
      this.iActorId = iActorId;
      this.iGroupId = iGroupId;
      this.iPayNum = iPayNum;
      this.uTimeSec = uTimeSec; }

    public ConsumeVoteReq(long uin, int iActId, int iSeriesId, int iModuleId, int iActorId, int iGroupId, int iPayNum, long uTimeSec, long uTimeUSec) {
      this.iWeekId = 0;
      this.iSourceid = 0;
      this.uin = uin;
      this.iActId = iActId;
      this.iSeriesId = iSeriesId;
      this.iModuleId = iModuleId;
      this.iActorId = iActorId;
      this.iGroupId = iGroupId;
      this.iPayNum = iPayNum;
      this.uTimeSec = uTimeSec;
      this.uTimeUSec = uTimeUSec; }

    public ConsumeVoteReq(long uin, int iActId, int iSeriesId, int iModuleId, int iActorId, int iGroupId, int iPayNum, long uTimeSec, long uTimeUSec, int iWeekId) {
      this.iSourceid = 0;
      this.uin = uin;
      this.iActId = iActId;
      this.iSeriesId = iSeriesId;
      this.iModuleId = iModuleId;
      this.iActorId = iActorId;
      this.iGroupId = iGroupId;
      this.iPayNum = iPayNum;
      this.uTimeSec = uTimeSec;
      this.uTimeUSec = uTimeUSec;
      this.iWeekId = iWeekId; }

    /**
     * Sets all eleven fields, with the argument order matching the tag order 0 to 10.
     */
    public ConsumeVoteReq(long uin, int iActId, int iSeriesId, int iModuleId, int iActorId, int iGroupId, int iPayNum, long uTimeSec, long uTimeUSec, int iWeekId, int iSourceid) {
      this.uin = uin;
      this.iActId = iActId;
      this.iSeriesId = iSeriesId;
      this.iModuleId = iModuleId;
      this.iActorId = iActorId;
      this.iGroupId = iGroupId;
      this.iPayNum = iPayNum;
      this.uTimeSec = uTimeSec;
      this.uTimeUSec = uTimeUSec;
      this.iWeekId = iWeekId;
      this.iSourceid = iSourceid;
    }
    /**
     * Each read passes the field's current value as the fallback and false as the required flag,
     * so a missing tag leaves that field unchanged rather than failing. Reading into a reused
     * instance therefore keeps its previous contents for absent tags. Reads follow ascending tag
     * order, the same order writeTo emits them.
     */
    @Override
    public void readFrom(JceInputStream _is) {
      this.uin = _is.read(this.uin, 0, false);
      this.iActId = _is.read(this.iActId, 1, false);
      this.iSeriesId = _is.read(this.iSeriesId, 2, false);
      this.iModuleId = _is.read(this.iModuleId, 3, false);
      this.iActorId = _is.read(this.iActorId, 4, false);
      this.iGroupId = _is.read(this.iGroupId, 5, false);
      this.iPayNum = _is.read(this.iPayNum, 6, false);
      this.uTimeSec = _is.read(this.uTimeSec, 7, false);
      this.uTimeUSec = _is.read(this.uTimeUSec, 8, false);
      this.iWeekId = _is.read(this.iWeekId, 9, false);
      this.iSourceid = _is.read(this.iSourceid, 10, false); }

    /**
     * Writes every field unconditionally, zeros included, under tags 0 to 10. The tag numbers here
     * and in readFrom must stay paired, or a peer will decode values into the wrong fields.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
      _os.write(this.uin, 0);
      _os.write(this.iActId, 1);
      _os.write(this.iSeriesId, 2);
      _os.write(this.iModuleId, 3);
      _os.write(this.iActorId, 4);
      _os.write(this.iGroupId, 5);
      _os.write(this.iPayNum, 6);
      _os.write(this.uTimeSec, 7);
      _os.write(this.uTimeUSec, 8);
      _os.write(this.iWeekId, 9);
      _os.write(this.iSourceid, 10);
    }
  }
