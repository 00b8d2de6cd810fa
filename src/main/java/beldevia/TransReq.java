/*
 * Pairs an int id with a list of InputUrl entries, serialised as a JCE struct with the id at tag 0
 * and the list at tag 1. Each list element is encoded and decoded through InputUrl's own writeTo
 * and readFrom.
 */
package beldevia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class TransReq extends JceStruct {
    public int appid;
    public ArrayList<InputUrl> input_files;
    private static final long serialVersionUID = 0L;
    public static ArrayList<InputUrl> cache_input_files;

    static {
        // One default InputUrl is kept so the stream's generic read can learn the element type. An
        // empty template list would give it nothing to decode against.
        ArrayList<InputUrl> inputFiles = new ArrayList<>();
        cache_input_files = inputFiles;
        inputFiles.add(new InputUrl());
    }

    public TransReq() {
        this.appid = 0;
        this.input_files = null;
    }

    public TransReq(int appid) {
        this.input_files = null;
        this.appid = appid;
    }

    public TransReq(int appid, ArrayList<InputUrl> input_files) {
        this.appid = appid;
        this.input_files = input_files;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current appid as the default means an absent tag 0 leaves the field
        // unchanged, for example 0 after the no-arg constructor.
        this.appid = jceInputStream.read(this.appid, 0, false);
        this.input_files = (ArrayList) jceInputStream.read(cache_input_files, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // appid is a primitive and is always written, even when it is 0, while a null list is
        // skipped.
        jceOutputStream.write(this.appid, 0);
        ArrayList<InputUrl> input_files = this.input_files;
        if (input_files != null) {
            jceOutputStream.write(input_files, 1);
        }
    }
}
