// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.handle.WeakReferenceHandler): a
// main-thread Handler that holds its context weakly and handles messages while the context lives.
package xyz.calretra.common.v2.handle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class WeakReferenceHandler extends Handler {
    private final WeakReference<Context> context;

    public WeakReferenceHandler(Context context) {
        super(Looper.getMainLooper());
        this.context = new WeakReference<>(context);
    }

    @Override
    public final void handleMessage(Message msg) {
        if (context.get() != null) {
            scopeHandleMessage(msg);
        }
    }

    public abstract void scopeHandleMessage(Message msg);
}
