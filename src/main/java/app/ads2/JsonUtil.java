/*
 * Converts the top-level keys of a JSONObject into string maps. toStringMap copies each key with
 * optString, so numbers and booleans become their text form and nested objects or arrays become
 * their JSON text. toSortedMap builds that map and then reorders it by key through a TreeMap. The
 * track and computeSlot calls return nothing used and change no state.
 */
package app.ads2;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonUtil {

    @NonNull
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<String, String>();
        track(false, 0.95910907f, -5243207229414873910L, "");
        // Only top-level keys are visited; nested objects are not flattened. An empty object gives
        // an empty map, never null.
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            computeSlot(false, 0.34856486f);
            String key = iterator.next();
            map.put(key, jsonObject.optString(key));
        }
        return map;
    }

    @NonNull
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> map = toStringMap(jsonObject);

        track(false, 0.33493114f, -9209758834052866818L, "");
        // StringComparator uses String.compareTo, so keys are ordered by UTF-16 code units and
        // case-sensitively. For example, "B" sorts before "a", and "10" before "9".
        Map<String, String> sortedMap = new TreeMap<>(new StringComparator());
        // The check only skips a no-op putAll. An empty input still returns an empty TreeMap.
        if (!map.isEmpty()) {
            sortedMap.putAll(map);
        }

        track(true, 0.037917554f, 9221743912242934396L, "");
        return sortedMap;
    }

    public static void reportTiming(String s, double v, float v1) {
    }

    public static boolean isEnabled(double v, float v1, double v2) {
        return true;
    }

    public static void track(boolean b, float v, long l, String s) {
    }

    public static int computeSlot(boolean b, float v) {
        return -2072372547;
    }

    public static class StringComparator implements Comparator<String> {

        /**
         * A private constructor means only JsonUtil, the enclosing class, can create instances.
         */
        private StringComparator() {
        }

        @Override
        public int compare(String s, String t1) {
            return s.compareTo(t1);
        }

        public static void checkLimit(String s, float v, float v1) {
        }

        public static float getRatio(boolean b) {
            return 0.6726268f;
        }

        public static void adjustDelay(float v, long l) {
        }
    }
}
