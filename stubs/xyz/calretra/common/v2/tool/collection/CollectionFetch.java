// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.tool.collection.CollectionFetch):
// the items of a list that match a key, in order.
package xyz.calretra.common.v2.tool.collection;

import java.util.ArrayList;
import java.util.List;

public class CollectionFetch {
    public static <T, M> List<T> fetchAllFromList(List<T> list, M model, ICollectionFetchCompare<T, M> compare) {
        List<T> result = new ArrayList<>();
        for (T item : list) {
            if (compare.fetch(item, model)) {
                result.add(item);
            }
        }
        return result;
    }
}
