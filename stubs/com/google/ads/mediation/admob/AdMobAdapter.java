package com.google.ads.mediation.admob;

/**
 * Stand-in for AdMob's own mediation adapter, whose class keys the network extras of a request.
 */
public final class AdMobAdapter {
}
