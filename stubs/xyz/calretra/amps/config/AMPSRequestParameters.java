// Stand-in for the AMPS ad SDK's ad request (xyz.calretra.amps.config.AMPSRequestParameters): the
// ad space to load (the placeholder fills its container, so the size is not kept).
package xyz.calretra.amps.config;

public class AMPSRequestParameters {
    private String spaceId;

    public String getSpaceId() {
        return spaceId;
    }

    public static class Builder {
        private final AMPSRequestParameters p = new AMPSRequestParameters();

        public Builder setSpaceId(String spaceId) {
            p.spaceId = spaceId;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            return this;
        }

        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public AMPSRequestParameters build() {
            return p;
        }
    }
}
