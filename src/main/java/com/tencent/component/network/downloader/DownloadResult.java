/*
 * Carries the outcome of one download: its url and key, the file path, and three parts. Status
 * holds the state and error code, Process the start, end and duration, and Content what was
 * received. The result crosses process boundaries as an Android Parcelable, so writeToParcel and
 * the Parcel constructor must keep the same field order, and each nested part writes and reads its
 * own fields in turn. The tag, the exception, the payload and the Content fields contentType,
 * realSize and clientIp are not written. reset clears the three parts but keeps url, urlKey,
 * filePath, tag and extra.
 */
package com.tencent.component.network.downloader;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import hiltinternal.Preconditions;
import net.norvilor.DownloadExtra;

public final class DownloadResult implements Parcelable {
    /**
     * Required by Android to rebuild results from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<DownloadResult> CREATOR;

    public String extra;

    public String filePath;

    public DownloadExtra tag;

    public Content content;

    public Process process;

    public Status status;

    public String url;

    public String urlKey;

    static {
        CREATOR = new Creator<DownloadResult>() {
            public DownloadResult createFromParcel(Parcel source) {
                return new DownloadResult(source);
            }

            public DownloadResult[] newArray(int size) {
                return new DownloadResult[size];
            }
        };
    }

    /**
     * Fails the Preconditions check on a null or empty url. The three parts start with their
     * defaults, so a fresh result already reports success.
     */
    public DownloadResult(String url2) {
        this.status = new Status();
        this.process = new Process();
        this.content = new Content();
        Preconditions.checkArgument(!TextUtils.isEmpty(url2));
        this.url = url2;
    }

    public final String getUrl() {
        return this.url;
    }

    public int describeContents() {
        return 0;
    }

    public void reset() {
        this.status.reset();
        this.process.reset();
        this.content.reset();
    }

    public Status getStatus() {
        return this.status;
    }

    public Process getProcess() {
        return this.process;
    }

    public Content getContent() {
        return this.content;
    }

    /** The content, the process and the status under the short names the download tasks call. */
    public Content b() {
        return this.content;
    }

    public Process e() {
        return this.process;
    }

    public Status g() {
        return this.status;
    }

    public final void setFilePath(String path) {
        this.filePath = path;
    }

    public String getUrlKey() {
        return this.urlKey;
    }

    public final void setUrlKey(String urlKey2) {
        this.urlKey = urlKey2;
    }

    public final void setTag(DownloadExtra tag2) {
        this.tag = tag2;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; the nested parts are rebuilt
     * through their own CREATORs and replace the defaults set just above. With a null parcel every
     * field keeps its default and url stays null, since the empty-url check of the other
     * constructor is not run here.
     */
    public DownloadResult(Parcel in) {
        this.status = new Status();
        this.process = new Process();
        this.content = new Content();
        if (in != null) {
            this.url = in.readString();
            this.urlKey = in.readString();
            this.status = Status.CREATOR.createFromParcel(in);
            this.process = Process.CREATOR.createFromParcel(in);
            this.content = Content.CREATOR.createFromParcel(in);
            this.filePath = in.readString();
            this.extra = in.readString();
        }
    }

    /**
     * A null dest writes nothing. Changing the order or adding a field here needs the same change
     * in the Parcel constructor, or every later field is read from the wrong position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (dest != null) {
            dest.writeString(this.url);
            dest.writeString(this.urlKey);
            this.status.writeToParcel(dest, flags);
            this.process.writeToParcel(dest, flags);
            this.content.writeToParcel(dest, flags);
            dest.writeString(this.filePath);
            dest.writeString(this.extra);
        }
    }

    public static final class Process implements Parcelable {
        public static final Parcelable.Creator<Process> CREATOR = new Parcelable.Creator<Process>() {
            public Process createFromParcel(Parcel source) {
                return new Process(source);
            }

            public Process[] newArray(int size) {
                return new Process[size];
            }
        };

        public long duration;

        public long startTime;

        public long endTime;

        public Process() {
        }

        public int describeContents() {
            return 0;
        }

        public void reset() {
            this.startTime = 0;
            this.endTime = 0;
            this.duration = 0;
        }

        /**
         * Duration is derived, not checked: setTimes(1000, 1250) stores 250, and an end before the
         * start gives a negative duration.
         */
        public void setTimes(long startTime2, long endTime2) {
            this.startTime = startTime2;
            this.endTime = endTime2;
            this.duration = endTime2 - startTime2;
        }

        public void c(long startTime2, long endTime2) {
            setTimes(startTime2, endTime2);
        }

        /**
         * Reads start, end and duration in the order writeToParcel writes them; duration is taken
         * as stored, not recomputed.
         */
        public Process(Parcel in) {
            if (in != null) {
                this.startTime = in.readLong();
                this.endTime = in.readLong();
                this.duration = in.readLong();
            }
        }

        public void writeToParcel(Parcel dest, int flags) {
            if (dest != null) {
                dest.writeLong(this.startTime);
                dest.writeLong(this.endTime);
                dest.writeLong(this.duration);
            }
        }
    }

    /**
     * State codes as used here: 1 running, 2 success, 3 failed, 4 retrying. A new or reset Status
     * is state 2 with errorCode 1.
     */
    public static final class Status implements Parcelable {
        public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
            public Status createFromParcel(Parcel source) {
                return new Status(source);
            }

