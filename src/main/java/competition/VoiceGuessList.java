/*
 * Holds a map from long keys to lists of VoiceGuess at index 0, read with true. readFrom passes
 * the static cache_map_voice_guess, seeded with key 0L mapped to a one-element list holding a
 * default VoiceGuess, and casts the result back to the map type.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class VoiceGuessList extends JceStruct {

    /**
     * Null until set by the constructor or readFrom; writeTo passes it without a null check.
     */
    public Map<Long, ArrayList<VoiceGuess>> map_voice_guess = null;

    public VoiceGuessList() {

    }

    public VoiceGuessList(Map<Long, ArrayList<VoiceGuess>> map_voice_guess) {
        this.map_voice_guess = map_voice_guess;

    }

    @Override
    public void writeTo(d_2 _os) {
        _os.o(map_voice_guess, 0);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.map_voice_guess = (Map<Long, ArrayList<VoiceGuess>>)_is.h(cache_map_voice_guess, 0, true);
    }

    private static final long serialVersionUID = 0L;

    public static Map<Long, ArrayList<VoiceGuess>> cache_map_voice_guess = new HashMap<Long, ArrayList<VoiceGuess>>();

    // Sample entry tells the decoder the map's key and value types
    static {
        ArrayList<VoiceGuess> guesses = new ArrayList<VoiceGuess>();
        guesses.add(new VoiceGuess());
        cache_map_voice_guess.put(0L, guesses);
    }
}
