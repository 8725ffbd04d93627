/*
 * Stand-in for the Mobile Ads AdRequest (an ad service, not rebuilt here): a request that is never
 * sent.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
