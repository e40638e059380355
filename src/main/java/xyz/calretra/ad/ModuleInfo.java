/*
 * Records a class name together with its creation time in milliseconds and a module label derived
 * from that name.
 */
package xyz.calretra.ad;

public class ModuleInfo {

    private final String className;
    private final String moduleName;
    private final long createTime;

    ModuleInfo(String className) {
        this.className = className;
        this.createTime = System.currentTimeMillis();
        this.moduleName = resolveModuleName(className);
    }

    /**
     * The substring checks run in order, so "xyz.calretra.ad.AdEventRouter" maps to CalreTra-ASNP,
     * "xyz.calretra.common.x" maps to CalreTra-Foundation, and any other name gets an empty
     * string; a null name throws.
     */
    private String resolveModuleName(String className) {
        if (className.contains("xyz.calretra.ad")) {
            return "CalreTra-ASNP";
        }
        if (className.contains("xyz.calretra.common")) {
            return "CalreTra-Foundation";
        }
        return "";
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getClassName() {
        return className;
    }

    public long getCreateTime() {
        return createTime;
    }
}
