/*
 * Holds a response to a task query as a JCE struct and moves it over the wire, with one numeric
 * tag per field from 0 to 20. readFrom fills the fields from a JceInputStream, and writeTo emits
 * them to a JceOutputStream; both walk the same tag numbers in the same order. Every field is
 * optional on read, and each numeric or boolean read falls back to the field's current value when
 * its tag is absent. On write, primitives are always sent, while lists and strings are sent only
 * when non-null. The static cache_tasks list is shared by every instance and is passed to the
 * decoder as the pattern for the task list.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Each constructor adds exactly one field to the previous one, in tag order: total(0), tasks(1),
 * awardFlower(2) and so on up to isSigned(20). So the Nth parameter of the longest constructor is
 * the field at tag N-1.
 */
public class QueryTaskRsp extends JceStruct {
    /**
     * Static list with one TaskInfo, passed to readFrom's list read at tag 1 so the decoder has an
     * element of the right type to build from. It is static and public, so one list serves every
     * instance and any code can change it.
     */
    public static ArrayList<TaskInfo> cache_tasks = new ArrayList();
    private static final long serialVersionUID = 0;
    public String bigTitle;
    public String button;
    /**
     * dayLottery, newbieLottery, firstTimestamp and vipEndTime have no initializer, so they start
     * at 0. That 0 is also what readFrom keeps when tags 5, 6, 13 or 18 are missing from the
     * stream.
     */
    public long dayLottery;
    public String dayPercent;
    public long firstTimestamp;
    public long newbieLottery;
    public String newbiePercent;
    public String smallTitle;
    /**
     * Stays null unless a constructor or readFrom sets it, and writeTo leaves tag 1 out while it
     * is null.
     */
    public ArrayList<TaskInfo> tasks;
    public String taskJumpURL;
    public String todaySigninFlower;
    public long vipEndTime;
    /**
     * These initializers run before any constructor body. They are the defaults that readFrom
     * falls back to when the matching tag is absent.
     */
    public long awardFlower = 0;
    public int isNewbieFinished = 0;
    /**
     * Starts true rather than false. A stream without tag 20 therefore leaves isSigned true after
     * readFrom.
     */
    public boolean isSigned = true;
    public int isVip = 0;
    public int ret = 0;
    public String msg = "";
    public int total = 0;
    public int vipHistoryNum = 0;
    /**
     * Also starts true. Decoding a stream that lacks tag 14 keeps it true.
     */
    public boolean isExtenVip = true;

    static {
        TaskInfo taskInfo = new TaskInfo();
        cache_tasks.add(taskInfo);
    }

    /**
     * Sets every string field except msg to an empty string; msg already gets "" from its
     * initializer. A fresh instance therefore writes all string tags 3, 4, 8, 11, 15, 16, 17 and
     * 19, and leaves out only tag 1 because tasks is still null.
     */
    public QueryTaskRsp() {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
    }

