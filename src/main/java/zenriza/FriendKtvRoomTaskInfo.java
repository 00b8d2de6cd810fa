/*
 * Carries one task record (id, type, popup flag, remaining time and award list) as a JceStruct,
 * and readFrom and writeTo use tags 0 to 4 in the same order. The award list is read with a static
 * one-element list that every instance shares. writeTo adds the award list only when it is not
 * null.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class FriendKtvRoomTaskInfo extends JceStruct {
	private static final long serialVersionUID = 0L;

	/**
	 * Built once at class load with a single new TaskPopupAward and passed to the tag 4 read.
	 * Because the field is public and static, any change to it reaches every later readFrom.
	 */
	public static ArrayList<TaskPopupAward> cache_vecTaskPopupAward = new ArrayList<TaskPopupAward>();
	static {
		TaskPopupAward temp_elem = new TaskPopupAward();
		cache_vecTaskPopupAward.add(temp_elem);
	}

	public long uTaskId = 0;
	public int taskType = 0;
	/**
	 * Unlike the other fields it starts true, so a new instance writes true at tag 2 unless a
	 * caller sets it otherwise.
	 */
	public boolean bIsNeedPopWindow = true;
	public long uTaskRemainTime = 0;
	/**
	 * Stays null until set, so an instance from any constructor with fewer than five arguments
	 * writes no tag 4.
	 */
	public ArrayList<TaskPopupAward> vecTaskPopupAward = null;

	public FriendKtvRoomTaskInfo() {
	}

	public FriendKtvRoomTaskInfo(long uTaskId) {
		this.uTaskId = uTaskId;
	}

	public FriendKtvRoomTaskInfo(long uTaskId, int taskType) {
		this.uTaskId = uTaskId;
		this.taskType = taskType;
	}

	public FriendKtvRoomTaskInfo(long uTaskId, int taskType,
			boolean bIsNeedPopWindow) {
		this.uTaskId = uTaskId;
		this.taskType = taskType;
		this.bIsNeedPopWindow = bIsNeedPopWindow;
	}

	public FriendKtvRoomTaskInfo(long uTaskId, int taskType,
			boolean bIsNeedPopWindow, long uTaskRemainTime) {
		this.uTaskId = uTaskId;
		this.taskType = taskType;
		this.bIsNeedPopWindow = bIsNeedPopWindow;
		this.uTaskRemainTime = uTaskRemainTime;
	}

	public FriendKtvRoomTaskInfo(long uTaskId, int taskType,
			boolean bIsNeedPopWindow, long uTaskRemainTime,
			ArrayList<TaskPopupAward> vecTaskPopupAward) {
		this.uTaskId = uTaskId;
		this.taskType = taskType;
		this.bIsNeedPopWindow = bIsNeedPopWindow;
		this.uTaskRemainTime = uTaskRemainTime;
		this.vecTaskPopupAward = vecTaskPopupAward;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.uTaskId = _is.f(this.uTaskId, 0, false);
		this.taskType = _is.e(this.taskType, 1, false);
		this.bIsNeedPopWindow = _is.j(this.bIsNeedPopWindow, 2, false);
		this.uTaskRemainTime = _is.f(this.uTaskRemainTime, 3, false);
		// The returned object is cast to ArrayList<TaskPopupAward> without a check and replaces
		// the field, whatever the field held before.
		this.vecTaskPopupAward = (ArrayList<TaskPopupAward>) _is.h(
				cache_vecTaskPopupAward, 4, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uTaskId, 0);
		_os.i(this.taskType, 1);
		_os.q(this.bIsNeedPopWindow, 2);
		_os.j(this.uTaskRemainTime, 3);
		if (null != this.vecTaskPopupAward) {
			_os.n(this.vecTaskPopupAward, 4);
		}
	}
}
