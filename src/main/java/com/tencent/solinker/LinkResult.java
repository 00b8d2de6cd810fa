package com.tencent.solinker;

/**
 * Result of linking one library, handed to SoLoader2 and the LoadListener. Code 100 means the
 * library file is in place and can be loaded.
 */
public class LinkResult {
    private final String libName;
    private int code;
    private int stage;
    private String message = "";
    private long waitTime;
    private long costTime;
    private int attempts;
    private boolean sync;
    private boolean finished;

    public LinkResult(String libName) {
        this.libName = libName;
    }

    public LinkResult withCode(int code) {
        this.code = code;
        return this;
    }

    public LinkResult withStage(int stage) {
        this.stage = stage;
        return this;
    }

    public LinkResult withMessage(String message) {
        this.message = message;
        return this;
    }

    public LinkResult withWaitTime(long waitTime) {
        this.waitTime = waitTime;
        return this;
    }

    public LinkResult setStage(int stage) {
        return withStage(stage);
    }

    public LinkResult setResultCode(int code) {
        return withCode(code);
    }

    public LinkResult setDetail(String detail) {
        return withMessage(detail);
    }

    public LinkResult setAttempts(int attempts) {
        this.attempts = attempts;
        return this;
    }

    public LinkResult setCostMillis(long costTime) {
        this.costTime = costTime;
        return this;
    }

    public LinkResult setFinished(boolean finished) {
        this.finished = finished;
        return this;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    /**
     * A result is loaded once; a finished one is not handed to the loader again.
     */
    public boolean needsLoad() {
        return !finished;
    }

    public String getLibName() {
        return libName;
    }

    public int getCode() {
        return code;
    }

    /**
     * The stage that produced the result: 1 a link task, 2 an installed or checked file, 3 no
     * config.
     */
    public int getExtraCode() {
        return stage;
    }

    public String getMessage() {
        return message;
    }

    public String getDetail() {
        return message;
    }

    public long getCostTime() {
        return costTime;
    }

    public String getInfo() {
        return "stage:" + stage + " attempts:" + attempts + " sync:" + sync + " waitTime:" + waitTime
                + " costTime:" + costTime + " message:" + message;
    }

    @Override
    public String toString() {
        return "LinkResult{" + libName + " code:" + code + " " + getInfo() + "}";
    }
}
