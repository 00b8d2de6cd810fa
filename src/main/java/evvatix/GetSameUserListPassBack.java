/*
 * Holds eight long fields and hands them to the d_2 stream in writeTo and takes them from the c_2
 * stream in readFrom, using tags 0 through 7 in declaration order. Each constructor takes a
 * leading run of the fields in that order and fills the rest with fixed defaults. A caller can
 * therefore build a value and pass it to writeTo, or create a default one and then fill it with
 * readFrom.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSameUserListPassBack extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uSameRankListIndex;
	public long uSameNewListIndex;
	public long uRecType;
	public long notFirstTimeMutualFriend;
	public long notFirstTimeSimilarFriend;
	public long uBeginIndex;
	public long uEndIndex;
	public long uCount;
	/**
	 * The no-argument form sets the defaults that every shorter constructor repeats: 99999 for
	 * uRecType, uBeginIndex and uEndIndex, and 0 for the other five fields. The constructors do
	 * not call one another, so changing a default means editing it in every constructor that does
	 * not take that field.
	 */
	public GetSameUserListPassBack() {
		this.uSameRankListIndex = 0l;
		this.uSameNewListIndex = 0l;
		this.uRecType = 99999l;
		this.notFirstTimeMutualFriend = 0l;
		this.notFirstTimeSimilarFriend = 0l;
		this.uBeginIndex = 99999l;
		this.uEndIndex = 99999l;
		this.uCount = 0l;
	}
	public GetSameUserListPassBack(long uSameRankListIndex) {
		this.uSameNewListIndex = 0l;
		this.uRecType = 99999l;
		this.notFirstTimeMutualFriend = 0l;
		this.notFirstTimeSimilarFriend = 0l;
		this.uBeginIndex = 99999l;
		this.uEndIndex = 99999l;
		this.uCount = 0l;
		this.uSameRankListIndex = uSameRankListIndex;
	}
	/**
	 * Each longer constructor takes one more field from the front of the declaration order. For
	 * example, new GetSameUserListPassBack(5, 7) gives uSameRankListIndex 5, uSameNewListIndex 7,
	 * uRecType, uBeginIndex and uEndIndex 99999, and 0 for the rest.
	 */
	public GetSameUserListPassBack(long uSameRankListIndex, long uSameNewListIndex) {
		this.uRecType = 99999l;
		this.notFirstTimeMutualFriend = 0l;
		this.notFirstTimeSimilarFriend = 0l;
		this.uBeginIndex = 99999l;
		this.uEndIndex = 99999l;
		this.uCount = 0l;
		this.uSameRankListIndex = uSameRankListIndex;
		this.uSameNewListIndex = uSameNewListIndex;
	}
	public GetSameUserListPassBack(long uSameRankListIndex, long uSameNewListIndex, long uRecType) {
		this.notFirstTimeMutualFriend = 0l;
		this.notFirstTimeSimilarFriend = 0l;
		this.uBeginIndex = 99999l;
		this.uEndIndex = 99999l;
		this.uCount = 0l;
		this.uSameRankListIndex = uSameRankListIndex;
		this.uSameNewListIndex = uSameNewListIndex;
		this.uRecType = uRecType;
	}
	public GetSameUserListPassBack(long uSameRankListIndex, long uSameNewListIndex, long uRecType, long notFirstTimeMutualFriend) {
		this.notFirstTimeSimilarFriend = 0l;
		this.uBeginIndex = 99999l;
		this.uEndIndex = 99999l;
		this.uCount = 0l;
		this.uSameRankListIndex = uSameRankListIndex;
		this.uSameNewListIndex = uSameNewListIndex;
		this.uRecType = uRecType;
		this.notFirstTimeMutualFriend = notFirstTimeMutualFriend;
	}
	public GetSameUserListPassBack(long uSameRankListIndex, long uSameNewListIndex, long uRecType, long notFirstTimeMutualFriend, long notFirstTimeSimilarFriend) {
		this.uBeginIndex = 99999l;
		this.uEndIndex = 99999l;
		this.uCount = 0l;
		this.uSameRankListIndex = uSameRankListIndex;
		this.uSameNewListIndex = uSameNewListIndex;
		this.uRecType = uRecType;
		this.notFirstTimeMutualFriend = notFirstTimeMutualFriend;
		this.notFirstTimeSimilarFriend = notFirstTimeSimilarFriend;
	}
	public GetSameUserListPassBack(long uSameRankListIndex, long uSameNewListIndex, long uRecType, long notFirstTimeMutualFriend, long notFirstTimeSimilarFriend, long uBeginIndex) {
		this.uEndIndex = 99999l;
		this.uCount = 0l;
		this.uSameRankListIndex = uSameRankListIndex;
		this.uSameNewListIndex = uSameNewListIndex;
		this.uRecType = uRecType;
		this.notFirstTimeMutualFriend = notFirstTimeMutualFriend;
		this.notFirstTimeSimilarFriend = notFirstTimeSimilarFriend;
		this.uBeginIndex = uBeginIndex;
	}
	public GetSameUserListPassBack(long uSameRankListIndex, long uSameNewListIndex, long uRecType, long notFirstTimeMutualFriend, long notFirstTimeSimilarFriend, long uBeginIndex, long uEndIndex) {
		this.uCount = 0l;
		this.uSameRankListIndex = uSameRankListIndex;
		this.uSameNewListIndex = uSameNewListIndex;
		this.uRecType = uRecType;
		this.notFirstTimeMutualFriend = notFirstTimeMutualFriend;
		this.notFirstTimeSimilarFriend = notFirstTimeSimilarFriend;
		this.uBeginIndex = uBeginIndex;
		this.uEndIndex = uEndIndex;
	}
	/**
	 * Sets all eight fields from its arguments with no defaults and no range checks, so any long,
	 * negatives included, is stored as given.
	 */
	public GetSameUserListPassBack(long uSameRankListIndex, long uSameNewListIndex, long uRecType, long notFirstTimeMutualFriend, long notFirstTimeSimilarFriend, long uBeginIndex, long uEndIndex, long uCount) {
		this.uSameRankListIndex = uSameRankListIndex;
		this.uSameNewListIndex = uSameNewListIndex;
		this.uRecType = uRecType;
		this.notFirstTimeMutualFriend = notFirstTimeMutualFriend;
		this.notFirstTimeSimilarFriend = notFirstTimeSimilarFriend;
		this.uBeginIndex = uBeginIndex;
		this.uEndIndex = uEndIndex;
		this.uCount = uCount;
	}
	/**
	 * Every field is a primitive long, so nothing is skipped here, unlike the null-checked
	 * reference fields in the request and response structs. Each field is passed to j with its
	 * tag, from 0 for uSameRankListIndex up to 7 for uCount.
	 */
	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uSameRankListIndex, 0);
		_os.j(this.uSameNewListIndex, 1);
		_os.j(this.uRecType, 2);
		_os.j(this.notFirstTimeMutualFriend, 3);
		_os.j(this.notFirstTimeSimilarFriend, 4);
		_os.j(this.uBeginIndex, 5);
		_os.j(this.uEndIndex, 6);
		_os.j(this.uCount, 7);
	}
	/**
	 * Uses the same tag numbering as writeTo. Each call passes the field's current value and false
	 * to f and stores what f returns, so after the no-argument constructor three of those
	 * arguments are 99999 rather than 0.
	 */
	@Override
	public void readFrom(c_2 _is) {
		this.uSameRankListIndex = _is.f(this.uSameRankListIndex, 0, false);
		this.uSameNewListIndex = _is.f(this.uSameNewListIndex, 1, false);
		this.uRecType = _is.f(this.uRecType, 2, false);
		this.notFirstTimeMutualFriend = _is.f(this.notFirstTimeMutualFriend, 3, false);
		this.notFirstTimeSimilarFriend = _is.f(this.notFirstTimeSimilarFriend, 4, false);
		this.uBeginIndex = _is.f(this.uBeginIndex, 5, false);
		this.uEndIndex = _is.f(this.uEndIndex, 6, false);
		this.uCount = _is.f(this.uCount, 7, false);
	}
}
