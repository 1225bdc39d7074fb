/*
 * Chooses when the action runs relative to the ad being shown and then closed.
 */
package com.mivorio.dev661623.app698752;

/**
 * When an interstitial runs the action it was shown with.
 */
public enum AdTiming
{
	RUN_BEFORE_SHOWING,
	RUN_AFTER_SHOWING,
	RUN_ON_CLOSED,
	RUN_ON_CLOSED_OR_FAILED
}
