/*
 * Firebase topic subscription contract: system topics, plus subscribing and unsubscribing topic
 * lists at login and logout.
 */
package com.zentalix.mytv.domain.service;

import java.util.List;

public interface IFirebaseTopicSubsSvc {
    void subscribeTopicSys();

    void unSubcribeLogOut();

    void subscribeWhenLogin(List<String> listTopics);

    void unSubcribeWhenLogout(List<String> listTopicsUnSubcribe);
}
