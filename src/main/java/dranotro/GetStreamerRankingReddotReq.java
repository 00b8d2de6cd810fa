/*
 * Request for the streamer ranking red-dot check. It has no payload beyond a single placeholder
 * int, which both readFrom and writeTo place under number 255 rather than 0.
 */
package dranotro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 判断主播榜单红点展示
 */
public class GetStreamerRankingReddotReq extends JceStruct {
    private static final long serialVersionUID = 0;

    public int iPlaceholder = 0;

    public GetStreamerRankingReddotReq() {
	
    }

    public GetStreamerRankingReddotReq(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.iPlaceholder = inputStream.e(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.iPlaceholder, 255);
    }
}
