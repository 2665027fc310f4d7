// Stand-in for Yandex Mobile Ads' AdError (com.yandex.mobile.ads.common); the stand-ins never fail.
package com.yandex.mobile.ads.common;

public class AdError {
}
