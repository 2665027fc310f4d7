// Stand-in for Yandex Mobile Ads' AdRequestConfiguration (com.yandex.mobile.ads.common): holds the
// ad unit id.
package com.yandex.mobile.ads.common;

public final class AdRequestConfiguration {
    private AdRequestConfiguration() {
    }

    public static final class Builder {
        public Builder(String adUnitId) {
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration();
        }
    }
}
