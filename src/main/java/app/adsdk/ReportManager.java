/*
 * Singleton manager whose createNewImpl turns a Context into a MessageCallbackImpl, returned as a
 * MessageCallback.
 */
package app.adsdk;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

public class ReportManager extends IAbstractManager<MessageCallback> {
    private ReportManager() {
        // The holder's first construction sees a null field; any later construction throws.
        if (SingletonHolder.instance != null) {
            throw new java.lang.RuntimeException("Singleton ...");
        }
    }

    public static ReportManager getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    protected MessageCallback createNewImpl(Context context) {
        return new MessageCallbackImpl(context);
    }

    private static class SingletonHolder {
        private static ReportManager instance = new ReportManager();
    }
}
