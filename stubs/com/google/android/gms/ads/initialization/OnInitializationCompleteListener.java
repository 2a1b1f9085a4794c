// Stand-in for OnInitializationCompleteListener (com.google.android.gms.ads.initialization): the ad
// service is not rebuilt here.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
