/*
 * Holds one exchange entry between a source and a destination asset type, with an amount on each
 * side, and moves these four long fields in and out of a JCE stream by overriding JceStruct's
 * readFrom and writeTo. Each constructor sets a prefix of the fields in declaration order and
 * leaves the rest at zero.
 */
package torrovo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AssetExchangeRateItem extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long iSrcAssetType = 0L;
    public long iDstAssetType = 0L;
    public long uSrcAssetAmount = 0L;
    public long uDstAssetAmount = 0L;

    public AssetExchangeRateItem()
    {
    }

    public AssetExchangeRateItem(long iSrcAssetType)
    {
        this.iSrcAssetType = iSrcAssetType;
    }

    public AssetExchangeRateItem(long iSrcAssetType, long iDstAssetType)
    {
        this.iSrcAssetType = iSrcAssetType;
        this.iDstAssetType = iDstAssetType;
    }

    public AssetExchangeRateItem(long iSrcAssetType, long iDstAssetType, long uSrcAssetAmount)
    {
        this.iSrcAssetType = iSrcAssetType;
        this.iDstAssetType = iDstAssetType;
        this.uSrcAssetAmount = uSrcAssetAmount;
    }

    public AssetExchangeRateItem(long iSrcAssetType, long iDstAssetType, long uSrcAssetAmount, long uDstAssetAmount)
    {
        this.iSrcAssetType = iSrcAssetType;
        this.iDstAssetType = iDstAssetType;
        this.uSrcAssetAmount = uSrcAssetAmount;
        this.uDstAssetAmount = uDstAssetAmount;
    }

    /**
     * Each field's current value is passed in along with its number, so a field starts from its
     * default or constructor value; numbers 0 to 3 here must match writeTo or values land in the
     * wrong field.
     */
    @Override
    public void readFrom(c_2 input)
    {
        this.iSrcAssetType = input.f(this.iSrcAssetType, 0, false);
        this.iDstAssetType = input.f(this.iDstAssetType, 1, false);
        this.uSrcAssetAmount = input.f(this.uSrcAssetAmount, 2, false);
        this.uDstAssetAmount = input.f(this.uDstAssetAmount, 3, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        // All four fields are written unconditionally, in the same 0-to-3 numbering that readFrom
        // expects.
        output.j(this.iSrcAssetType, 0);
        output.j(this.iDstAssetType, 1);
        output.j(this.uSrcAssetAmount, 2);
        output.j(this.uDstAssetAmount, 3);
    }
}