            public Status[] newArray(int size) {
                return new Status[size];
            }
        };

        public Throwable error;

        public int state;

        public int errorCode;

        public int detailCode;

        public int describeContents() {
            return 0;
        }

        public Status() {
            this.state = 2;
            this.errorCode = 1;
            this.error = null;
            this.detailCode = 0;
        }

        /**
         * The exception is only exposed while failed; after a later success it stays stored, but
         * this returns null.
         */
        public Throwable getError() {
            if (isFailed()) {
                return this.error;
            }
            return null;
        }

        /**
         * Gives the code only on success and 0 otherwise, so a failed status reports 0 here; c()
         * returns the stored reason in any state.
         */
        public int getErrorCode() {
            if (isSuccess()) {
                return this.errorCode;
            }
            return 0;
        }

        public boolean isSuccess() {
            return this.state == 2;
        }

        public final boolean isFailed() {
            return this.state == 3;
        }

        public boolean isRunning() {
            return this.state == 1;
        }

        public final void reset() {
            this.state = 2;
            this.errorCode = 1;
            this.error = null;
            this.detailCode = 0;
        }

        /**
         * Leaves any earlier exception in place; getError hides it because the state is now
         * success.
         */
        public final void finishWithCode(int code) {
            this.state = 2;
            this.errorCode = code;
        }

        public final void failWith(Throwable e) {
            this.state = 3;
            this.errorCode = 4;
            this.error = e;
        }

        /**
         * Only the state changes; errorCode and error keep their previous values.
         */
        public final void markRunning() {
            this.state = 1;
        }

        /** The fail reason (errorCode). */
        public final int c() {
            return this.errorCode;
        }

        public final boolean j() {
            return isSuccess();
        }

        /** Failed for the given reason, e.g. 3 for an HTTP status that is not 200/206, 6 for no network. */
        public final void l(int reason) {
            // Does not clear error, so an exception stored by an earlier n call is returned by
            // getError again.
            this.state = 3;
            this.errorCode = reason;
        }

        /** Failed with an exception (reason 4). */
        public final void n(Throwable e) {
            this.state = 3;
            this.errorCode = 4;
            this.error = e;
        }

        /** Succeeded. */
        public final void o() {
            // Only the state moves to 2; an errorCode left by an earlier failure stays, and
            // getErrorCode now returns it.
            this.state = 2;
        }

        /**
         * A result handed back while its task is to be run again (state 4); the download tasks
         * here make their retries within one run, so none of them sets it.
         */
        public final boolean isRetrying() {
            return this.state == 4;
        }

        /**
         * The exception is not parcelled, so a rebuilt Status always has a null error, even when
         * failed.
         */
        public Status(Parcel in) {
            this.state = 2;
            this.errorCode = 1;
            this.error = null;
            this.detailCode = 0;
            if (in != null) {
                this.state = in.readInt();
                this.errorCode = in.readInt();
                this.detailCode = in.readInt();
            }
        }

        public void writeToParcel(Parcel dest, int flags) {
            if (dest != null) {
                dest.writeInt(this.state);
                dest.writeInt(this.errorCode);
                dest.writeInt(this.detailCode);
            }
        }
    }

    /**
     * Describes the received data and where it went; totalLength is -1 after reset but 0 in a
     * newly built Content.
     */
    public static final class Content implements Parcelable {
        public static final Parcelable.Creator<Content> CREATOR = new Parcelable.Creator<Content>() {
            public Content createFromParcel(Parcel source) {
                return new Content(source);
            }

            public Content[] newArray(int size) {
                return new Content[size];
            }
        };

        public String extraInfo;

        public boolean flag;

        public String filePath;

        public String info;

        public long length;

        public long offset;

        public Object payload;

        public long totalLength;

        public String url;

        /** The response's Content-Type. */
        public String contentType;

        /** The bytes written to the file by the last attempt. */
        public long realSize;

        /** The client's own address on the connection of the last attempt. */
        public String clientIp;

        public Content() {
        }

        public int describeContents() {
            return 0;
        }

        /**
         * flag travels as the int 1 or 0; payload, contentType, realSize and clientIp are not read
         * and stay at their defaults.
         */
        public Content(Parcel in) {
            if (in != null) {
                this.url = in.readString();
                this.filePath = in.readString();
                this.offset = in.readLong();
                this.length = in.readLong();
                this.totalLength = in.readLong();
                this.flag = in.readInt() == 1;
                this.info = in.readString();
                this.extraInfo = in.readString();
            }
        }

        /**
         * contentType, realSize and clientIp are not cleared here and keep the values of the last
         * attempt.
         */
        public void reset() {
            this.url = null;
            this.filePath = null;
            this.offset = 0;
            this.length = 0;
            this.totalLength = -1;
            this.flag = false;
            this.payload = null;
            this.info = null;
            this.extraInfo = null;
        }

        public void writeToParcel(Parcel dest, int flags) {
            if (dest != null) {
                dest.writeString(this.url);
                dest.writeString(this.filePath);
                dest.writeLong(this.offset);
                dest.writeLong(this.length);
                dest.writeLong(this.totalLength);
                dest.writeInt(this.flag ? 1 : 0);
                dest.writeString(this.info);
                dest.writeString(this.extraInfo);
            }
        }
    }
}
