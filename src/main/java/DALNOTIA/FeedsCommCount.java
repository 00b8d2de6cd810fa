/*
 * Holds five long fields as a JceStruct that readFrom and writeTo handle under tags 0 to 4, one
 * tag for each field in declaration order. With no string or object fields there is no null check,
 * so writeTo always emits all five tags.
 */
package DALNOTIA;

import o7.c_2;
import o7.d_2;

public class FeedsCommCount extends com.qq.taf.jce.JceStruct {
    private static final long serialVersionUID = 0L;

    public long uListenNum;

    public long uCommentNum;

    public long uFlowerNum;

    public long uHcNum;

    public long uForward;

    public FeedsCommCount() {
	super();
	uListenNum = 0;
	uCommentNum = 0;
	uFlowerNum = 0;
	uHcNum = 0;
	uForward = 0;
    }

    /**
     * Constructors take leading fields in declaration order; for example new FeedsCommCount(7, 3)
     * sets uListenNum to 7 and uCommentNum to 3, and uFlowerNum, uHcNum and uForward stay 0.
     */
    public FeedsCommCount(long uListenNum) {
	super();
	this.uListenNum = uListenNum;
	uCommentNum = 0;
	uFlowerNum = 0;
	uHcNum = 0;
	uForward = 0;
    }

    public FeedsCommCount(long uListenNum, long uCommentNum) {
	super();
	this.uListenNum = uListenNum;
	this.uCommentNum = uCommentNum;
	uFlowerNum = 0;
	uHcNum = 0;
	uForward = 0;
    }

    public FeedsCommCount(long uListenNum, long uCommentNum, long uFlowerNum) {
	super();
	this.uListenNum = uListenNum;
	this.uCommentNum = uCommentNum;
	this.uFlowerNum = uFlowerNum;
	uHcNum = 0;
	uForward = 0;
    }

    public FeedsCommCount(long uListenNum, long uCommentNum, long uFlowerNum,
	    long uHcNum) {
	super();
	this.uListenNum = uListenNum;
	this.uCommentNum = uCommentNum;
	this.uFlowerNum = uFlowerNum;
	this.uHcNum = uHcNum;
	uForward = 0;
    }

    public FeedsCommCount(long uListenNum, long uCommentNum, long uFlowerNum,
	    long uHcNum, long uForward) {
	super();
	this.uListenNum = uListenNum;
	this.uCommentNum = uCommentNum;
	this.uFlowerNum = uFlowerNum;
	this.uHcNum = uHcNum;
	this.uForward = uForward;
    }

    @Override
    public void readFrom(c_2 _is) {
	// Each field's current value goes in with its tag and false, so values set by a constructor
	// are part of each call; tags must stay paired with writeTo.
	uListenNum = _is.f(uListenNum, 0, false);
	uCommentNum = _is.f(uCommentNum, 1, false);
	uFlowerNum = _is.f(uFlowerNum, 2, false);
	uHcNum = _is.f(uHcNum, 3, false);
	uForward = _is.f(uForward, 4, false);
    }

    @Override
    public void writeTo(d_2 _os) {
	_os.j(uListenNum, 0);
	_os.j(uCommentNum, 1);
	_os.j(uFlowerNum, 2);
	_os.j(uHcNum, 3);
	_os.j(uForward, 4);
    }
}
