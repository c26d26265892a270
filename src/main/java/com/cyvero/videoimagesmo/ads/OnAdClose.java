/*
 * Callback that the ad methods call when an ad flow ends.
 */
package com.cyvero.videoimagesmo.ads;

public interface OnAdClose {
    void onClose();
}
