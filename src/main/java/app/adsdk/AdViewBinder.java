package app.adsdk;

import android.view.View;

/**
 * AdViewBinder 接口定义了将广告内容与视图绑定的方法
 */
public interface AdViewBinder {
    /**
     * 将指定的 FeedItem 绑定到当前视图
     *
     * @param item 要绑定的 FeedItem 对象
     */
    void bindItem(FeedItem item);

    /**
     * 将 view 与当前 AdViewBinder 进行绑定
     *
     * @param view 需要绑定的 View 对象
     */
    void bindView(View view);
}
