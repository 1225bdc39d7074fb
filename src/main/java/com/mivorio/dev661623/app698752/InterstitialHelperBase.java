package com.mivorio.dev661623.app698752;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class InterstitialHelperBase
{
	static AudioServiceReceiver audioReceiver = null;
	static AudioItem lastAudioItem = null;
	static boolean awaitingAudioItem;
	static Context context;

	boolean enabled = true;
	private Runnable pendingAction;

	/**
	 * Clearing after the run keeps the action from running twice when several callbacks fire.
	 */
	private void runPendingAction()
	{
		if (pendingAction != null)
		{
			pendingAction.run();
			pendingAction = null;
		}
	}

	protected abstract AdTiming getAdTiming();

	protected abstract boolean canShow(Activity activity);

	/**
	 * Tries to show the ad. Depending on the ad timing, the given runnable is run
	 * before showing, after showing, or once the ad is closed or has failed;
	 * it is also run when the ad could not be shown.
	 *
	 * @param onClose Runnable to run according to the ad timing.
	 * @return whether the ad was shown.
	 */
	@SuppressWarnings("UnusedReturnValue")
	public final boolean show(Runnable onClose)
	{
		// A new show replaces any action still pending from an earlier one.
		pendingAction = onClose;
		// Run now; the later checks then find nothing pending.
		if (this.getAdTiming() == AdTiming.RUN_BEFORE_SHOWING)
		{
			runPendingAction();
			AdManager.onInterstitialFinished();
		}

		boolean shown = tryShow();
		// When showing fails, the action always runs, whatever the timing, so the caller is not
		// left waiting.
		if (!shown || this.getAdTiming() == AdTiming.RUN_AFTER_SHOWING)
		{
			runPendingAction();
			AdManager.onInterstitialFinished();
		}
		return shown;
	}

	protected void onShown(Activity activity)
	{
	}

	protected abstract boolean isLoaded();

	protected abstract boolean tryShow();

	protected final void onAdClosed()
	{
		if (this.getAdTiming() == AdTiming.RUN_ON_CLOSED || this.getAdTiming() == AdTiming.RUN_ON_CLOSED_OR_FAILED)
		{
			runPendingAction();
		}
		AdManager.onInterstitialFinished();
	}

	protected final void onAdFailed()
	{
		// With RUN_ON_CLOSED a failure leaves the action pending until the next show replaces it.
		if (this.getAdTiming() == AdTiming.RUN_ON_CLOSED_OR_FAILED)
		{

			runPendingAction();
		}
		AdManager.onInterstitialFinished();
	}

	public static class AudioServiceReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			if (intent != null && "".equals(intent.getAction()))
			{
				AudioService.State state = AudioService.State.valueOf(intent.getStringExtra(""));

				switch (state)
				{
					case Paused:
						// An item is captured only on Paused, and only while awaitingAudioItem is
						// set.
						if (awaitingAudioItem)
						{
							lastAudioItem = intent.getParcelableExtra("");
							awaitingAudioItem = false;
						}
						break;
				}
			}
		}
	}


}
