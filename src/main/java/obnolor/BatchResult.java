/*
 * Wraps a list of Result objects as a single required JCE field at tag 0. readFrom uses
 * cache_results, a one-element list built in the static block, as the template for the element
 * type.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchResult extends JceStruct {

    // 多个结果
    public ArrayList<Result> results;

    // Constructors
    public BatchResult() {
    }

    /**
     * The list is stored by reference, so later changes by the caller appear in the next writeTo.
     */
    public BatchResult(ArrayList<Result> results) {
        this.results = results;
    }

    // Serialization / Java serialization
    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.results = (ArrayList<Result>) jceInputStream.read(cache_results, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.results, 0);
    }

    public static ArrayList<Result> cache_results;

    static {
        cache_results = new ArrayList<Result>();
        // The sample Result only marks the element type; writeTo does not use it.
        cache_results.add(new Result());
    }
}
