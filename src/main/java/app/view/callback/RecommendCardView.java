/*
 * View callback for recommend cards, given a start index, the cards, an int hasMore and a total.
 */
package app.view.callback;

import java.util.List;

import base.ErrorListener;
import ralroza.common.song_station.Card;

public interface RecommendCardView extends ErrorListener {
    void showCards(int start, List<Card.RecommendCard> cards, int hasMore, int total);
}
