// Stand-in for LoadAdError (com.google.android.gms.ads): the ad service is not rebuilt here; every
// load reports one.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
