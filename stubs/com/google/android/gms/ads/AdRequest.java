// Stand-in for the ad SDK's request; the stand-in ads always fill, so the builder's settings are not kept.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {

    public static final class Builder {
        public Builder b(boolean flag) {
            return this;
        }

        public Builder a(Class<?> adapter, Bundle extras) {
            return this;
        }

        public Builder b(String testDevice) {
            return this;
        }

        public AdRequest a() {
            return new AdRequest();
        }
    }
}
