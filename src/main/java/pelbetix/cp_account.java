package pelbetix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * One account of an account list response. No caller reads or sets a member of it, so it holds
 * none; a reader skips its fields.
 */
public class cp_account extends JceStruct {
    private static final long serialVersionUID = 0L;

    public cp_account() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
    }
}
