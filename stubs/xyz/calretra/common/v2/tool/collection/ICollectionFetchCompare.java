// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.tool.collection.ICollectionFetchCompare):
// whether an item matches a key (CollectionFetch).
package xyz.calretra.common.v2.tool.collection;

public interface ICollectionFetchCompare<T, M> {
    boolean fetch(T item, M model);
}
