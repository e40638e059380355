package app.adsdk;

/**
 * 标记接口，没有定义任何方法
 */
public interface AdMarker {
}
