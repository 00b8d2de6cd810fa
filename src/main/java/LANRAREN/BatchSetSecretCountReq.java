/*
 * Sends a list of SetSecretItem at tag 0, which is required on read. A static one-element sample
 * list tells the reader the element type.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchSetSecretCountReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

    public ArrayList<SetSecretItem> vecSetSecretItemList = null;

    public BatchSetSecretCountReq()
    {
    }

    public BatchSetSecretCountReq(ArrayList<SetSecretItem> vecSetSecretItemList)
    {
        this.vecSetSecretItemList = vecSetSecretItemList;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Reading replaces the field with the decoded list. The sample passed in is only the
        // template, not the result.
        this.vecSetSecretItemList = (ArrayList<SetSecretItem>) _is.read(cache_vecSetSecretItemList, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Written with no null guard. The no-argument constructor leaves the list at null.
        _os.write(this.vecSetSecretItemList, 0);
    }

    public static ArrayList<SetSecretItem> cache_vecSetSecretItemList = new ArrayList<SetSecretItem>();

    static
    {
        // One default SetSecretItem gives the template its element type.
        SetSecretItem item = new SetSecretItem();
        cache_vecSetSecretItemList.add(item);
    }
}
