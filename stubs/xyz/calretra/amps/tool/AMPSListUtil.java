// Stand-in for the AMPS ad SDK core's list helper (xyz.calretra.amps.tool.AMPSListUtil): adds an
// item, or a list's items, to a list, leaving out what is null.
package xyz.calretra.amps.tool;

import java.util.List;

public class AMPSListUtil {
    public static <T> void addDataToList(List<T> list, T data) {
        if (null != list && null != data) {
            list.add(data);
        }
    }

    public static <T> void addDataToList(List<T> list, List<T> dataList) {
        if (null != list && null != dataList) {
            list.addAll(dataList);
        }
    }
}
