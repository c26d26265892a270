// Stand-in for the Google Mobile Ads SDK (not served whole here): see StandInAdService.
package com.google.android.gms.ads;

/** A native ad's media; the stand-in's has none to play. */
public class MediaContent {
}
