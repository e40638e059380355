package xyz.calretra.ad;

import android.content.Context;

/**
 * 上下文持有者
 */
public class ContextHolder {

    /**
     * 上下文
     */
    private final Context context;

    /**
     * 构造方法，初始化上下文持有者
     *
     * @param context 上下文对象
     */
    public ContextHolder(Context context) {
        // Stores the context as given, not its application context.
        this.context = context;
    }
}
