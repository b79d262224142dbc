package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * One statistics event: built with create, filled with params, handed to the registered
 * QfqStatisticsLoader by send.
 */
public class QfqStatistics {

    /**
     * Set by init; while it is null, send drops the event.
     */
    private static QfqStatisticsLoader statisticsLoader;

    /**
     * The event's id.
     */
    private final String eventId;

    /**
     * The event's attributes.
     */
    private final JSONObject params = new JSONObject();

    /**
     * An event with this id and no attributes yet.
     */
    private QfqStatistics(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Registers the loader that sends every event.
     */
    public static void init(QfqStatisticsLoader loader) {
        statisticsLoader = loader;
    }

    /**
     * Starts an event with this id.
     */
    public static QfqStatistics create(String eventId) {
        return new QfqStatistics(eventId);
    }

    /**
     * Adds one attribute; a null value leaves the key out.
     */
    public QfqStatistics params(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Hands the event id and its attributes to the registered loader.
     */
    public void send() {
        QfqStatisticsLoader loader = statisticsLoader;
        if (loader != null) {
            loader.send(eventId, params);
        }
    }
}
