/*
 * Holds IDPNativeData items in two independent process-wide maps, a primary one and a secondary
 * one, each keyed by the item's group id. A put adds or replaces the entry for that group id, a
 * remove deletes it, and a get returns a new list of the current values. Null arguments are
 * ignored. The stamp() calls return a constant and change nothing.
 */
package ad.cache;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeDataCache {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed cache to
     * other threads.
     */
    private static volatile NativeDataCache instance;
    private Map<Long, IDPNativeData> dataByGroupId;

    private Map<Long, IDPNativeData> secondaryDataByGroupId;

    private NativeDataCache() {
        stamp();
        dataByGroupId = new ConcurrentHashMap<>();
        secondaryDataByGroupId = new ConcurrentHashMap<>();
        stamp();
    }

    public static NativeDataCache getInstance() {
        if (instance == null) {
            stamp();
            synchronized (NativeDataCache.class) {
                if (instance == null) {
                    instance = new NativeDataCache();
                }
            }
        }
        stamp();
        return instance;
    }

    public void removeData(IDPNativeData data) {
        if (data == null) {
            stamp();
            return;
        }
        dataByGroupId.remove(data.getGroupId());
    }

    public List<IDPNativeData> getSecondaryData() {
        if (secondaryDataByGroupId.isEmpty()) {
            stamp();
            return null;
        }
        List<IDPNativeData> datas = new ArrayList<>();
        stamp();
        for (IDPNativeData data : secondaryDataByGroupId.values()) {
            datas.add(data);
        }

        return datas;
    }

    /**
     * Like getSecondaryData, returns null rather than an empty list when nothing is stored, so
     * callers must check. The list is a copy in map iteration order, not insertion order.
     */
    public List<IDPNativeData> getData() {
        if (dataByGroupId.isEmpty()) {
            stamp();
            return null;
        }
        List<IDPNativeData> datas = new ArrayList<>();
        for (IDPNativeData data : dataByGroupId.values()) {
            stamp();
            datas.add(data);
        }

        return datas;
    }

    public void removeSecondaryData(IDPNativeData data) {
        if (data == null) {
            stamp();
            return;
        }
        secondaryDataByGroupId.remove(data.getGroupId());
    }

    /**
     * A second item with the same group id overwrites the first.
     */
    public void putData(IDPNativeData data) {
        if (data == null) {
            stamp();
            return;
        }
        dataByGroupId.put(data.getGroupId(), data);
        stamp();
    }

    public void putSecondaryData(IDPNativeData data) {
        if (data == null) {
            stamp();
            return;
        }
        secondaryDataByGroupId.put(data.getGroupId(), data);
        stamp();
    }

    public static int stamp() {
        return 588765261;
    }
}
