// Stand-in for InitializationStatus (com.google.android.gms.ads.initialization): the ad service is
// not rebuilt here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
