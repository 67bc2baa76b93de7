// Stand-in for the mobile ads SDK's AdListener, which is not served here: the calls that the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
