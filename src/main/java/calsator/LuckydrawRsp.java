/*
 * Holds a draw result code and an optional WinAward, and moves them through a JCE stream under
 * tags 0 and 1.
 */
package calsator;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import beldatia.WinAward;

public class LuckydrawRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * This object is public, mutable and shared by all instances, and readFrom hands this same
     * object to the stream for tag 1, so replacing it changes every later read.
     */
    public static WinAward cache_stWinAward = new WinAward();
    public int iDrawResult;
    public WinAward stWinAward;

    public LuckydrawRsp() {
        this.iDrawResult = 0;
        this.stWinAward = null;
    }

    public LuckydrawRsp(int iDrawResult) {
        this.stWinAward = null;
        this.iDrawResult = iDrawResult;
    }

    public LuckydrawRsp(int iDrawResult, WinAward stWinAward) {
        this.iDrawResult = iDrawResult;
        this.stWinAward = stWinAward;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iDrawResult = jceInputStream.e(this.iDrawResult, 0, false);
        // The stream result is cast to WinAward, and whatever comes back becomes stWinAward.
        this.stWinAward = (WinAward) jceInputStream.g(cache_stWinAward, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iDrawResult, 0);
        WinAward winAward = this.stWinAward;
        // With no award, tag 1 is left out, so the output carries only the result code.
        if (winAward != null) {
            jceOutputStream.k(winAward, 1);
        }
    }
}
