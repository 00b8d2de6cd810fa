/*
 * Pairs a result string with a float score as optional JCE tags 0 and 1. A null result is left out
 * on write, while the score is always written.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryRewriteFinalItem extends JceStruct
{
    public String result;
    public float score;
    public QueryRewriteFinalItem()
    {
        this.result = "";
        this.score = 0.0F;
    }

    public QueryRewriteFinalItem(String result)
    {
        this.score = 0.0F;
        this.result = result;
    }

    public QueryRewriteFinalItem(String result, float score)
    {
        this.result = result;
        this.score = score;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // An absent tag 1 keeps the current score, 0.0 on a default object, while result takes
        // whatever readString returns.
        this.result = _is.readString(0, false);
        this.score = _is.read(this.score, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (this.result != null) {
            _os.write(this.result, 0);
        }
        _os.write(this.score, 1);
    }

    private static final long serialVersionUID = 0L;
}
