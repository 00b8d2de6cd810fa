/*
 * Bundles a task's id, status, finish count, last-login string and double-times count, read and
 * written in the same order under numbers 0 to 4. readFrom and writeTo must agree on each number,
 * so a new field needs the same number in both methods.
 */
package selletor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CmemTaskInfo
  extends JceStruct
{
  private static final long serialVersionUID=0L;
  public int uTaskId;
  public static int cache_uTaskStatus;
  public int uTaskStatus;
  public long uUserFinishNum;
  public String strLastLoginDate;
  public long uCoinDoubleTimes;
  
  /**
   * The first four overloads set strLastLoginDate to an empty string rather than null, so writeTo
   * includes number 3 unless a caller passes or later sets null.
   */
  public CmemTaskInfo(){uTaskId = 0;uTaskStatus = 0;uUserFinishNum = 0L;strLastLoginDate = "";uCoinDoubleTimes = 0L;}public CmemTaskInfo(int uTaskId) { uTaskStatus = 0;uUserFinishNum = 0L;strLastLoginDate = "";uCoinDoubleTimes = 0L;this.uTaskId = uTaskId;}public CmemTaskInfo(int uTaskId, int uTaskStatus) {uUserFinishNum = 0L;strLastLoginDate = "";uCoinDoubleTimes = 0L;this.uTaskId = uTaskId;this.uTaskStatus = uTaskStatus;}public CmemTaskInfo(int uTaskId, int uTaskStatus, long uUserFinishNum) { strLastLoginDate = "";uCoinDoubleTimes = 0L;this.uTaskId = uTaskId;this.uTaskStatus = uTaskStatus;this.uUserFinishNum = uUserFinishNum;}public CmemTaskInfo(int uTaskId, int uTaskStatus, long uUserFinishNum, String strLastLoginDate) { uCoinDoubleTimes = 0L;this.uTaskId = uTaskId;this.uTaskStatus = uTaskStatus;this.uUserFinishNum = uUserFinishNum;this.strLastLoginDate = strLastLoginDate;}public CmemTaskInfo(int uTaskId, int uTaskStatus, long uUserFinishNum, String strLastLoginDate, long uCoinDoubleTimes) { this.uTaskId = uTaskId;this.uTaskStatus = uTaskStatus;this.uUserFinishNum = uUserFinishNum;this.strLastLoginDate = strLastLoginDate;this.uCoinDoubleTimes = uCoinDoubleTimes;}
  @Override
  public void readFrom(c_2 input) {
    uTaskId = input.e(uTaskId, 0, false);
    uTaskStatus = input.e(uTaskStatus, 1, false);
    uUserFinishNum = input.f(uUserFinishNum, 2, false);
    // Unlike the numeric reads, no current value is passed in here, so whatever this call returns
    // replaces strLastLoginDate outright.
    strLastLoginDate = input.y(3, false);
    uCoinDoubleTimes = input.f(uCoinDoubleTimes, 4, false);
  }
  @Override
  public void writeTo(d_2 output) {
    output.i(uTaskId, 0);
    output.i(uTaskStatus, 1);
    output.j(uUserFinishNum, 2);
    // Only the string is guarded: a null strLastLoginDate leaves number 3 out, while the int and
    // long fields are written on every call.
    if (strLastLoginDate != null) {
      output.m(strLastLoginDate, 3);
    }
    output.j(uCoinDoubleTimes, 4);
  }
}
