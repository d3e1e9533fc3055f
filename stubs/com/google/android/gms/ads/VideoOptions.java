package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's video options of a native ad.
 */
public final class VideoOptions {
    public final boolean startMuted;

    private VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static final class Builder {
        /**
         * Unset, this stays false, unlike AdMob, where video starts muted by default.
         */
        private boolean startMuted;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
