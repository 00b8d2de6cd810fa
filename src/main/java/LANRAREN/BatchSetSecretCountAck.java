/*
 * Holds an int result at tag 0 and a list of SetSecretResult at tag 1. Both are required when read
 * and both are written without checks. The list is decoded against cache_vecSetSecretResult, a
 * static one-element sample built when the class loads.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchSetSecretCountAck extends JceStruct
{
	private static final long serialVersionUID = 0L;

    public int result = 0;
    public ArrayList<SetSecretResult> vecSetSecretResult = null;

    public BatchSetSecretCountAck()
    {
    }

    public BatchSetSecretCountAck(int result)
    {
        this.result = result;
    }

    public BatchSetSecretCountAck(int result, ArrayList<SetSecretResult> vecSetSecretResult)
    {
        this.result = result;
        this.vecSetSecretResult = vecSetSecretResult;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.result = _is.read(this.result, 0, true);
        // The cast only restores the generic type. The element type actually decoded comes from
        // the sample list.
        this.vecSetSecretResult = (ArrayList<SetSecretResult>) _is.read(cache_vecSetSecretResult, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.result, 0);
        // vecSetSecretResult stays null unless the two-argument constructor or readFrom sets it,
        // and it is written with no null guard.
        _os.write(this.vecSetSecretResult, 1);
    }

    public static ArrayList<SetSecretResult> cache_vecSetSecretResult = new ArrayList<SetSecretResult>();

    static
    {
        // One default SetSecretResult is enough to act as the element template.
        SetSecretResult secretResult = new SetSecretResult();
        cache_vecSetSecretResult.add(secretResult);
    }
}