    /**
     * Sets only tag 0. Every other field keeps its initializer or empty-string default, so all of
     * them except tasks are still written.
     */
    public QueryTaskRsp(int total) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
    }

    /**
     * Keeps the caller's list itself rather than building a new one, so later changes to that list
     * show up in what writeTo sends. Passing null keeps tag 1 out of the output.
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
    }

    /**
     * Adds awardFlower (tag 2). Being a primitive, it is written even when it is 0.
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks, long awardFlower) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
        this.awardFlower = awardFlower;
    }

    /**
     * The empty-string default for dayPercent is overwritten by the parameter. Passing null
     * therefore leaves dayPercent null, and writeTo then skips tag 3.
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks, long awardFlower, String dayPercent) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
        this.awardFlower = awardFlower;
        this.dayPercent = dayPercent;
    }

    /**
     * Adds newbiePercent (tag 4). As with dayPercent, a null argument makes writeTo skip its tag.
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks, long awardFlower, String dayPercent, String newbiePercent) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
        this.awardFlower = awardFlower;
        this.dayPercent = dayPercent;
        this.newbiePercent = newbiePercent;
    }

    /**
     * Adds dayLottery (tag 5), which otherwise stays 0.
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks, long awardFlower, String dayPercent, String newbiePercent, long dayLottery) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
        this.awardFlower = awardFlower;
        this.dayPercent = dayPercent;
        this.newbiePercent = newbiePercent;
        this.dayLottery = dayLottery;
    }

    /**
     * Adds newbieLottery (tag 6).
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks, long awardFlower, String dayPercent, String newbiePercent, long dayLottery, long newbieLottery) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
        this.awardFlower = awardFlower;
        this.dayPercent = dayPercent;
        this.newbiePercent = newbiePercent;
        this.dayLottery = dayLottery;
        this.newbieLottery = newbieLottery;
    }

    /**
     * Adds ret (tag 7). Its default of 0 is also what a decoded stream keeps when tag 7 is
     * missing.
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks, long awardFlower, String dayPercent, String newbiePercent, long dayLottery, long newbieLottery, int ret) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
        this.awardFlower = awardFlower;
        this.dayPercent = dayPercent;
        this.newbiePercent = newbiePercent;
        this.dayLottery = dayLottery;
        this.newbieLottery = newbieLottery;
        this.ret = ret;
    }

    /**
     * Adds msg (tag 8). Passing null replaces the "" default and removes tag 8 from the output.
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks, long awardFlower, String dayPercent, String newbiePercent, long dayLottery, long newbieLottery, int ret, String msg) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
        this.awardFlower = awardFlower;
        this.dayPercent = dayPercent;
        this.newbiePercent = newbiePercent;
        this.dayLottery = dayLottery;
        this.newbieLottery = newbieLottery;
        this.ret = ret;
        this.msg = msg;
    }

    /**
     * Adds vipHistoryNum (tag 9).
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks, long awardFlower, String dayPercent, String newbiePercent, long dayLottery, long newbieLottery, int ret, String msg, int vipHistoryNum) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
        this.awardFlower = awardFlower;
        this.dayPercent = dayPercent;
        this.newbiePercent = newbiePercent;
        this.dayLottery = dayLottery;
        this.newbieLottery = newbieLottery;
        this.ret = ret;
        this.msg = msg;
        this.vipHistoryNum = vipHistoryNum;
    }

    /**
     * Adds isVip (tag 10), an int rather than a boolean.
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks, long awardFlower, String dayPercent, String newbiePercent, long dayLottery, long newbieLottery, int ret, String msg, int vipHistoryNum, int isVip) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
        this.awardFlower = awardFlower;
        this.dayPercent = dayPercent;
        this.newbiePercent = newbiePercent;
        this.dayLottery = dayLottery;
        this.newbieLottery = newbieLottery;
        this.ret = ret;
        this.msg = msg;
        this.vipHistoryNum = vipHistoryNum;
        this.isVip = isVip;
    }

    /**
     * Adds taskJumpURL (tag 11). As with the other strings, it is first set to "" and then
     * replaced by the argument, null included.
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks, long awardFlower, String dayPercent, String newbiePercent, long dayLottery, long newbieLottery, int ret, String msg, int vipHistoryNum, int isVip, String taskJumpURL) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
        this.awardFlower = awardFlower;
        this.dayPercent = dayPercent;
        this.newbiePercent = newbiePercent;
        this.dayLottery = dayLottery;
        this.newbieLottery = newbieLottery;
        this.ret = ret;
        this.msg = msg;
        this.vipHistoryNum = vipHistoryNum;
        this.isVip = isVip;
        this.taskJumpURL = taskJumpURL;
    }

    /**
     * Adds isNewbieFinished (tag 12), also an int.
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks, long awardFlower, String dayPercent, String newbiePercent, long dayLottery, long newbieLottery, int ret, String msg, int vipHistoryNum, int isVip, String taskJumpURL, int isNewbieFinished) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
        this.awardFlower = awardFlower;
        this.dayPercent = dayPercent;
        this.newbiePercent = newbiePercent;
        this.dayLottery = dayLottery;
        this.newbieLottery = newbieLottery;
        this.ret = ret;
        this.msg = msg;
        this.vipHistoryNum = vipHistoryNum;
        this.isVip = isVip;
        this.taskJumpURL = taskJumpURL;
        this.isNewbieFinished = isNewbieFinished;
    }

    /**
     * Adds firstTimestamp (tag 13), stored as a long exactly as passed.
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks, long awardFlower, String dayPercent, String newbiePercent, long dayLottery, long newbieLottery, int ret, String msg, int vipHistoryNum, int isVip, String taskJumpURL, int isNewbieFinished, long firstTimestamp) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
        this.awardFlower = awardFlower;
        this.dayPercent = dayPercent;
        this.newbiePercent = newbiePercent;
        this.dayLottery = dayLottery;
        this.newbieLottery = newbieLottery;
        this.ret = ret;
        this.msg = msg;
        this.vipHistoryNum = vipHistoryNum;
        this.isVip = isVip;
        this.taskJumpURL = taskJumpURL;
        this.isNewbieFinished = isNewbieFinished;
        this.firstTimestamp = firstTimestamp;
    }

    /**
     * Adds isExtenVip (tag 14). Any constructor shorter than this one leaves it at its true
     * default.
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks, long awardFlower, String dayPercent, String newbiePercent, long dayLottery, long newbieLottery, int ret, String msg, int vipHistoryNum, int isVip, String taskJumpURL, int isNewbieFinished, long firstTimestamp, boolean isExtenVip) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
        this.awardFlower = awardFlower;
        this.dayPercent = dayPercent;
        this.newbiePercent = newbiePercent;
        this.dayLottery = dayLottery;
        this.newbieLottery = newbieLottery;
        this.ret = ret;
        this.msg = msg;
        this.vipHistoryNum = vipHistoryNum;
        this.isVip = isVip;
        this.taskJumpURL = taskJumpURL;
        this.isNewbieFinished = isNewbieFinished;
        this.firstTimestamp = firstTimestamp;
        this.isExtenVip = isExtenVip;
    }

    /**
     * Adds bigTitle (tag 15).
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks, long awardFlower, String dayPercent, String newbiePercent, long dayLottery, long newbieLottery, int ret, String msg, int vipHistoryNum, int isVip, String taskJumpURL, int isNewbieFinished, long firstTimestamp, boolean isExtenVip, String bigTitle) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
        this.awardFlower = awardFlower;
        this.dayPercent = dayPercent;
        this.newbiePercent = newbiePercent;
        this.dayLottery = dayLottery;
        this.newbieLottery = newbieLottery;
        this.ret = ret;
        this.msg = msg;
        this.vipHistoryNum = vipHistoryNum;
        this.isVip = isVip;
        this.taskJumpURL = taskJumpURL;
        this.isNewbieFinished = isNewbieFinished;
        this.firstTimestamp = firstTimestamp;
        this.isExtenVip = isExtenVip;
        this.bigTitle = bigTitle;
    }

    /**
     * Adds smallTitle (tag 16).
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks, long awardFlower, String dayPercent, String newbiePercent, long dayLottery, long newbieLottery, int ret, String msg, int vipHistoryNum, int isVip, String taskJumpURL, int isNewbieFinished, long firstTimestamp, boolean isExtenVip, String bigTitle, String smallTitle) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
        this.awardFlower = awardFlower;
        this.dayPercent = dayPercent;
        this.newbiePercent = newbiePercent;
        this.dayLottery = dayLottery;
        this.newbieLottery = newbieLottery;
        this.ret = ret;
        this.msg = msg;
        this.vipHistoryNum = vipHistoryNum;
        this.isVip = isVip;
        this.taskJumpURL = taskJumpURL;
        this.isNewbieFinished = isNewbieFinished;
        this.firstTimestamp = firstTimestamp;
        this.isExtenVip = isExtenVip;
        this.bigTitle = bigTitle;
        this.smallTitle = smallTitle;
    }

    /**
     * Adds button (tag 17).
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks, long awardFlower, String dayPercent, String newbiePercent, long dayLottery, long newbieLottery, int ret, String msg, int vipHistoryNum, int isVip, String taskJumpURL, int isNewbieFinished, long firstTimestamp, boolean isExtenVip, String bigTitle, String smallTitle, String button) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
        this.awardFlower = awardFlower;
        this.dayPercent = dayPercent;
        this.newbiePercent = newbiePercent;
        this.dayLottery = dayLottery;
        this.newbieLottery = newbieLottery;
        this.ret = ret;
        this.msg = msg;
        this.vipHistoryNum = vipHistoryNum;
        this.isVip = isVip;
        this.taskJumpURL = taskJumpURL;
        this.isNewbieFinished = isNewbieFinished;
        this.firstTimestamp = firstTimestamp;
        this.isExtenVip = isExtenVip;
        this.bigTitle = bigTitle;
        this.smallTitle = smallTitle;
        this.button = button;
    }

    /**
     * Adds vipEndTime (tag 18), stored as a long exactly as passed.
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks, long awardFlower, String dayPercent, String newbiePercent, long dayLottery, long newbieLottery, int ret, String msg, int vipHistoryNum, int isVip, String taskJumpURL, int isNewbieFinished, long firstTimestamp, boolean isExtenVip, String bigTitle, String smallTitle, String button, long vipEndTime) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
        this.awardFlower = awardFlower;
        this.dayPercent = dayPercent;
        this.newbiePercent = newbiePercent;
        this.dayLottery = dayLottery;
        this.newbieLottery = newbieLottery;
        this.ret = ret;
        this.msg = msg;
        this.vipHistoryNum = vipHistoryNum;
        this.isVip = isVip;
        this.taskJumpURL = taskJumpURL;
        this.isNewbieFinished = isNewbieFinished;
        this.firstTimestamp = firstTimestamp;
        this.isExtenVip = isExtenVip;
        this.bigTitle = bigTitle;
        this.smallTitle = smallTitle;
        this.button = button;
        this.vipEndTime = vipEndTime;
    }

    /**
     * Adds todaySigninFlower (tag 19), a string that goes out only when non-null.
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks, long awardFlower, String dayPercent, String newbiePercent, long dayLottery, long newbieLottery, int ret, String msg, int vipHistoryNum, int isVip, String taskJumpURL, int isNewbieFinished, long firstTimestamp, boolean isExtenVip, String bigTitle, String smallTitle, String button, long vipEndTime, String todaySigninFlower) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
        this.awardFlower = awardFlower;
        this.dayPercent = dayPercent;
        this.newbiePercent = newbiePercent;
        this.dayLottery = dayLottery;
        this.newbieLottery = newbieLottery;
        this.ret = ret;
        this.msg = msg;
        this.vipHistoryNum = vipHistoryNum;
        this.isVip = isVip;
        this.taskJumpURL = taskJumpURL;
        this.isNewbieFinished = isNewbieFinished;
        this.firstTimestamp = firstTimestamp;
        this.isExtenVip = isExtenVip;
        this.bigTitle = bigTitle;
        this.smallTitle = smallTitle;
        this.button = button;
        this.vipEndTime = vipEndTime;
        this.todaySigninFlower = todaySigninFlower;
    }

    /**
     * Sets every field, tags 0 through 20. This is the only constructor that can make isSigned
     * false; all the others leave it true.
     */
    public QueryTaskRsp(int total, ArrayList<TaskInfo> tasks, long awardFlower, String dayPercent, String newbiePercent, long dayLottery, long newbieLottery, int ret, String msg, int vipHistoryNum, int isVip, String taskJumpURL, int isNewbieFinished, long firstTimestamp, boolean isExtenVip, String bigTitle, String smallTitle, String button, long vipEndTime, String todaySigninFlower, boolean isSigned) {
        this.taskJumpURL = "";
        this.dayPercent = "";
        this.newbiePercent = "";
        this.todaySigninFlower = "";
        this.bigTitle = "";
        this.smallTitle = "";
        this.button = "";
        this.total = total;
        this.tasks = tasks;
        this.awardFlower = awardFlower;
        this.dayPercent = dayPercent;
        this.newbiePercent = newbiePercent;
        this.dayLottery = dayLottery;
        this.newbieLottery = newbieLottery;
        this.ret = ret;
        this.msg = msg;
        this.vipHistoryNum = vipHistoryNum;
        this.isVip = isVip;
        this.taskJumpURL = taskJumpURL;
        this.isNewbieFinished = isNewbieFinished;
        this.firstTimestamp = firstTimestamp;
        this.isExtenVip = isExtenVip;
        this.bigTitle = bigTitle;
        this.smallTitle = smallTitle;
        this.button = button;
        this.vipEndTime = vipEndTime;
        this.todaySigninFlower = todaySigninFlower;
        this.isSigned = isSigned;
    }

    /**
     * Every read passes false for the required flag, so a stream missing any tag decodes without
     * failing. For example, a stream holding only tags 0 and 7 updates total and ret, and
     * awardFlower keeps whatever value it had before the call.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is passed as the default, so the result depends on the object's
        // state before readFrom. Decoding into a reused instance can carry old values through for
        // tags that are absent.
        this.total = jceInputStream.read(this.total, 0, false);
        // cache_tasks serves as the type pattern, and the result is cast from a raw list. Tag 1
        // must hold a list of TaskInfo for this cast to match what is stored.
        this.tasks = (ArrayList) jceInputStream.read(cache_tasks, 1, false);
        this.awardFlower = jceInputStream.read(this.awardFlower, 2, false);
        // The string reads take no current value. What an absent string tag yields therefore comes
        // from the stream reader rather than from the field's previous contents.
        this.dayPercent = jceInputStream.readString(3, false);
        this.newbiePercent = jceInputStream.readString(4, false);
        this.dayLottery = jceInputStream.read(this.dayLottery, 5, false);
        this.newbieLottery = jceInputStream.read(this.newbieLottery, 6, false);
        this.ret = jceInputStream.read(this.ret, 7, false);
        this.msg = jceInputStream.readString(8, false);
        this.vipHistoryNum = jceInputStream.read(this.vipHistoryNum, 9, false);
        this.isVip = jceInputStream.read(this.isVip, 10, false);
        this.taskJumpURL = jceInputStream.readString(11, false);
        this.isNewbieFinished = jceInputStream.read(this.isNewbieFinished, 12, false);
        this.firstTimestamp = jceInputStream.read(this.firstTimestamp, 13, false);
        // Reads tag 14 with the current isExtenVip as fallback, so a new instance keeps true when
        // the tag is absent.
        this.isExtenVip = jceInputStream.read(this.isExtenVip, 14, false);
        this.bigTitle = jceInputStream.readString(15, false);
        this.smallTitle = jceInputStream.readString(16, false);
        this.button = jceInputStream.readString(17, false);
        this.vipEndTime = jceInputStream.read(this.vipEndTime, 18, false);
        this.todaySigninFlower = jceInputStream.readString(19, false);
        // The last tag read; it mirrors the final write in writeTo. A tag added later needs a
        // matching line in both methods under the same number.
        this.isSigned = jceInputStream.read(this.isSigned, 20, false);
    }

    /**
     * Tag numbers here must match readFrom and whatever peer decodes this struct. Renumbering one
     * side shifts every later field into the wrong slot.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitive fields go out unconditionally, so zeros and false are encoded too rather than
        // left implied.
        jceOutputStream.write(this.total, 0);
        // Lists and strings are written only when non-null. A null field is just absent from the
        // output, and the reader then falls back as described in readFrom.
        if (this.tasks != null) {
            jceOutputStream.write(this.tasks, 1);
        }
        jceOutputStream.write(this.awardFlower, 2);
        // dayPercent defaults to "", so the skip only happens when a caller has stored null,
        // through a constructor or direct field access.
        if (this.dayPercent != null) {
            jceOutputStream.write(this.dayPercent, 3);
        }
        if (this.newbiePercent != null) {
            jceOutputStream.write(this.newbiePercent, 4);
        }
        jceOutputStream.write(this.dayLottery, 5);
        jceOutputStream.write(this.newbieLottery, 6);
        jceOutputStream.write(this.ret, 7);
        // msg also starts as "" from its initializer. It is skipped only if null was set
        // explicitly.
        if (this.msg != null) {
            jceOutputStream.write(this.msg, 8);
        }
        jceOutputStream.write(this.vipHistoryNum, 9);
        jceOutputStream.write(this.isVip, 10);
        if (this.taskJumpURL != null) {
            jceOutputStream.write(this.taskJumpURL, 11);
        }
        jceOutputStream.write(this.isNewbieFinished, 12);
        jceOutputStream.write(this.firstTimestamp, 13);
        // isExtenVip is always written, so a receiver sees the sender's actual value rather than
        // its own default.
        jceOutputStream.write(this.isExtenVip, 14);
        if (this.bigTitle != null) {
            jceOutputStream.write(this.bigTitle, 15);
        }
        if (this.smallTitle != null) {
            jceOutputStream.write(this.smallTitle, 16);
        }
        if (this.button != null) {
            jceOutputStream.write(this.button, 17);
        }
        // vipEndTime is written as a long even when it is 0.
        jceOutputStream.write(this.vipEndTime, 18);
        if (this.todaySigninFlower != null) {
            jceOutputStream.write(this.todaySigninFlower, 19);
        }
        // isSigned closes the struct at tag 20 and is always written, true or false.
        jceOutputStream.write(this.isSigned, 20);
    }
}
