// Stand-in for Yandex Mobile Ads' AdRequest (com.yandex.mobile.ads.common): an empty banner request.
package com.yandex.mobile.ads.common;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
