package beautydata;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Orders entries by their order value (an Integer), lowest first; entries without one go first. */
public class ContentMerger {

    public static <K> LinkedHashMap<K, Object> sortByOrder(Map<K, ?> entries) {
        List<Map.Entry<K, ?>> list = new ArrayList<>(entries.entrySet());
        list.sort((a, b) -> Integer.compare(order(a.getValue()), order(b.getValue())));
        LinkedHashMap<K, Object> sorted = new LinkedHashMap<>();
        for (Map.Entry<K, ?> entry : list) sorted.put(entry.getKey(), entry.getValue());
        return sorted;
    }

    private static int order(Object value) {
        return value instanceof Integer ? (Integer) value : Integer.MIN_VALUE;
    }
}
