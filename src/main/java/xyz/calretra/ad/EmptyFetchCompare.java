package xyz.calretra.ad;

import app.adsdk.EventCodeProvider;

import xyz.calretra.common.v2.tool.collection.ICollectionFetchCompare;

/**
 * 空比较器，其由子类重写提供过程实现
 */
abstract class EmptyFetchCompare implements ICollectionFetchCompare<Object, EventCodeProvider> {
}
