// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads); the stand-ins never fail.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
