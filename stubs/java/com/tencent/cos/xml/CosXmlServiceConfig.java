// Stand-in for the Tencent COS SDK's CosXmlServiceConfig (cos-android, not served here): region
// and protocol of the storage, which the local folder that stands in for it does not need.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {

    public static class Builder {

        /**
         * The region is ignored here, unlike the SDK, which addresses requests by it.
         */
        public Builder setRegion(String region) {
            return this;
        }

        public Builder isHttps(boolean https) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig();
        }
    }
}
