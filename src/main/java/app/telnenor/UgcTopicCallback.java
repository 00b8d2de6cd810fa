/*
 * Receives UgcTopic lists with a topic count and two boolean flags, and inherits
 * base.ErrorListener.
 */
package app.telnenor;

import BRIVERO.UgcTopic;

import java.util.List;

public interface UgcTopicCallback extends base.ErrorListener {
    void onUgcTopicLoaded(List<UgcTopic> topics, int topicCount, boolean pageAlltopic, boolean isAllTopic);
}
