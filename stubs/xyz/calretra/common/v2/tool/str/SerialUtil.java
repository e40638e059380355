// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.tool.str.SerialUtil): a new random
// id for each ad request session.
package xyz.calretra.common.v2.tool.str;

import java.util.UUID;

public class SerialUtil {
    public static String generateAdRequestSessionID() {
        return UUID.randomUUID().toString();
    }
}
