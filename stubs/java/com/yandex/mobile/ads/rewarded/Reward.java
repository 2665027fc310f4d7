// Stand-in for Yandex Mobile Ads' Reward (com.yandex.mobile.ads.rewarded).
package com.yandex.mobile.ads.rewarded;

public interface Reward {
}
