/*
 * Carries one dial lottery id as a single long field, read and written under tag 0.
 */
package quavora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetLotteryRuleReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uDialLotteryId = 0L;

    public GetLotteryRuleReq()
    {
    }

    public GetLotteryRuleReq( long uDialLotteryId )
    {
        this.uDialLotteryId = uDialLotteryId;
    }

    @Override
    public void readFrom( c_2 inputStream )
    {
        this.uDialLotteryId = inputStream.f( this.uDialLotteryId, 0, false );
    }

    /**
     * Always writes tag 0, even when the id is still its default of 0.
     */
    @Override
    public void writeTo( d_2 outputStream )
    {
        outputStream.j( this.uDialLotteryId, 0 );
    }
}
