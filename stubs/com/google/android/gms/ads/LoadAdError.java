// Stand-in for the ad service's LoadAdError, the type AdListener.onAdFailedToLoad receives.
package com.google.android.gms.ads;

public class LoadAdError {
}
