/*
 * Holds the reply to an add-comment request: a result struct on tag 0 and the comment id on tag 1,
 * both required on read, plus an optional total count on tag 2.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 添加评论
 **/
public class AddCommentRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Result cache_result;

    /**
     * = 处理结果
     */
    public Result result = null;
    /**
     * = 评论的id
     */
    public int iCommentId = 0;
    /**
     * = 最新评论总数
     */
    public int iTotalcount = 0;

    public AddCommentRsp(Result result, int iCommentId, int iTotalcount) {
        this.result = result;
        this.iCommentId = iCommentId;
        this.iTotalcount = iTotalcount;
    }

    public AddCommentRsp() {
    }

    public AddCommentRsp(Result result) {
        this.result = result;
    }

    public AddCommentRsp(Result result, int iCommentId) {
        this.result = result;
        this.iCommentId = iCommentId;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.result = (Result) _is.read(cache_result, 0, true);
        this.iCommentId = _is.read(this.iCommentId, 1, true);
        // An absent tag 2 keeps the current iTotalcount, which is 0 on a fresh object.
        this.iTotalcount = _is.read(this.iTotalcount, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // All three tags are written unconditionally; result has no null check, unlike the
        // optional fields in the request types.
        _os.write(this.result, 0);
        _os.write(this.iCommentId, 1);
        _os.write(this.iTotalcount, 2);
    }

    static {
        // Template instance that readFrom passes to the stream to decode tag 0.
        cache_result = new Result();
    }
}
