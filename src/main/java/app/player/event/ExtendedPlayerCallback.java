/*
 * Extends ErrorListener with two outbound reports: a song-info report and an error message with a
 * code and extra text.
 */
package app.player.event;

import base.ErrorListener;
import java.util.List;
import app.playsong.MediaSource;

public interface ExtendedPlayerCallback extends ErrorListener {
    /**
     * The parameters are positional and several share a type, so swapped values still compile.
     */
    void reportSongInfo(List<String> firstList, List<String> secondList, String firstText, String secondText, long firstTime, long secondTime, int firstValue, int secondValue, int thirdValue, String thirdText, MediaSource mediaSource, int fourthValue, String fourthText, List<String> thirdList, int fifthValue);

    void sendErrorMessage(String message, int code, String extra);
}
