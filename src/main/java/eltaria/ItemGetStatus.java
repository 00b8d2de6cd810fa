/*
 * Carries an int status and a date string through a JCE stream, status under tag 0 and date under
 * tag 1, and each constructor fills any field it is not given with 0 or a non-null string.
 */
package eltaria;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ItemGetStatus extends JceStruct
{
    private static final long serialVersionUID = 0;
    public String date;
    public int status;

    public ItemGetStatus() {
        this.status = 0;
        this.date = "";
    }

    public ItemGetStatus(final int status) {
        this.date = "";
        this.status = status;
    }

    public ItemGetStatus(final int status, final String date) {
        this.status = status;
        this.date = date;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.status = jceInputStream.e(this.status, 0, false);
        this.date = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.i(this.status, 0);
        // Only date is guarded, so a null date is left out of the output while status is always
        // written.
        if (this.date != null) {
            jceOutputStream.m(this.date, 1);
        }
    }
}
