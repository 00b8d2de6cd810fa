/*
 * Holds an auth message plus an optional true name and art name at tags 0, 1 and 2. readFrom
 * passes true only for tag 0. writeTo writes auth_msg unconditionally and skips either name when
 * it is null. AuthStruct nests an instance of this class at its own tag 2.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AuthInMem
        extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String auth_msg;
    public String true_name;
    public String art_name;

    /**
     * All three fields default to empty strings rather than null.
     */
    public AuthInMem()
    {
        this.auth_msg = "";
        this.true_name = "";
        this.art_name = "";
    }

    public AuthInMem(String auth_msg)
    {
        this.true_name = "";
        this.art_name = "";
        this.auth_msg = auth_msg;
    }

    public AuthInMem(String auth_msg, String true_name)
    {
        this.art_name = "";
        this.auth_msg = auth_msg;
        this.true_name = true_name;
    }

    public AuthInMem(String auth_msg, String true_name, String art_name)
    {
        this.auth_msg = auth_msg;
        this.true_name = true_name;
        this.art_name = art_name;
    }

    @Override
    public void readFrom(c_2 jceInputStream){
        this.auth_msg = jceInputStream.y(0, true);

        this.true_name = jceInputStream.y(1, false);

        this.art_name = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // auth_msg has no null check, unlike the two name fields below.
        jceOutputStream.m(this.auth_msg, 0);
        if (this.true_name != null) {
            jceOutputStream.m(this.true_name, 1);
        }
        if (this.art_name != null) {
            jceOutputStream.m(this.art_name, 2);
        }
    }
}
