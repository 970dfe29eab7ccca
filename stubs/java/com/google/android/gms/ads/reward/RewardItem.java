// Stands in for the Google Mobile Ads reward; the app reads nothing from it.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
