/*
 * Asks for a random room with two ints, from_page under tag 0 and emGameType under tag 1. Both are
 * primitives, so writeTo always emits both and readFrom passes their current values.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/*
 * 随机房间请求结构
 */
public class GetRandomRoomReq extends JceStruct {

    public static int cache_emGameType;
    private static final long serialVersionUID = 0L;

    public int from_page; /* 拉取页码 */
    public int emGameType; /* !<游戏类型 */

    /**
     * Sets both fields to 0, so a default request writes 0 for each tag.
     */
    public GetRandomRoomReq() {
        this.from_page = 0;
        this.emGameType = 0;
    }

    public GetRandomRoomReq(int from_page) {
        this.from_page = from_page;
        this.emGameType = 0;
    }

    public GetRandomRoomReq(int from_page, int emGameType) {
        this.from_page = from_page;
        this.emGameType = emGameType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.from_page = jceInputStream.e(this.from_page, 0, false);
        this.emGameType = jceInputStream.e(this.emGameType, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.from_page, 0);
        jceOutputStream.i(this.emGameType, 1);
    }
}
