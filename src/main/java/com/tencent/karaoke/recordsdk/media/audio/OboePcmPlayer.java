/*
 * Plays two PCM files in step through an Oboe output stream, reading pcmPath into the primary
 * buffer and name, or alias once ready is set, into the secondary one. init checks the secondary
 * file, queues a seek to the start position, opens the stream and starts PlaybackThread. start,
 * pause and stop change the shared state object that the thread polls, and seekTo passes a request
 * on and wakes a waiting thread. The thread loops on that state, handling one block at a time
 * while it is 16 and applying queued seeks. Progress is derived from the primary file's byte
 * position, and cleanup runs on the thread at state 128 or 256.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.audiobasesdk.KaraMediaCrypto;
import com.tencent.karaoke.decodesdk.M4AInformation;
import com.tencent.karaoke.recordsdk.media.OnProgressListener;
import com.tencent.karaoke.recordsdk.media.util.AudioByteMath;
import com.tencent.karaoke.recordsdk.oboe.stream.StreamState;

import app.audio.player.OboeAudioPlayer;

import io.callback.ErrorListener;
import io.callback.PreparedListener;
import io.callback.SeekCompleteListener;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class OboePcmPlayer extends BasePcmPlayer {
    private static final String TAG = "OboeKaraPcmPlayer";
    public final String pcmPath;
    private boolean namesMatch = false;
    //pcm 文件大小，音频进度根据读取数据量计算
    private long pcmFileLength;
    private M4AInformation audioInfo = new M4AInformation();
    private Thread playbackThread;
    private OboeAudioPlayer audioStream;

    /**
     * Handed to RecordConfigFactory when init builds the output stream.
     */
    private int streamType = 0;

    /**
     * pcmPath is the file opened as the primary channel; streamType is stored here and used only
     * when init builds the stream.
     */
    public OboePcmPlayer(String accFile, String obbFile, String pcmPath, int streamType) {
        super(accFile, obbFile);
        this.pcmPath = pcmPath;
        namesMatch = null!=accFile && accFile.equals(pcmPath);
        this.streamType = streamType;
        LogUtil.i(TAG,"mic: "+accFile+", obb: "+pcmPath);
    }

    /**
     * On open or start failure the stream is released and nulled, state 256 is set and -2004 is reported.
     * Callers must not use audioStream after a false result.
     */
    private boolean initAudioStream() {
        // The stream object comes from RecordConfigFactory for the configured streamType.
        audioStream = RecordConfigFactory.INSTANCE.createRecordConfig(streamType);
        // startPlayback is not attempted if open fails, because the && stops at the first false.
        if (audioStream.open() && audioStream.startPlayback()) {
            return true;
        } else {
            LogUtil.w(TAG, "AudioTrack isn't STATE_INITIALIZED");
            state.setState(256);
            audioStream.release();
            audioStream = null;
            notifyError(-2004);
            return false;
        }
    }

    /**
     * Pausing, Flushing and Flushed count as paused so outputAudio restarts the stream before
     * writing; a null stream counts as not paused.
     */
    private boolean isPausedState(OboeAudioPlayer audioStream) {
        boolean paused = false;
        if(audioStream != null) {
            StreamState state = audioStream.getState();
            if (state == StreamState.Paused || state == StreamState.Pausing
                    || state == StreamState.Flushing || state == StreamState.Flushed) {
                paused = true;
            }
        }
        return paused;
    }

    /**
     * Checks the secondary file, derives the duration from the primary file's size, queues the
     * start seek and opens the stream before starting the playback thread; preparedListener is
     * called only after all of that succeeded and the state is 2. On a stream failure the
     * registered listeners and seek queue are cleared and the thread is never started.
     */
    @Override
    public void init(PreparedListener preparedListener) {
        LogUtil.i(TAG, "init, startTime: " + position);
        if (TextUtils.isEmpty(name)) {
            LogUtil.w(TAG, "mic file path is empty");
            state.setState(256);
            notifyError(-2008);
            return;
        }
        // File.length returns 0 for a file that does not exist, so this check rejects both a
        // missing and an empty file.
        if (new File(name).length() == 0) {
            LogUtil.w(TAG, "mic file size is 0");
            state.setState(256);
            notifyError(-2008);
            return;
        }
        //初始化播放参数
        File obb = new File(pcmPath);
        // Kept for progress: outputAudio divides the current byte position by this length.
        pcmFileLength = obb.length();
        int duration = (int) AudioByteMath.bytesToMillis((int) pcmFileLength);
        audioInfo.setDuration(duration);
        //将初始定位添加到是否队列
        seekQueue.add(new SeekRequest(position, false, 0, new SeekCompleteListener() {
            @Override
            public void onSeekComplete() {

            }
        }));
        //初始化AudioTrack
        if (!initAudioStream()) {
            //清理注册的回调
            progressListeners.clear();
            errorListeners.clear();
            seekQueue.clear();
            return;
        }
        // The timestamp suffix gives each playback thread a distinct name.
        playbackThread = new PlaybackThread(TAG + "-PlaybackThread-" + System.currentTimeMillis());
        playbackThread.start();
        state.setState(2);
        preparedListener.onPrepared(audioInfo);
    }

    /**
     * Owns the file handles, the decryptor and the pending buffers, and does all file reading and
     * stream writing; bytePosition is the read offset shared by the files and is replaced by each
     * handled seek.
     */
    class PlaybackThread extends BufferedAudioThread {
        private static final String TAG = "OboeKaraPcmPlayer";
        private KaraMediaCrypto decryptor = null;
        private RandomAccessFile primaryFile = null;
        private RandomAccessFile secondaryFile = null;
        private RandomAccessFile thirdFile = null;
        private boolean primaryEof = false;
        private boolean secondaryEof = false;
        private int bytePosition = 0; // 当前接触解码的pcm文件读取位置

        /**
         * These hold listener output between reads. They stay in write mode between calls; each
         * use flips them to read and compacts them back. At 16 KiB they fit two 8192-byte blocks.
         */
        private ByteBuffer primaryPending = ByteBuffer.allocate(16 * 1024);
        private ByteBuffer secondaryPending = ByteBuffer.allocate(16 * 1024);

        PlaybackThread(String name) {
            // Blocks are 8192 bytes, so each file read asks for at most that many bytes per
            // channel.
            super(name, 8 * 1024);

            // A .ecm primary file gets a decryptor; if java_init fails it is released and dropped,
            // and the primary data is then passed on without decryption.
            if (pcmPath.endsWith(".ecm")) {
                LogUtil.i(TAG, "encrypted pcm detected");
                decryptor = new KaraMediaCrypto();
                int ret = decryptor.java_init();
                if (ret < 0) {
                    decryptor.java_release();
                    decryptor = null;
                }
            }
        }

        /**
         * Opens pcmPath, name and, when alias is non-empty, alias read-only. Any open failure sets
         * state 256, reports -2001 and returns -10; run only logs that result.
         */
        int initResources() {
            LogUtil.i(TAG, "initResource begin.");
            try {
                primaryFile = new RandomAccessFile(pcmPath, "r");
                secondaryFile = new RandomAccessFile(name, "r");
                if (!TextUtils.isEmpty(alias)) {
                    thirdFile = new RandomAccessFile(alias, "r");
                }
            } catch (IOException e) {
                LogUtil.e(TAG, "initResource -> " + e.getMessage());
                state.setState(256);
                notifyError(-2001);
                return -10;
            }
            LogUtil.i(TAG, "initResource end.");
            return 0;
        }

        /**
         * Reads one block per channel, then makes both carry the same byte count. A channel with
         * nothing to give is zero-filled to the other's length; otherwise the longer read is
         * undone by seeking its file back so the surplus is read again next time. A short result
         * is zero-padded to bufferSize and bytePosition advances by the returned count. A return
         * of -1 makes run re-check the state, which is 64 after both channels end or 256 after an
         * I/O error.
         */
        int getAudioData() {
            //读取左声道数据
            int b1, b2;
            try {
                b1 = getLeftAudioData();
                b2 = getRightAudioData();
            } catch (IOException e) {
                LogUtil.i(TAG, "getAudioData -> file read error:" + e.getMessage());
                state.setState(256);
                notifyError(-2003);
                return -1;
            }
            // End of data is declared only when both channels report -1, so the longer file keeps
            // playing against zeros for the shorter one.
            if (b1 == -1 && b2 == -1) {
                LogUtil.i(TAG, "getAudioData -> both PCM file eof");
                state.setState(64);//从AUDIOTRACK播放完成后再进行Complete
                return -1;
            }

            int l1 = primaryBuffer.length;
            int l2 = secondaryBuffer.length;

            // Example: with bytePosition 0 and reads of 8192 and 4096 bytes, primaryFile is moved
            // back to offset 4096 and l1 drops to 4096, so both channels hand over their first
            // 4096 bytes.
            if (l1 > l2) {
                // The secondary channel returned -1, so its buffer is zeroed to match the primary
                // length and the primary data plays over silence.
                if (l2 == -1) {
                    // 长度不一致时，如果一个文件读取错误，使用0填充
                    for (int i = 0; i < l1; ++i) {
                        secondaryBuffer.data[i] = 0;
                    }
                    l2 = l1;
                    secondaryBuffer.length = l2;
                } else {
                    //由于channel不共享pos，这里修改在另一个文件上的pos,重新读取数据，和上面的另一个读取操作契合
                    try {
                        primaryFile.seek(bytePosition + l2);
                    } catch (IOException e) {
                        LogUtil.i(TAG, "getAudioData -> file seek error:" + e.getMessage());
                        state.setState(256);
                        //重新读取数据错误要中断播放
                        notifyError(-2001);
                        return -1;
                    }
                    l1 = l2;
                }
            } else if (l1 < l2) {
                if (l1 != -1) {
                    try {
                        //由于channel不共享pos，这里修改在另一个文件上的pos,重新读取数据，和上面的另一个读取操作契合
                        secondaryFile.seek(bytePosition + l1);
                        // The third file is moved along with the secondary one so it stays at the
                        // same offset.
                        if (thirdFile != null) {
                            thirdFile.seek(bytePosition + l1);
                        }
                    } catch (IOException e) {
                        LogUtil.i(TAG, "getAudioData -> file seek error:" + e.getMessage());
                        state.setState(256);
                        //重新读取数据错误要中断播放,否则同步会出现问题
                        notifyError(-2003);
                        return -1;
                    }
                } else {
                    // 长度不一致时，如果一个文件读取错误，使用0填充
                    for (int i = 0; i < l2; ++i) {
                        // The primary channel returned -1, so its buffer is zeroed to the
                        // secondary length.
                        primaryBuffer.data[i] = 0;
                    }
                    l1 = l2;
                    primaryBuffer.length = l1;
                }
            }

            int lenBuf = l1;
            // Reached when both counts are equal but not positive, so there is nothing to write.
            if (lenBuf <= 0) {
                return -1;
            }

            int count = lenBuf;
            // Example: a final equal read of 3000 bytes is padded with zeros to 8192, both lengths
            // become 8192, and bytePosition also advances by 8192.
            if (count < bufferSize) {
                LogUtil.i(TAG, "getAudioData -> file read count : " + count);
                // 补0
                for (int i = lenBuf; i < bufferSize; i++) {
                    primaryBuffer.data[i] = 0;
                    secondaryBuffer.data[i] = 0;
                }
                count = bufferSize;
                primaryBuffer.length = count;
                secondaryBuffer.length = count;
            }

            bytePosition += count;
            return count;
        }

        /**
         * Returns the bytes now in primaryBuffer or a negative value. Once a negative file read
         * meets an empty pending buffer, primaryEof is set and later calls return -1 until a seek
         * clears it.
         */
        private int getLeftAudioData() throws IOException {
            if (primaryEof) {
                return -1;
            }
            int readCount;
            while (true) {
                // RandomAccessFile.read returns -1 at end of file.
                readCount = primaryFile.read(primaryBuffer.data);
                if (readCount > 0) {
                    primaryBuffer.length = readCount;
                    // The channel position after the read marks the end of this chunk, so
                    // subtracting the length gives its start offset for the decryptor and the
                    // buffer offset. Example: 8192 bytes read from offset 16384 leave the position
                    // at 24576 and give offset 16384.
                    int fileLen = (int) primaryFile.getChannel().position();
                    if (decryptor != null && primaryBuffer.length > 0) { // EncryptedPCM 在这里解密
                        decryptor.decrypt(fileLen - primaryBuffer.length, primaryBuffer.data, primaryBuffer.length);
                    }
                    primaryBuffer.offset = fileLen - readCount;
                } else {
                    LogUtil.i(TAG, "getLeftAudioData -> readCount:" + readCount);
                    primaryBuffer.length = readCount;
                    // A failed read leaves a silent buffer so the listener never sees stale data.
                    Arrays.fill(primaryBuffer.data, (byte) 0);
                }
                // onDataRead's result decides what this channel yields: a positive count is
                // appended to primaryPending and taken out only as a full block, looping to read
                // more until one is ready; 0 means read again; a negative value drains what is
                // pending.
                if (listener != null) {
                    int ret = listener.onDataRead(primaryBuffer, 0);
                    if (ret > 0) {
                        primaryPending.put(primaryBuffer.data, 0, ret);
                        ((Buffer) primaryPending).flip();
                        int remaining = primaryPending.remaining();
                        // Example: a result of 5000 on an empty pending buffer leaves 5000, under
                        // 8192, so the loop reads again; a second 5000 makes 10000, then 8192 go
                        // out and 1808 stay pending.
                        if (remaining < primaryBuffer.data.length) {
                            LogUtil.i(TAG, "getLeftAudioData -> process ret:" + ret + ", remaining:" + remaining);
                            primaryPending.compact();
                            continue;
                        }
                        primaryPending.get(primaryBuffer.data);
                        primaryPending.compact();
                        readCount = primaryBuffer.data.length;
                        primaryBuffer.length = readCount;
                    } else if (ret == 0) {
                        LogUtil.i(TAG, "getLeftAudioData ->  ret:" + ret);
                        continue;
                    } else {    // ret < 0
                        ((Buffer) primaryPending).flip();
                        int remaining = primaryPending.remaining();
                        LogUtil.i(TAG, "getLeftAudioData -> buffer remaining:" + remaining + ", ret:" + ret);
                        // Draining moves a full block when more than one is pending, or else
                        // whatever remains into the front of the buffer.
                        if (remaining > primaryBuffer.data.length) {
                            primaryPending.get(primaryBuffer.data);
                            readCount = primaryBuffer.data.length;
                            primaryBuffer.length = readCount;
                            primaryPending.compact();
                        } else if (remaining > 0) {
                            primaryPending.get(primaryBuffer.data, 0, remaining);
                            readCount = primaryBuffer.data.length;
                            primaryBuffer.length = readCount;
                            primaryPending.compact();
                        } else {
                            primaryPending.compact();
                            // The channel ends only when the listener has nothing left pending and
                            // the file read itself was negative, so buffered output is played
                            // before the end is reported.
                            if (readCount < 0 && remaining == 0) {
                                LogUtil.i(TAG, "getLeftAudioData -> read finish:" + readCount);
                                primaryEof = true;
                                break;
                            }
                        }
                    }
                }
                break;
            }
            return readCount;
        }

        /**
         * Works like getLeftAudioData for the secondary channel, with two additions: when a third
         * file exists and ready is set, its data replaces the secondary read, and otherwise the
         * fade callback may rewrite the block.
         */
        private int getRightAudioData() throws IOException {
            if (secondaryEof) {
                return -1;
            }
            // Declared outside the loop, so once third-file data is used in this call, the fade
            // stays off for any further reads the loop makes.
            boolean usingNet = false;
            int readCount;
            while (true) {
                // secondaryFile is read even when the third file's data is used, so both keep
                // advancing by the same amount.
                readCount = secondaryFile.read(secondaryBuffer.data);
                int fileLen = (int) secondaryFile.getChannel().position();
                if (thirdFile != null) {
                    if (ready) {
                        // The third file's bytes overwrite the same buffer, and fileLen switches
                        // to the third file's position so offsets refer to it.
                        readCount = thirdFile.read(secondaryBuffer.data);
                        fileLen = (int) thirdFile.getChannel().position();
                        usingNet = true;
                    } else {
                        // 避免不必要的读取
                        thirdFile.seek(secondaryFile.getChannel().position());
                    }
                }

                // The fade callback gets the block's file offset; a positive return replaces the
                // byte count, while zero or a negative return keeps the read count.
                if (!usingNet && weakCallback != null && readCount > 0) {
                    FadeCallback callback = weakCallback.get();
                    if (callback != null) {
                        int ret = callback.applyFade(secondaryBuffer, fileLen - readCount);
                        if (ret > 0) {
                            readCount = ret;
                        }
                    }
                }
                secondaryBuffer.length = readCount;
                if (readCount > 0) {
                    secondaryBuffer.offset = fileLen - readCount;
                } else {
                    Arrays.fill(secondaryBuffer.data, (byte) 0);
                }
                // The listener result is handled as for the primary channel, through
                // secondaryPending and with channel index 1.
                if (listener != null) {
                    int ret = listener.onDataRead(secondaryBuffer, 1);
                    if (ret > 0) {
                        secondaryPending.put(secondaryBuffer.data, 0, ret);
                        ((Buffer) secondaryPending).flip();
                        int remaining = secondaryPending.remaining();
                        if (remaining < secondaryBuffer.data.length) {
                            secondaryPending.compact();
                            continue;
                        }
                        secondaryPending.get(secondaryBuffer.data);
                        secondaryPending.compact();
                        readCount = secondaryBuffer.data.length;
                        secondaryBuffer.length = readCount;
                    } else if (ret == 0) {
                        LogUtil.i(TAG, "getRightAudioData ->  ret:" + ret);
                        continue;
                    } else {    // ret < 0
                        ((Buffer) secondaryPending).flip();
                        int remaining = secondaryPending.remaining();
                        LogUtil.i(TAG, "getRightAudioData -> buffer remaining:" + remaining);
                        if (remaining > secondaryBuffer.data.length) {
                            secondaryPending.get(secondaryBuffer.data);
                            readCount = secondaryBuffer.data.length;
                            secondaryBuffer.length = readCount;
                            secondaryPending.compact();
                        } else if (remaining > 0) {
                            secondaryPending.get(secondaryBuffer.data, 0, remaining);
                            readCount = secondaryBuffer.data.length;
                            secondaryBuffer.length = readCount;
                            secondaryPending.compact();
                        } else {
                            secondaryPending.compact();
                            if (readCount < 0 && remaining == 0) {
                                LogUtil.i(TAG, "getRightAudioData -> read finish:" + readCount);
                                secondaryEof = true;
                                break;
                            }
                        }
                    }
                }
                break;
            }
            return readCount;
        }

        /**
         * With a listener, onProcess mixes both channels into outputBuffer and onPrepared receives
         * it even when mixing failed; a negative result makes run skip the write. Without a
         * listener only the primary channel is copied to the output.
         */
        int processAudio() {
            //混合左右声道数据
            if (listener != null) {
                int ret = listener.onProcess(primaryBuffer, secondaryBuffer, outputBuffer);
                if (ret < 0) {
                    LogUtil.i(TAG, "processAudioData -> AudioDataCallback process failed:" + ret);
                }
                listener.onPrepared(outputBuffer);
                return ret;
            } else {
                System.arraycopy(primaryBuffer.data, 0, outputBuffer.data, 0, primaryBuffer.length);
                outputBuffer.length = primaryBuffer.length;
                return primaryBuffer.length;
            }
        }

        /**
         * Writes outputBuffer to the stream, treating any non-zero write result as failure
         * reported to every error listener as -2000, then, under the state lock, applies a pending
         * seek or publishes progress.
         */
        int outputAudio() {
            int ret = audioStream == null ? -1 : 0;
            // A stream that is paused or flushing is restarted first, as after resuming from state
            // 32.
            if (isPausedState(audioStream)) { //暂停时播放AudioTrack要先播放
                audioStream.startPlayback();
            }
            int writeCount = audioStream.writeAudioData(outputBuffer.data, outputBuffer.length);
            // A failed write still goes on to the progress update below; only the return value of
            // -2 marks it.
            if (writeCount != 0) {
                LogUtil.w(TAG, "AudioTrack write fail: " + writeCount);
                for (ErrorListener errorListener : errorListeners) {//错误通知
                    errorListener.onError(-2000);
                }
                ret = -2;
            }
            synchronized (state) {
                // Example: with a 1,000,000-byte primary file lasting 5000 ms and bytePosition
                // 250,000, currentTime is 1250 ms; channelCount is that minus the start position.
                int currentTime = (int) (bytePosition / (float) pcmFileLength * audioInfo.getDuration());
                int second = handleSeek(primaryFile, secondaryFile, thirdFile);
                // When a seek was applied, handleSeek has already set channelCount and the record
                // end time, so the time-based value is skipped for this round.
                if (second > -1) {
                    bytePosition = second;
                } else {
                    channelCount = currentTime - position;
                    //设置时间
                    if (null != controller) {
                        controller.setRecordEndTime(channelCount);
                    }
                }
                // Listeners receive the time relative to the start position, along with the full
                // duration.
                for (OnProgressListener progressListener : progressListeners) {
                    if (null != progressListener) {
                        progressListener.onProgressUpdate(channelCount, audioInfo.getDuration());
                    }
                }
            }
            return ret;
        }

        /**
         * Closes each file on its own so a failing close does not stop the others, releases the
         * stream unless it is already Uninitialized, then drops all listeners and queued seeks.
         * run calls it on this thread at state 128 or 256.
         */
        int releaseResources() {
            started = true;
            if (null != primaryFile) {
                try {
                    primaryFile.close();
                } catch (IOException e) {
                    LogUtil.w(TAG, e);
                }
            }

            if (null != secondaryFile) {
                try {
                    secondaryFile.close();
                } catch (IOException e) {
                    LogUtil.w(TAG, e);
                }
            }

            if (null != thirdFile) {
                try {
                    thirdFile.close();
                } catch (IOException e) {
                    LogUtil.w(TAG, e);
                }
            }
            if (null != audioStream && audioStream.getState() != StreamState.Uninitialized) {
                LogUtil.i(TAG, "releaseResource -> release AudioTrack");
                audioStream.flush();
                audioStream.stopPlayback();
                audioStream.release();
            }
            // Cleared even when it was not released, so no later call reaches the old stream.
            audioStream = null;

            if (null != decryptor) {
                decryptor.java_release();
            }

            progressListeners.clear();
            errorListeners.clear();
            seekQueue.clear();
            return 0;
        }

        /**
         * Loops until the state is 128 or 256, checking the states in a fixed order each pass, so
         * a state set inside one branch, such as 64 from getAudioData at end of data, is handled
         * on a later pass.
         */
        @Override
        public void run() {
            LogUtil.i(TAG, "playback thread begin");
            //init
            if (initResources() < 0) {
                LogUtil.w(TAG, "run -> initResource error");
            }

            while (true) {
                // 如果是初始化状态，则检查是否有seek
                if (state.matches(2)) {
                    // Taken under the state lock so start and seekTo cannot change the state
                    // halfway through.
                    synchronized (OboePcmPlayer.this.state) {
                        // Under the state lock, the initial seek from init, or any seek queued
                        // while waiting, is applied before blocking.
                        int second = handleSeek(primaryFile, secondaryFile, thirdFile);
                        if (second > -1) {
                            bytePosition = second;
                        }
                        // 如果坐在了初始化状态seek，需要改变状态
                        state.waitIfState(2);
                        LogUtil.w(TAG, "seek under inited state");
                    }
                }

                // Any negative result from the three steps skips the rest of the block and goes
                // back to the state checks.
                if (state.matches(16)) {
                    //开始播放
                    //获取数据,classify
                    if (this.getAudioData() < 0) {
                        LogUtil.w(TAG, "run -> get AudioData failed");
                        continue;
                    }
                    //处理数据
                    if (this.processAudio() < 0) {
                        LogUtil.w(TAG, "run -> process AudioData failed");
                        continue;
                    }
                    //播放数据
                    if (this.outputAudio() < 0) {
                        LogUtil.w(TAG, "run -> output AudioData failed");
                        continue;
                    }
                }

                if (state.matches(32)) {
                    // The stream is paused only if it is running or starting; outputAudio restarts
                    // it when playback continues.
                    if (audioStream.getState() == StreamState.Started || audioStream.getState() == StreamState.Starting) {
                        audioStream.pausePlayback();
                    }
                    state.waitIfState(32);

                    // A seek requested during the pause is applied here before the next block is
                    // read.
                    int second = handleSeek(primaryFile, secondaryFile, thirdFile);
                    if (second > -1) {
                        bytePosition = second;
                    }
                }

                if (state.matches(64)) {
                    // Completion listeners are called and the thread then blocks in
                    // waitWhileState(64); start and pause leave state 64 unchanged, so stop is
                    // what moves it on.
                    for (OnProgressListener progressListener : progressListeners) {
                        progressListener.onComplete();
                    }
                    state.waitWhileState(64);
                }

                if (state.matchesAny(128, 256)) {
                    //主动关闭
                    if (null != listener) {
                        listener.onStop();
                        listener = null;
                    }
                    if (null != weakCallback) {
                        weakCallback.clear();
                        weakCallback = null;
                    }
                    releaseResources();
                    LogUtil.i(TAG, "playback(Pcm) thread finish");
                    return;
                }
            }
        }

        // 如果当前存在seek 先seek
        // 返回值大于0表上seek后到达的位置
        private int handleSeek(RandomAccessFile primaryFile, RandomAccessFile secondaryFile, RandomAccessFile thirdFile) {
            // Applies only the newest queued request: the queue is emptied under its own lock, so
            // earlier requests are dropped without their onSeekComplete. Returns -1 when nothing
            // is queued, -2 when a file seek throws, leaving bytePosition unchanged under the
            // callers' > -1 test, and otherwise the byte offset, which may be 0.
            SeekRequest request;
            synchronized (seekQueue) {
                if (seekQueue.isEmpty()) {
                    return -1;
                }
                request = seekQueue.getLast();
                seekQueue.clear();
            }

            int second = AudioByteMath.millisToBytes(request.position);
            LogUtil.i(TAG, "execSeek, " + request + ", byteOffset: " + second);
            try {
                primaryFile.seek((long) second);
                secondaryFile.seek((long) second);
                if (thirdFile != null) {
                    thirdFile.seek((long) second);
                }
                // Clearing both end flags lets reading resume after seeking back from the end.
                primaryEof = secondaryEof = false;
            } catch (Exception e) {
                LogUtil.w(TAG, e);
                return -2;
            }

            // Pending listener output belongs to the old position, so both pending buffers are
            // emptied after the listener learns the new position in milliseconds.
            if (listener != null) {
                listener.onStateChanged(request.position);
                ((Buffer) primaryPending).clear();
                ((Buffer) secondaryPending).clear();
            }
            // Stored relative to the start: a request for 35000 ms with position 30000 gives 5000.
            channelCount = request.position - position;
            if (controller != null) {
                controller.setRecordEndTime(channelCount);
            }
            // The seek callback runs on the playback thread.
            request.listener.onSeekComplete();
            return second;
        }
    }

    /**
     * From 2 or 32 the state becomes 16 and notifyAll wakes threads waiting on the state monitor;
     * an existing 16 returns at once, 64 is only logged, and any other state goes to
     * checkStateAndReport.
     */
    @Override
    public void start() {
        LogUtil.i(TAG, "start");
        synchronized (state) {
            if (state.matches(16)) {
                return;
            }

            if (state.matchesAny(2, 32)) {
                state.setState(16);
                state.notifyAll();
            } else if (state.matches(64)) {
                LogUtil.w(TAG, "start -> current state:" + state.toString());
            } else {
                this.checkStateAndReport();
            }
        }
    }

    /**
     * Only 16 becomes 32; the running thread sees it at its next state check and pauses the stream
     * itself.
     */
    @Override
    public void pause() {
        LogUtil.i(TAG, "pause");
        synchronized (state) {
            if (state.matches(32)) {
                return;
            }
            if (state.matches(16)) {
                state.setState(32);
            } else if (state.matches(64)) {
                LogUtil.w(TAG, "pause -> current state:" + state.toString());
            } else {
                this.checkStateAndReport();
            }
        }
    }

    /**
     * Each listed state moves to 128 and waiting threads are woken. The join happens after the
     * lock is released because the playback thread takes that lock in outputAudio and in its
     * state-2 step. It is skipped on the playback thread itself, which cannot wait for its own
     * end, and gives up after 4000 ms.
     */
    @Override
    public void stop() {
        LogUtil.i(TAG, "stop");
        synchronized (state) {
            if (state.matches(128)) {
                return;
            }

            if (state.matchesAny(256, 2, 16, 32, 64)) {
                state.setState(128);
                state.notifyAll();
            } else {
                LogUtil.e(TAG, "stop error mCurrentState = " + this.state);
                this.checkStateAndReport();
            }
        }
        if (null != playbackThread && playbackThread.isAlive() && Thread.currentThread().getId() != playbackThread.getId()) {
            try {
                playbackThread.join(4000);
            } catch (InterruptedException e) {
                LogUtil.w(TAG, e);
            }
        }
    }

    @Override
    public void resume() {
        LogUtil.i(TAG, "resume, delegate to start");
        this.start();
    }

    /**
     * time is relative to the start position: with position 30000 and time 5000 the request passed
     * on is for 35000 ms. A thread waiting in state 2 or 32 is woken to apply it; in 128 no branch
     * of run applies seeks, so the listener completes here; in 16 the next outputAudio applies it.
     */
    @Override
    public void seekTo(int time, SeekCompleteListener listener) {
        super.seekTo(position + time, listener);
        synchronized (state) {
            if (state.matchesAny(32, 2)) {
                state.notifyAll();
            } else if (state.matches(128)) {
                listener.onSeekComplete();
            }
        }
    }
}
