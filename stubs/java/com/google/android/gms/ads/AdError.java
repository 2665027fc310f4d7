// Stand-in for Google Mobile Ads' AdError (com.google.android.gms.ads); the stand-ins never fail.
package com.google.android.gms.ads;

public class AdError {
}
