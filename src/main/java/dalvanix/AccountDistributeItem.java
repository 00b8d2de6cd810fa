/*
 * Holds one account-distribution record of eight fields and converts it to and from a tagged JCE
 * stream. readFrom fills the fields from tags 0 to 7 and writeTo emits the same tags in the same
 * order, so both methods and the remote peer must agree on each tag number and its type.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class AccountDistributeItem extends JceStruct
{
	public int iStage = 0;
	public long uSourcePlatApp = 0L;
	public String strUid = "";
	public long uDstPlatApp = 0L;
	public String strDstUid = "";
	public String strCategory = "";
	public long uSex = 0L;
	public long uAge = 0L;

    public AccountDistributeItem()
    {
    }

    public AccountDistributeItem(int iStage, long uSourcePlatApp, String strUid, long uDstPlatApp, String strDstUid, String strCategory, long uSex, long uAge)
    {
        this.iStage = iStage;
        this.uSourcePlatApp = uSourcePlatApp;
        this.strUid = strUid;
        this.uDstPlatApp = uDstPlatApp;
        this.strDstUid = strDstUid;
        this.strCategory = strCategory;
        this.uSex = uSex;
        this.uAge = uAge;
    }

	@Override
    public void readFrom(c_2 jceInputStream)
    {
        // Numeric reads pass the field's current value along with the tag, while string reads pass
        // only the tag, so each string field takes whatever that call returns.
        this.iStage = jceInputStream.e(this.iStage, 0, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 1, false);
        this.strUid = jceInputStream.y(2, false);
        this.uDstPlatApp = jceInputStream.f(this.uDstPlatApp, 3, false);
        this.strDstUid = jceInputStream.y(4, false);
        this.strCategory = jceInputStream.y(5, false);
        this.uSex = jceInputStream.f(this.uSex, 6, false);
        this.uAge = jceInputStream.f(this.uAge, 7, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // The int at tag 0 and the longs at tags 1, 3, 6 and 7 are always written, even when zero.
        jceOutputStream.i(this.iStage, 0);
        jceOutputStream.j(this.uSourcePlatApp, 1);
        // A null string is not written at all, so tag 2 is then absent from the output; the same
        // guard applies to tags 4 and 5.
        if (this.strUid != null) {
            jceOutputStream.m(this.strUid, 2);
        }
        jceOutputStream.j(this.uDstPlatApp, 3);
        if (this.strDstUid != null) {
            jceOutputStream.m(this.strDstUid, 4);
        }
        if (this.strCategory != null) {
            jceOutputStream.m(this.strCategory, 5);
        }
        jceOutputStream.j(this.uSex, 6);
        jceOutputStream.j(this.uAge, 7);
    }
}
