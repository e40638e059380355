// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.dev.info.ResIdentify): a resource's id
// in the app by its type and name (0 when none).
package xyz.calretra.common.v2.dev.info;

import android.content.Context;

public class ResIdentify {
    public static int getResIdentify(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
