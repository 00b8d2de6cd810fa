/*
 * Pairs two strings, a user id and a mike id, carried under tags 0 and 1; both default to empty
 * strings, and writeTo skips each one when it is null.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class MikeUser extends JceStruct {
    public String strUid;

    public String strMikeId;

    public MikeUser() {
        this.strUid = "";
        this.strMikeId = "";
    }

    public MikeUser(String strUid, String strMikeId) {
        this.strUid = strUid;
        this.strMikeId = strMikeId;
    }

    /**
     * Each read replaces its string outright with the stream call's result for that tag.
     */
    public void readFrom(c_2 jceInputStream) {
        this.strUid = jceInputStream.y(0, false);
        this.strMikeId = jceInputStream.y(1, false);
    }

    public void writeTo(d_2 jceOutputStream) {
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.m(strUid, 0);
        }
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.m(strMikeId, 1);
        }
    }
}
