/*
 * Wraps one list of WordsInfo under tag 1 and has no field at tag 0. readFrom passes the reader
 * the static prototype list holding one WordsInfo.
 */
package search;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class WordsList extends JceStruct {
    private static final long serialVersionUID = 0L;

    public static ArrayList<WordsInfo> cache_words_list = new ArrayList<>();

    public ArrayList<WordsInfo> words_list = null;

    // Prototype element that tells the decoder which element type to read
    static {
        cache_words_list.add(new WordsInfo());
    }

    public WordsList() {
    }

    public WordsList(ArrayList<WordsInfo> words_list) {
        this.words_list = words_list;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Tag 1 is passed true. writeTo has no null guard, so an object made with the no-argument
        // constructor hands a null list to the output call.
        this.words_list = (ArrayList<WordsInfo>) jceInputStream.h(cache_words_list, 1, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.n(this.words_list, 1);
    }
}
