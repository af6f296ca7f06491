/*
 * Backed by a HashMap: put replaces any earlier info for the same id, get returns null for an
 * unknown id, and a null id is a valid key.
 */
package storage;

import java.util.HashMap;
import java.util.Map;

/**
 * Query infos kept by placement id.
 */
public class QueryInfoStore<T> {
    public final Map<String, T> byPlacement = new HashMap<>();

    public T get(String placementId) {
        return byPlacement.get(placementId);
    }

    public void put(String placementId, T queryInfo) {
        byPlacement.put(placementId, queryInfo);
    }
}
