/*
 * Carries a single long count under tag 0. It is always written, and it is read with its current
 * value passed in, which is 0 after the no-argument constructor.
 */
package telnomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRoomRobotStatRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uRobotNum;

    public GetRoomRobotStatRsp() {
        this.uRobotNum = 0;
    }

    public GetRoomRobotStatRsp(long uRobotNum) {
        this.uRobotNum = uRobotNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uRobotNum = jceInputStream.f(this.uRobotNum, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uRobotNum, 0);
    }
}
