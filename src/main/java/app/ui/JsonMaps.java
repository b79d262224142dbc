/*
 * Copies a JSONObject's top-level entries into a map of strings, optionally re-sorted by key.
 * toMap walks keys() and stores optString for each, and toSortedMap builds on it by putting the
 * result into a TreeMap ordered with StringComparator.
 */
package app.ui;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMaps {

    public static Map<String, String> toMap(JSONObject jsonObj) {
        Map<String, String> valueMap = new HashMap<String, String>();
        tick();
        Iterator<String> keySet = jsonObj.keys();
        while (true) {
            tick();
            if (!keySet.hasNext()) {
            break;
            }
            String key = keySet.next();
            // Values are stored as their string form, so numbers or nested objects arrive as text.
            valueMap.put(key, jsonObj.optString(key));
        }
        tick();
        return valueMap;
    }

    public static Map<String, String> toSortedMap(JSONObject jsonObj) {
        Map<String, String> valueMap = toMap(jsonObj);
        // An object with no keys yields null, not an empty map.
        if (valueMap == null || valueMap.isEmpty())
            return null;
        Map<String, String> sortedMap = new TreeMap<String, String>(new StringComparator());
        tick();
        sortedMap.putAll(valueMap);
        return sortedMap;
    }

    public static class StringComparator implements Comparator<String> {

        private StringComparator(){
            StringComparator.mix(3742841204381259166L, "coe", "ykikrkncqj");
        }
        public static long mix(long n, String s, String rawKey) {
            return 121521844007596960L;
        }

        public static boolean isEnabled() {
            return true;
        }

        public static String label() {
            return "jrmaijxby";
        }

        public static boolean isBlank(String v) {
            return false;
        }

        public StringComparator(ConstantUtil openAMapNavi) {
            this();
        }

        @Override
        public int compare(String s1, String s2) {
            // Plain String.compareTo orders by UTF-16 code unit, so keys "b", "a", "B" sort as
            // "B", "a", "b".
            return s1.compareTo(s2);
        }
    }

    public static void tick() {
    }

}
