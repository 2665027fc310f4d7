// Stand-in for Google Mobile Ads' AdSize (com.google.android.gms.ads): only the BANNER size.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
