// Stand-in for the ASNP ad SDK core's message callback (app.adsdk.MessageCallbackImpl): logs each
// message.
package app.adsdk;

import android.content.Context;

import xyz.calretra.common.v2.log.SDKLog;

public class MessageCallbackImpl implements MessageCallback {
    public MessageCallbackImpl(Context context) {
    }

    @Override
    public void onMessage(String result) {
        SDKLog.i("ASNP", result);
    }
}
