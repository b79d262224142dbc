package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Sends statistics events (app/ads/loader/StatisticsLoaderImpl); registered with QfqStatistics.init.
 */
public interface QfqStatisticsLoader {

    /**
     * Sends one event with its attributes.
     */
    void send(String eventId, JSONObject objAttr);
}
