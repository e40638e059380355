// Stand-in for the AMPS ad SDK core's ad source handed to a channel adapter
// (xyz.calretra.amps.model.AMPSAdapterModel): the channel's init settings, the space id, timeout,
// user, price in cents, and the native templates, size and video settings.
package xyz.calretra.amps.model;

import java.util.List;

import xyz.calretra.amps.init.AMPSInitAdapterConfig;

public class AMPSAdapterModel {
    private AMPSInitAdapterConfig initAdapterConfig;
    private String spaceId;
    private int timeout;
    private String userId;
    private int ecpm;
    private List<Integer> templateTypes;
    private int expressViewWidth;
    private int expressViewHeight;
    private boolean volumeOn;
    private int autoPlayPolicy;

    public AMPSInitAdapterConfig getInitAdapterConfig() { return initAdapterConfig; }
    public String getSpaceId() { return spaceId; }
    public int getTimeout() { return timeout; }
    public String getUserId() { return userId; }
    public int getEcpm() { return ecpm; }
    public List<Integer> getTemplateTypes() { return templateTypes; }
    public int getExpressViewWidth() { return expressViewWidth; }
    public int getExpressViewHeight() { return expressViewHeight; }
    public boolean isVolumeOn() { return volumeOn; }
    public int getAutoPlayPolicy() { return autoPlayPolicy; }

    public AMPSAdapterModel setInitAdapterConfig(AMPSInitAdapterConfig v) { initAdapterConfig = v; return this; }
    public AMPSAdapterModel setSpaceId(String v) { spaceId = v; return this; }
    public AMPSAdapterModel setTimeout(int v) { timeout = v; return this; }
    public AMPSAdapterModel setUserId(String v) { userId = v; return this; }
    public AMPSAdapterModel setEcpm(int v) { ecpm = v; return this; }
    public AMPSAdapterModel setTemplateTypes(List<Integer> v) { templateTypes = v; return this; }
}
