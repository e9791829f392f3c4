// Stand-in for the ad service's InitializationStatus, the type the completion listener receives.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
