/*
 * Plays an M4A track decoded to audio samples together with one or two files read as raw bytes,
 * through an Oboe output stream. One playback thread runs a loop. On each pass it applies queued
 * seeks, decodes a chunk into primaryBuffer and reads a matching chunk from the files into
 * secondaryBuffer. The listener then mixes the two into outputBuffer, and the loop writes that to
 * the stream and reports progress. The control methods, called from other threads, only change the
 * shared state object under its lock and notify it; the loop reacts on its next pass. init must
 * run first: it opens the decoder and the stream, starts the thread and enters state 2, after
 * which start, pause, seekTo and stop drive playback.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.decodesdk.M4AInformation;
import com.tencent.karaoke.decodesdk.M4aDecoder;
import com.tencent.karaoke.recordsdk.media.OnProgressListener;
import com.tencent.karaoke.recordsdk.media.util.AudioByteMath;
import com.tencent.karaoke.recordsdk.oboe.stream.StreamState;

import decoder.AacDecoder;
import app.audio.player.OboeAudioPlayer;
import io.callback.PreparedListener;
import io.callback.SeekCompleteListener;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class OboePcmM4aPlayer extends BasePcmPlayer {
    public String m4aPath;
    /**
     * Replaced by the decoder's own information in init; progress updates read their duration from
     * it.
     */
    public M4AInformation audioInformation = new M4AInformation();
    public AacDecoder mAacDecoder;
    /**
     * Passed unchanged to M4aDecoder.init along with m4aPath.
     */
    public boolean softDecode;
    public OboeAudioPlayer oboePlayer = null;
    /**
     * Fade-in length in the same millisecond units as position and seek targets; zero or less
     * disables both the fade started in init and the seek fade in execSeek.
     */
    public int fadeLength;

    /**
     * Handed to RecordConfigFactory to create the output stream; its values are defined there.
     */
    public int streamMode = 0;

    private static final String TAG = "OboeKaraPcmM4aPlayer";

    /**
     * Created and started by init only after the decoder and stream are ready; stop joins it.
     */
    public Thread playbackThread;

    /**
     * Owns both file handles, every decoder read and every write to the stream. execSeek runs on
     * this thread, from run and outputAudioData, so a seek takes effect between chunks and never
     * in the middle of one.
     */
    public class PlaybackThread extends BufferedAudioThread {
        public RandomAccessFile leftFile = null;
        public RandomAccessFile rightFile = null;
        /**
         * Once set, later reads return -1 without touching the decoder or file. execSeek clears
         * leftEof on every seek, but clears rightEof only when the target is not before the start
         * position.
         */
        public boolean leftEof = false;
        public boolean rightEof = false;
        /**
         * Decoded byte count measured on the decoder's scale: execSeek resets it to the decoder's
         * byte offset, and each successful getAudioData adds the chunk length. getAudioData
         * compares it with the file position to realign the file.
         */
        public int bytesRead = 0;

        /**
         * Holds listener output between calls when onDataRead returns something other than one
         * full chunk. Every path ends with compact or clear, leaving the buffer in write mode,
         * which is why each read first flips it.
         */
        public ByteBuffer leftBuffer = ByteBuffer.allocate(16384);
        public ByteBuffer rightBuffer = ByteBuffer.allocate(16384);

        public PlaybackThread(String threadName) {
            super(threadName, 8192);
        }

        @Override
        public void run() {
            LogUtil.i(TAG, this.getName() + " begin");
            // Runs at Android's urgent-audio thread priority.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);

            // A failure here has already set state 256, so on the first pass the loop skips
            // straight to its quit step and releases the decoder and stream.
            if (initResource() < 0) {
                LogUtil.w(TAG, "run -> initResource error");
            }

            // Each pass checks the states in a fixed order: seek wait, play one chunk, pause wait,
            // completion, quit. A continue after a failed play step restarts the pass; the later
            // checks still run once the failure has changed the state.
            while (true) {
                // step 1 先处理seek
                if (state.matches(2)) {
                    // seekTo notifies this lock in state 2, so each queued seek is applied here
                    // before playback begins; start or stop end the wait by changing the state and
                    // notifying.
                    synchronized (state) {
                        while (state.matches(2)) {
                            // Only a real seek returns a value above -1. -1 means there was no
                            // request and -2 an I/O failure; both leave bytesRead unchanged.
                            int execSeekByte = execSeek(leftFile, rightFile);
                            if (execSeekByte > -1) {
                                bytesRead = execSeekByte;
                            }
                            state.waitIfState(2);
                        }
                    }
                }

                // step 2 暂停/播放
                if (state.matches(16)) { // 播放了
                    // step 2.1 获取伴奏数据
                    if (getAudioData() < 0) {
                        LogUtil.w(TAG, "run -> get AudioData failed");
                        continue;
                    }

                    // step 2.2 处理伴奏数据
                    if (processAudioData() < 0) {
                        continue;
                    }

                    // step 2.3 输出伴奏数据
                    if (outputAudioData() < 0) {
                        LogUtil.w(TAG, "run -> output AudioData failed");
                        continue;
                    }
                }
                // step 2.4 暂停状态处理
                if (state.matches(32)) {
                    synchronized (state) {
                        while (state.matches(32)) {
                            // The stream is paused only while running or starting, so repeated
                            // wakeups in state 32 do not pause it again.
                            if (oboePlayer.getState() == StreamState.Started || oboePlayer.getState() == StreamState.Starting) {
                                oboePlayer.pausePlayback();
                            }
                            state.waitIfState(32);
                            // Seeks made while paused are applied here after each wakeup, because
                            // seekTo notifies the lock in state 32; the stream stays paused
                            // meanwhile.
                            int execSeekByte = execSeek(leftFile, rightFile);
                            if (execSeekByte > -1) {
                                bytesRead = execSeekByte;
                            }
                        }

                        // Leaving state 32 for 16 restarts the stream here, before the next write.
                        // Leaving it for 128 keeps the stream paused until releaseResource.
                        if (state.matches(16)) {
                            if (isPausedState(oboePlayer)) {
                                oboePlayer.startPlayback();
                            }
                        }
                    }
                }


                // step 3 无声阶段，通知结束播放状态
                if (state.matches(64)) {
                    // Completion is reported once per entry into state 64, because waitWhileState
                    // holds the thread until it leaves.
                    for (OnProgressListener listener : progressListeners) {
                        listener.onComplete();
                    }

                    state.waitWhileState(64);
                }

                // step 4 等待退出
                if (state.matchesAny(128, 256)) {
                    LogUtil.i(TAG, "run -> quit for " + state);

                    // onStop is sent at most once: the listener is cleared right after, and
                    // releaseResource drops the remaining listener lists.
                    if (listener != null) {
                        listener.onStop();
                        listener = null;
                    }

                    if (weakCallback != null) {
                        weakCallback.clear();
                        weakCallback = null;
                    }

                    // Afterwards the decoder and stream are null, the lists are empty and the
                    // thread ends, so this instance cannot play again.
                    releaseResource();

                    break;
                }
            }

            LogUtil.i(TAG, this.getName() + " exit");
        }

        /**
         * Opens name as the file read for every chunk and, when alias is set, a second file that
         * getRightAudioData switches to once ready is true. Any open failure enters state 256 and
         * reports -2001.
         */
        public int initResource() {
            LogUtil.i(TAG, "initResource begin.");
            try {
                leftFile = new RandomAccessFile(name, "r");
                if (!TextUtils.isEmpty(alias)) {
                    rightFile = new RandomAccessFile(alias, "r");
                }
            } catch (IOException e) {
                state.setState(256);
                notifyError(-2001);
                return -1;
            }
            return 0;
        }

        /**
         * Fills primaryBuffer from the decoder and secondaryBuffer from the files, then pads short
         * chunks with silence up to bufferSize. Returns 0 when a chunk is ready and -1 otherwise.
         * Decoder end moves the state to 64 unless an error has already set 256.
         */
        public int getAudioData() {
            int leftLen = getLeftAudioData();
            if (leftLen < 0) {
                // A decoder error has already set 256; keeping it makes the loop quit instead of
                // reporting completion.
                if (!state.matches(256)) {
                    state.setState(64);
                }
                return leftLen;
            }

            try {
                getRightAudioData();
            } catch (IOException e) {
                LogUtil.w(TAG, "getAudioData io error-> " + e.getMessage());
                state.setState(256);
                notifyError(-2003);
                return -1;
            }

            // secondaryBuffer.length is -1 once the file read has hit its end, so the cases below
            // zero-fill whichever side came up short.
            int leftLength = primaryBuffer.length;
            int rightLength = secondaryBuffer.length;
            if (leftLength > rightLength) {
                // The file has ended: the whole second side becomes silence of the decoded length,
                // so the decoded audio keeps playing past the end of the file.
                if (rightLength == -1) {
                    for (int i = 0; i < leftLength; i++) {
                        secondaryBuffer.data[i] = 0;
                    }
                    secondaryBuffer.length = leftLength;
                } else {
                    // A short file read keeps its length and only the tail up to bufferSize is
                    // zeroed; the padding step below sets the length if the decoded side is short
                    // too.
                    for (int i = rightLength; i < bufferSize; i++) {
                        secondaryBuffer.data[i] = 0;
                    }
                }
            } else if (leftLength < rightLength) {
                // Nothing was decoded: the first side becomes silence of the file chunk's length,
                // so the file audio is not dropped.
                if (leftLength == 0) {
                    for (int i = 0; i < rightLength; i++) {
                        primaryBuffer.data[i] = 0;
                    }
                    primaryBuffer.length = rightLength;
                    leftLength = rightLength;
                } else {
                    // 对齐到偶数字节
                    int requiredByte = bytesRead + leftLength;
                    // Moves the file back to the byte matching what has been decoded: decoded
                    // bytes minus the bytes before the start position. With bytesRead + leftLength
                    // = 20001 and a start worth 10000 bytes, seekByte is 10001, which is raised to
                    // 10002.
                    int positionByte = AudioByteMath.millisToBytes(position);
                    int seekByte = requiredByte - positionByte;
                    if (seekByte % 2 != 0) {
                        seekByte++;
                    }
                    try {
                        // Only the file position moves; secondaryBuffer keeps its longer length
                        // for this chunk.
                        leftFile.seek(seekByte);
                    } catch (IOException e) {
                        state.setState(256);
                        notifyError(-2003);
                        return -1;
                    }
                }
            }

            // Reached when nothing was decoded and the file side was not longer. The state is left
            // unchanged, so the loop tries again on its next pass.
            if (leftLength <= 0) {
                LogUtil.w(TAG, "getAudioData -> read no data");
                return -1;
            }

            // A short chunk is padded with silence on both sides and counted as a full bufferSize
            // chunk, so bytesRead advances by bufferSize.
            if (leftLength < bufferSize) {
                LogUtil.i(TAG, "getAudioData -> file read count : " + leftLength);
                for (int i = leftLength; i < bufferSize; i++) {
                    primaryBuffer.data[i] = 0;
                    secondaryBuffer.data[i] = 0;
                }
                leftLength = bufferSize;
                primaryBuffer.length = leftLength;
                secondaryBuffer.length = leftLength;
            }

            bytesRead += leftLength;

            return 0;
        }

        /**
         * Reads one chunk for the second side into secondaryBuffer and returns its byte count, or
         * -1 at end of file; IOExceptions propagate to getAudioData. With a listener, the chunk
         * passes through onDataRead(..., 1) and the same accumulate-or-drain scheme as
         * getLeftAudioData, using rightBuffer.
         */
        public final int getRightAudioData() throws IOException {
            if (rightEof) {
                return -1;
            }

            boolean readIsRight = false;
            int processResult = 0;
            do {
                // The first file is read on every pass, even when the second is used, so its
                // position keeps advancing with playback.
                processResult = leftFile.read(secondaryBuffer.data);
                // absPos is the file position after the read, so absPos - processResult is where
                // this chunk starts; it becomes secondaryBuffer.offset and the fade callback's
                // position.
                int absPos = (int) leftFile.getChannel().position();
                // 存在第二个文件时
                if (rightFile != null) {
                    // ready 时从第二个文件读取，否则同步其读取位置
                    if (ready) {
                        processResult = rightFile.read(secondaryBuffer.data);
                        readIsRight = true;
                        absPos = (int) rightFile.getChannel().position();
                    } else {
                        // Until ready, the second file only follows the first file's position, so
                        // switching to it later continues at the same byte.
                        rightFile.seek(leftFile.getChannel().position());
                    }
                }

                // 未从第二个文件读取时，交给回调处理
                if (!readIsRight && weakCallback != null && processResult > 0) {
                    // The fade callback is held weakly and may be gone; only a positive result
                    // replaces the byte count.
                    FadeCallback callback = weakCallback.get();
                    if (callback != null) {
                        int fadeProcessResult = callback.applyFade(secondaryBuffer, absPos - processResult);
                        if (fadeProcessResult > 0) {
                            processResult = fadeProcessResult;
                        }
                    }
                }

                secondaryBuffer.length = processResult;
                if (processResult > 0) {
                    secondaryBuffer.offset = absPos - processResult;
                } else {
                    // A failed read leaves the whole array as silence rather than earlier bytes.
                    Arrays.fill(secondaryBuffer.data, (byte)0);
                }

                if (listener != null) {
                    // A positive ret is the number of bytes the listener produced. Zero asks for
                    // another file read. A negative value makes the code drain what rightBuffer
                    // still holds.
                    int ret = listener.onDataRead(secondaryBuffer, 1);
                    if (ret > 0) {
                        // 将原数据填充buffer
                        rightBuffer.put(secondaryBuffer.data, 0, ret);
                        ((Buffer) rightBuffer).flip();
                        // 判断buffer中的数据是否足以填充
                        if (rightBuffer.remaining() < secondaryBuffer.data.length) {
                            // Not yet a full chunk: the bytes are kept and the next chunk is read
                            // from the file.
                            rightBuffer.compact();
                            continue;
                        }

                        // 复制数据到缓冲区
                        rightBuffer.get(secondaryBuffer.data);
                        // One full array is returned and any surplus stays in rightBuffer for the
                        // next call.
                        processResult = secondaryBuffer.data.length;

                        rightBuffer.compact();
                        secondaryBuffer.length = processResult;
                        return processResult;
                    } else if (ret == 0){
                        // 数据不足，继续读取
                        LogUtil.i(TAG, "getRightAudioData ->  ret:" + ret);
                        continue;
                    } else {
                        ((Buffer) rightBuffer).flip();
                        // 判断buffer剩余数据
                        int remain = rightBuffer.remaining();
                        LogUtil.i(TAG, "getRightAudioData -> buffer remaining:" + remain + " ret:" + ret);
                        // With more than one chunk buffered, a full chunk is taken and the rest
                        // kept.
                        if (remain > secondaryBuffer.data.length) {
                            rightBuffer.get(secondaryBuffer.data);
                            processResult = secondaryBuffer.data.length;
                        } else if (remain > 0) {
                            rightBuffer.get(secondaryBuffer.data, 0, remain);
                            processResult = secondaryBuffer.data.length;
                        } else {
                            rightBuffer.compact();
                            // 如果read -1以及remain == 0 会进入死循环
                            if (processResult < 0 && remain == 0) {
                                LogUtil.i(TAG, "getRightAudioData -> read finish:" + processResult);
                                break;
                            } else {
                                return processResult;
                            }
                        }
                        secondaryBuffer.length = processResult;
                        rightBuffer.compact();
                        return processResult;
                    }
                }

                if (processResult >= 0) {
                    return processResult;
                }
                break;
            } while (true);

            // Reached only after a failed read with nothing buffered; further calls return -1
            // until execSeek clears rightEof.
            rightEof = true;
            return processResult;
        }

        /**
         * Decodes one chunk into primaryBuffer and returns its byte count. Returns -1 at the end
         * of the track or on a decoder error, which also sets state 256 and reports -2010. With a
         * listener, the chunk goes through onDataRead(..., 0) and leftBuffer, so the listener may
         * return more or fewer bytes than it received.
         */
        public final int getLeftAudioData() {
            if (leftEof) {
                return -1;
            }

            do {
                // A negative decode result is an error, 0 means no more frames, and a positive
                // result is a chunk length.
                int processResult = mAacDecoder.decode(primaryBuffer.data.length, primaryBuffer.data);
                if (processResult < 0) {
                    state.setState(256);
                    notifyError(-2010);
                    LogUtil.w(TAG, "getLeftAudioData -> mAacDecoder.decode return " + processResult);
                    return -1;
                }
                if (processResult == 0) {  // 解码不到帧，读取结束
                    LogUtil.i(TAG, "getLeftAudioData -> decode to end. mAacDecoder.decode return:" + processResult);
                    processResult = -1;
                }

                primaryBuffer.length = processResult;
                if (listener != null) {

                    int ret = listener.onDataRead(primaryBuffer, 0);
                    // The fade-in is applied after onDataRead has seen the chunk, and only when a
                    // listener is set.
                    processFadeIn3(primaryBuffer);

                    if (ret > 0) {
                        // 将原数据填充buffer
                        leftBuffer.put(primaryBuffer.data, 0, ret);
                        ((Buffer) leftBuffer).flip();
                        // 判断buffer中的数据是否足以填充
                        if (leftBuffer.remaining() < primaryBuffer.data.length) {
                            // Fewer than a full array buffered: the bytes are kept and another
                            // chunk is decoded.
                            LogUtil.i(TAG, "getLeftAudioData -> process ret:" + ret + ", remaining:" + leftBuffer.remaining());
                            leftBuffer.compact();
                            continue;
                        }

                        // 复制数据到缓冲区
                        leftBuffer.get(primaryBuffer.data);
                        processResult = primaryBuffer.data.length;

                        leftBuffer.compact();
                        primaryBuffer.length = processResult;
                    } else if (ret == 0) {
                        LogUtil.i(TAG, "getLeftAudioData ->  ret:" + ret);
                        continue;
                    } else {
                        ((Buffer) leftBuffer).flip();
                        // 判断buffer剩余数据
                        int remain = leftBuffer.remaining();
                        LogUtil.i(TAG, "getLeftAudioData -> buffer remaining:" + remain + " ret:" + ret);
                        if (remain > primaryBuffer.data.length) {
                            leftBuffer.get(primaryBuffer.data);
                            processResult = primaryBuffer.data.length;
                        } else if (remain > 0) {
                            leftBuffer.get(primaryBuffer.data, 0, remain);
                            // Unlike the file side, a partial remainder is returned with its true
                            // length; getAudioData then pads it with silence.
                            processResult = remain;
                            primaryBuffer.length = processResult;
                            leftBuffer.compact();
                            return processResult;
                        } else {
                            leftBuffer.compact();

                            // 如果read -1以及remain == 0 会进入死循环
                            if (processResult < 0 && remain == 0) {
                                LogUtil.i(TAG, "getLeftAudioData -> read finish:" + processResult);
                                break;
                            } else {
                                return processResult;
                            }
                        }

                        primaryBuffer.length = processResult;
                        leftBuffer.compact();
                    }

                    // Reached with a full chunk from either the accumulate path or the drain path.
                    return processResult;
                }

                if (processResult >= 0) {
                    return processResult;
                }
                break;

            } while (true);

            // Without a listener, the end of decoding lands here directly; with one, only once
            // leftBuffer is empty.
            leftEof = true;
            return -1;
        }

        /**
         * Returns the mixed length from onProcess. With no listener it returns the decoded length,
         * and only the decoded side is played while secondaryBuffer is ignored. A negative value
         * makes run skip the write for this chunk.
         */
        public int processAudioData() {
            int processLen = 0;
            if (listener != null) {
                processLen = listener.onProcess(primaryBuffer, secondaryBuffer, outputBuffer);
                // onPrepared sees the mixed buffer before it is written.
                listener.onPrepared(outputBuffer);
            } else {
                System.arraycopy(primaryBuffer.data, 0, outputBuffer.data, 0, primaryBuffer.length);
                outputBuffer.length = primaryBuffer.length;
                processLen = primaryBuffer.length;
            }

            return processLen;
        }

        /**
         * Writes one mixed chunk, then, under the state lock, applies any seek that arrived while
         * playing and reports progress. A write result other than 0 is a failure: state 256 and
         * error -2000.
         */
        public int outputAudioData() {
            if (oboePlayer == null) {
                return -1;
            }

            // 处于暂停段时，重启音轨
            if (isPausedState(oboePlayer)) {
                // A stream left paused or flushed is restarted before writing.
                oboePlayer.startPlayback();
            }

            if (oboePlayer.writeAudioData(outputBuffer.data, outputBuffer.length) == 0) {
                synchronized (state) {
                    // The decoder time is read before execSeek can move the decoder, so without a
                    // seek the reported time belongs to the chunk just written.
                    int currentTime = mAacDecoder.getCurrentTime();

                    int seekByte = execSeek(leftFile, rightFile);
                    if (seekByte > -1) {
                        bytesRead = seekByte;
                    } else {
                        // channelCount holds the playback time here. After a seek, execSeek has
                        // already set it to the target, so it is not overwritten.
                        OboePcmM4aPlayer.this.channelCount = currentTime;
                        if (controller != null) {
                            controller.onPositionChanged(OboePcmM4aPlayer.this.channelCount);
                        }
                    }

                    // Progress goes out once per written chunk, whether or not a seek ran, using
                    // the decoder's duration.
                    for (OnProgressListener listener : progressListeners) {
                        listener.onProgressUpdate(OboePcmM4aPlayer.this.channelCount, audioInformation.getDuration());
                    }
                }
            } else {
                LogUtil.w(TAG, "OboeAudioPlayer write fail!");
                state.setState(256);
                notifyError(-2000);
                return -1;
            }

            return 0;
        }

        /**
         * Closes both files and releases the stream and the decoder; a close failure is only
         * logged, so the remaining steps still run.
         */
        public int releaseResource() {
            LogUtil.i(TAG, "releaseResource begin.");

            started = true;
            if (leftFile != null) {
                try {
                    leftFile.close();
                } catch (IOException e) {
                    LogUtil.w(TAG, "IOException happen:" + e.getMessage());
                }
            }

            if (rightFile != null) {
                try {
                    rightFile.close();
                } catch (IOException e) {
                    LogUtil.w(TAG, "IOException happen:" + e.getMessage());
                }
            }

            if (oboePlayer != null) {
                try {
                    // An uninitialized stream is left alone. If flush or stop throws
                    // IllegalStateException, the calls after it are skipped and the exception is
                    // logged.
                    if (oboePlayer.getState() != StreamState.Uninitialized) {
                        LogUtil.i(TAG, "releaseResource -> release AudioTrack");
                        oboePlayer.flush();
                        oboePlayer.stopPlayback();
                        oboePlayer.release();
                    }
                } catch (IllegalStateException e) {
                    LogUtil.e(TAG, "releaseResource", e);
                }
            }
            oboePlayer = null;
            if (mAacDecoder != null) {
                mAacDecoder.release();
            }
            mAacDecoder = null;
            releaseFadeIn();

            // Clearing the seek queue drops pending requests without calling their listeners.
            progressListeners.clear();
            errorListeners.clear();
            seekQueue.clear();

            return 0;
        }

        /**
         * 执行拖动
         *
         * @return 拖动后的起始字节，-1 为未执行拖动
         */
        public final int execSeek(RandomAccessFile leftFile,
                                  RandomAccessFile rightFile) {
            // Only the newest request is applied; older ones are dropped without their
            // onSeekComplete being called.
            final SeekRequest req;
            synchronized (seekQueue) {
                if (seekQueue.isEmpty()) {
                    return -1;
                }
                req = seekQueue.getLast();
                seekQueue.clear();
            }

            // The files begin at the start position, so a target before it leaves the files where
            // they are while the decoder still seeks.
            if (req.position >= OboePcmM4aPlayer.this.position) {
                // 计算拖动后的起始字节
                int seek = AudioByteMath.millisToBytes(req.position - OboePcmM4aPlayer.this.position);
                LogUtil.i(TAG, "execSeek, " + req + ", byteOffset: " + seek);

                try {
                    leftFile.seek(seek);
                    if (rightFile != null) {
                        rightFile.seek(seek);
                    }

                    LogUtil.i(TAG, "checkSeek -> file length:" + leftFile.length() + ", file position:" + leftFile.getFilePointer());
                    // rightEof is cleared only here, so a seek to a point before the start does
                    // not resume an exhausted file.
                    rightEof = false;
                } catch (IOException e) {
                    LogUtil.w(TAG, e);
                    // An I/O failure returns -2 before the decoder moves; the request has already
                    // left the queue and its listener is not called.
                    return -2;
                }
            } else {
                LogUtil.w(TAG, "execSeek -> seekPosition:"
                        + req.position + ", mStartTime:" + position);
            }

            // 拖动解码器
            int seekByte = AudioByteMath.sampleCountToBytes(
                    mAacDecoder.seekTo(req.position),
                    mAacDecoder.getFrameSize());

            if (fadeLength > 0) {
                int startPos = OboePcmM4aPlayer.this.position;
                // 处于淡入区，将播放的起始音量标记值
                if (req.position >= startPos && (req.position - startPos) < fadeLength) {
                    // A target inside the fade region restarts the fade at its offset: with a
                    // start of 1000, fadeLength 3000 and a seek to 2500, applySeekFade receives
                    // 1500.
                    applySeekFade(req.position - startPos);
                }
            }

            // 告诉解码器可以解码了
            leftEof = false;
            // 拖动时将缓冲区请空
            if (listener != null) {
                // The listener is told the new position, and both holding buffers are emptied so
                // no audio from before the seek is mixed after it.
                listener.onStateChanged(req.position);
                ((Buffer) leftBuffer).clear();
                ((Buffer) rightBuffer).clear();
            }

            // 提前回调当前时间
            OboePcmM4aPlayer.this.channelCount = req.position;
            // The position is reported at the target before any audio from there has been written.
            if (controller != null) {
                controller.onPositionChanged(OboePcmM4aPlayer.this.channelCount);
            }

            // 当最后一个拖动事件完成时，回调监听
            req.listener.onSeekComplete();

            // The return value is the decoder's new position: seekTo's sample count converted with
            // the frame size, which callers store in bytesRead.
            return seekByte;
        }
    }

    /**
     * instrPath and vocalPath go to the base class and m4aPath is the decoded track. startPosition
     * is the time at which the files begin, used to turn seek times into file offsets.
     */
    public OboePcmM4aPlayer(String instrPath, String vocalPath,
                            String m4aPath, int startPosition,
                            boolean softDecode, int fadeLength, int mode) {
        super(instrPath, vocalPath);

        this.m4aPath = m4aPath;
        this.position = startPosition;
        this.softDecode = softDecode;
        this.fadeLength = fadeLength;

        streamMode = mode;
    }

    /**
     * Validates the file in name, opens the decoder and the stream, then starts the playback
     * thread and enters state 2, where the thread waits for seeks or start. On any failure it
     * returns without calling listener.onPrepared; the error is reported through notifyError.
     */
    @Override
    public void init(final PreparedListener listener) {
        LogUtil.i(TAG, String.format("Mic: %s, M4A: %s, startTime: %d", name, m4aPath, position));

        File file = new File(name);
        // 判断文件有效性
        long length = file.length();
        // File.length is also 0 for a missing file, so this check catches both cases.
        if (length == 0) {
            LogUtil.w(TAG, "mic file size is 0");
            state.setState(256);
            notifyError(-2008);
            return;
        }

        // 初始化M4A解码器
        mAacDecoder = new M4aDecoder();
        // 初始化解码器
        int res = mAacDecoder.init(m4aPath, softDecode);
        if (res != 0) {
            state.setState(256);
            notifyError(-2006);
            return;
        }

        audioInformation = mAacDecoder.getAudioInformation();
        // On failure, prepareOboePlayer has already set state 256 and reported -2004, so only the
        // decoder and the lists are cleaned up below.
        if (prepareOboePlayer()) {
            if (fadeLength > 0) {
                LogUtil.i(TAG, "init: enter into obb fade");
                startFadeIn(0, fadeLength, 8192);
            }

            playbackThread = new PlaybackThread("OboeKaraPcmM4aPlayer-PlaybackThread-" + System.currentTimeMillis());
            playbackThread.start();

            state.setState(2);
            listener.onPrepared(audioInformation);
        } else {
            mAacDecoder.release();
            mAacDecoder = null;

            progressListeners.clear();
            errorListeners.clear();
            seekQueue.clear();
        }
    }

    /**
     * Only state 16 moves to 32. The playback thread sees the change after the current chunk and
     * pauses the stream itself, so no notify is needed.
     */
    @Override
    public void pause() {
        LogUtil.i(TAG, "pause");
        synchronized (state) {
            if (state.matches(32)) {
                LogUtil.i(TAG, "current state has been 32");
                return;
            }
            if (state.matches(16)) {
                state.setState(32);
            } else {
                if (state.matches(64)) {
                    LogUtil.w(TAG, "pause -> current state:" + state.toString());
                } else {
                    // Any state other than 16, 32 or 64 goes to checkStateAndReport.
                    checkStateAndReport();
                }
            }
        }
    }

    @Override
    public void resume() {
        LogUtil.i(TAG, "resume, delegate to start");
        start();
    }

    /**
     * After the base seekTo, this wakes the thread only when it waits in state 2 or 32. In state
     * 16, outputAudioData applies the queued request after its next write; in state 128, the
     * listener is completed at once.
     */
    @Override
    public void seekTo(final int position, final SeekCompleteListener seekListener) {
        LogUtil.i(TAG, "seekTo, position: " + position + ", state: " + state);
        super.seekTo(position, seekListener);

        synchronized (state) {
            if (state.matchesAny(32, 2)) {
                state.notifyAll();
            } else if (state.matchesAny(128)) {
                // 处理停止状态的拖动
                seekListener.onSeekComplete();
            }
        }
    }

    /**
     * Moves 2 or 32 to 16 and notifies, releasing the thread from its seek or pause wait. A player
     * in state 64 is not restarted here.
     */
    @Override
    public void start() {
        LogUtil.i(TAG, "start");
        synchronized (state) {
            if (state.matches(16)) {
                LogUtil.i(TAG, "current state has been 16");
                return;
            }
            if (state.matchesAny(2, 32)) {
                state.setState(16);
                state.notifyAll();
            } else {
                if (state.matches(64)) {
                    LogUtil.w(TAG, "start -> current state:" + state.toString());
                } else {
                    checkStateAndReport();
                }
            }
        }
    }

    /**
     * Moves any active state to 128 and notifies, ending each of the thread's waits, then blocks
     * until the thread has released everything.
     */
    @Override
    public void stop() {
        LogUtil.i(TAG, "stop");
        synchronized (state) {
            if (state.matches(128)) {
                LogUtil.i(TAG, "current state has been 128");
                return;
            }
            if (state.matchesAny(256, 2, 16, 32, 64)) {
                state.setState(128);
                state.notifyAll();
            } else {
                LogUtil.e(TAG, "stop error mCurrentState = " + state.toString());
            }
        }

        if (playbackThread != null && playbackThread.isAlive()) {
            // A stop called on the playback thread itself, for example from a listener callback,
            // skips the join, since joining the current thread would wait forever.
            if (Thread.currentThread().getId() != playbackThread.getId()) {
                try {
                    playbackThread.join();
                } catch (InterruptedException e) {
                    LogUtil.w(TAG, e);
                }
            }
        }
    }

    /**
     * Returns true once the stream is opened and started. A failure of either releases the
     * stream and reports -2004.
     */
    public final boolean prepareOboePlayer() {
        // streamMode from the constructor selects the stream configuration.
        oboePlayer = RecordConfigFactory.INSTANCE.createRecordConfig(streamMode);

        // The stream is started at prepare time, so it is already running while the thread waits
        // in state 2.
        if (oboePlayer.open()) {
            if (oboePlayer.startPlayback()) {
                return true;
            }
        }

        LogUtil.w(TAG, "OboePlayer isn't STATE_INITIALIZED");
        state.setState(256);
        oboePlayer.release();
        oboePlayer = null;
        notifyError(-2004);

        return false;
    }

    /**
     * Pausing and flushing states count as paused too, so run and outputAudioData restart the
     * stream from any of them; a null player counts as not paused.
     */
    public final boolean isPausedState(OboeAudioPlayer player) {
        if (player != null) {
            StreamState state = player.getState();
            return state == StreamState.Paused
                    || state == StreamState.Pausing
                    || state == StreamState.Flushing
                    || state == StreamState.Flushed;
        }

        return false;
    }
}
