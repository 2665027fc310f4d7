// Stand-in for Yandex Mobile Ads' AdRequestError (com.yandex.mobile.ads.common); the stand-ins never
// fail.
package com.yandex.mobile.ads.common;

public class AdRequestError {
}
