/*
 * Static helpers for lyric content. findSentenceIndex turns a progress value into a sentence index
 * by summing sentence widths, and when pron is given it sums main and pron widths in pairs. Both
 * copy methods build a new type-2 LyricContent with one sentence for each word of the source.
 */
package app.lyric;

import lyric2.LyricContent;
import lyric2.LyricSentence;
import lyric2.LyricWord;

import java.util.ArrayList;

/**
 * 歌词对应工具类
 */
public class LyricUtils {

    /**
     * 计算当前需要绘制的歌词行index
     *
     * @param main      歌词
     * @param pron      读音歌词，可为 null
     * @param position  绘制进度
     * @param fromIndex 开始遍历的下标（pron 为 null 时）
     * @param toIndex   结束遍历下标
     * @return 绘制进度对应的下标
     */
    public static int findSentenceIndex(LyricContent main, LyricContent pron, int position, int fromIndex, int toIndex) {
        // Every invalid input throws RuntimeException. Position 0 is the exception: it returns
        // fromIndex right after the null check on main, before the range and layout checks, so it
        // succeeds even with bad indices or a missing layout.
        if (null == main) {
            throw new RuntimeException("参数不合法");
        } else if (position == 0) {
            return fromIndex;
        } else if (position < 0) {
            throw new RuntimeException("参数不合法");
        } else if (fromIndex < 0 || fromIndex > toIndex || toIndex >= main.sentences.size()) {
            throw new RuntimeException("参数不合法");
        } else if (null == main.layout) {
            throw new RuntimeException("参数不合法");
        }

        // Without pron, widths are summed from fromIndex. With widths 100, 80 and 120 and a
        // position of 150, the sums are 100 and then 180, so fromIndex + 1 is returned. A position
        // beyond the total returns toIndex.
        int lastWidth = 0;
        if (null == pron) {
            for (int i = fromIndex; i <= toIndex; i++) {
                lastWidth += main.sentences.get(i).getWidth();
                if (position <= lastWidth) {
                    return i;
                }
            }
            return toIndex;
        } else if (null == pron.layout) {
            throw new RuntimeException("参数不合法");
        } else {
            // With pron, the loop starts at 0 whatever fromIndex is and stops at end =
            // min(toIndex, shorter list size). Index end itself is never visited, so a position
            // beyond the sum returns end - 1; for example, toIndex 0 gives -1.
            int templength = main.sentences.size() != pron.sentences.size() ? (main.sentences.size() < pron.sentences.size() ? main.sentences.size() : pron.sentences.size()) : main.sentences.size();
            int end = toIndex >= templength ? templength : toIndex;
            for (int i = 0; i < end; i++) {
                lastWidth += main.sentences.get(i).getWidth();
                lastWidth += pron.sentences.get(i).getWidth();
                if (position <= lastWidth) {
                    return i;
                }
            }
            return end - 1;
        }
    }

    /**
     * 复制lyricsentences但是不复制lyricword
     */
    public static final LyricContent copyLyricSplit(LyricContent lyric2) {
        if (lyric2 == null) {
            return new LyricContent(2, 0, null, false);
        }
        LyricContent lyric = new LyricContent(2, lyric2.offset, new ArrayList<>(), lyric2.enabled);
        // metadata is the same object as in the source, not a copy.
        lyric.metadata = lyric2.metadata;
        for (LyricSentence ls2 : lyric2.sentences) {
            if (ls2 == null) {
                continue;
            }
            for (LyricWord w2 : ls2.words) {
                LyricSentence newLs = new LyricSentence(w2);
                if (newLs.words == null) {
                    newLs.words = new ArrayList<>();
                }
                newLs.words.clear();
                newLs.words.add(w2);
                lyric.sentences.add(newLs);
            }
        }
        lyric.applyLayout(lyric2.layout);
        return lyric;
    }

    /**
     * 复制lyricsentences，每个词生成一句
     */
    public static final LyricContent copyLyric(LyricContent lyric) {
        if (lyric == null) {
            return new LyricContent(2, 0, null, false);
        }
        LyricContent lyric2 = new LyricContent(2, lyric.offset, new ArrayList<>(), lyric.enabled);
        lyric2.metadata = lyric.metadata;
        for (LyricSentence ls : lyric.sentences) {
            if (ls == null) {
                continue;
            }
            for (LyricWord w : ls.words) {
                lyric2.sentences.add(new LyricSentence(w));
            }
        }
        return lyric2;
    }
}
