package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's load error (no registry serves AdMob here): its code and message.
 */
public final class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    /** The error every load meets here: the network has no ad to fill it. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
    }
}
