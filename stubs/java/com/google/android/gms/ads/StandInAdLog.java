// Part of the ad SDK stand-ins, not of any SDK: the full-screen ads the Google and Yandex stand-ins
// showed, in order ("interstitial", "rewarded", "rewarded_interstitial", "app_open",
// "yandex_interstitial", "yandex_rewarded"), for a test to read and clear.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class StandInAdLog {
    public static final List<String> SHOWN = new ArrayList<>();

    private StandInAdLog() {
    }
}
