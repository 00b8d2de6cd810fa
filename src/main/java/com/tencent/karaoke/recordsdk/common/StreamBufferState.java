/*
 * Two buffer states, each holding a mutable begin/end range. Enum constants are singletons, so a
 * setBegin or setEnd call is seen by every user of that constant.
 */
package com.tencent.karaoke.recordsdk.common;

public enum StreamBufferState {
    Normal(0, 0),
    Block(0, 0);
    
    public long begin;
    public long end;

    StreamBufferState(long begin, long end) {
        this.begin = begin;
        this.end = end;
    }

    /**
     * For example, begin 100 and end 250 give 150. Setting end below begin yields a negative
     * length.
     */
    public long getLength() {
        return this.end - this.begin;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    @Override
    public String toString() {
        return "StreamBufferState{begin=" + this.begin + ", end=" + this.end + '}';
    }
}
