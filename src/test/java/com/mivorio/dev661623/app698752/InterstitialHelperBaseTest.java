/*
 * Uses a logging subclass of InterstitialHelperBase to check when the shown action runs under each
 * AdTiming and after failures. It also checks how the audio receiver reacts to a Paused broadcast,
 * and that an AudioItem survives a parcel round trip.
 */
package com.mivorio.dev661623.app698752;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialHelperBaseTest
{
	/** An interstitial whose ad shows or not, logging when it shows and when the action runs. */
	static class Interstitial extends InterstitialHelperBase
	{
		/**
		 * A single flag, shows, drives canShow, isLoaded and tryShow alike, so an instance either
		 * shows fully or fails at every step.
		 */
		final AdTiming timing;
		final boolean shows;
		/**
		 * Each event appends a word and a space, so the order of events is compared as one string.
		 */
		final StringBuilder log = new StringBuilder();

		Interstitial(AdTiming timing, boolean shows)
		{
			this.timing = timing;
			this.shows = shows;
		}

		@Override
		protected AdTiming getAdTiming()
		{
			return timing;
		}

		@Override
		protected boolean canShow(Activity activity)
		{
			return shows;
		}

		@Override
		protected boolean isLoaded()
		{
			return shows;
		}

		@Override
		protected boolean tryShow()
		{
			log.append("shown ");
			return shows;
		}

		Interstitial show()
		{
			// The action appends "run", so the log shows whether it came before or after "shown".
			show(() -> log.append("run "));
			return this;
		}
	}

	@Test
	public void eachTimingRunsTheActionOnceAtItsMoment()
	{
		// BEFORE runs the action and then shows, AFTER shows and then runs it; both happen inside
		// the call to show.
		assertEquals("run shown ", new Interstitial(AdTiming.RUN_BEFORE_SHOWING, true).show().log.toString());
		assertEquals("shown run ", new Interstitial(AdTiming.RUN_AFTER_SHOWING, true).show().log.toString());

		Interstitial onClosed = new Interstitial(AdTiming.RUN_ON_CLOSED, true).show();
		// ON_CLOSED holds the action until the close callback.
		assertEquals("shown ", onClosed.log.toString());
		onClosed.onAdClosed();
		// A second close adds nothing, so the action runs only once.
		onClosed.onAdClosed();
		assertEquals("shown run ", onClosed.log.toString());

		Interstitial onFailed = new Interstitial(AdTiming.RUN_ON_CLOSED_OR_FAILED, true).show();
		onFailed.onAdFailed();
		onFailed.onAdClosed();
		// A failure followed by a close still runs the action only once.
		assertEquals("shown run ", onFailed.log.toString());
	}

	@Test
	public void aFailedShowRunsTheActionWhateverTheTiming()
	{
		for (AdTiming timing : AdTiming.values())
		{
			Interstitial interstitial = new Interstitial(timing, false).show();
			// A split with limit -1 keeps trailing empty pieces, so the count of "run" is pieces
			// minus one: "shown run " splits into "shown " and " ", giving 1.
			assertEquals(1, interstitial.log.toString().split("run", -1).length - 1);
		}
	}

	@Test
	public void aFailureOnClosedLeavesTheActionUntilTheNextShowReplacesIt()
	{
		Interstitial interstitial = new Interstitial(AdTiming.RUN_ON_CLOSED, true).show();
		// Under ON_CLOSED a failure does not run the held action.
		interstitial.onAdFailed();
		assertEquals("shown ", interstitial.log.toString());
		// A new show replaces the held action, so the first action never runs, giving "shown shown
		// next ".
		interstitial.show(() -> interstitial.log.append("next "));
		interstitial.onAdClosed();
		assertEquals("shown shown next ", interstitial.log.toString());
	}

	@Test
	public void receiverStopsAwaitingOnPaused()
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent paused = new Intent("").setClass(context, InterstitialHelperBase.AudioServiceReceiver.class)
				.putExtra("", AudioService.State.Paused.name());
		InterstitialHelperBase.awaitingAudioItem = true;
		// A broadcast without the Paused state must leave the flag set.
		context.sendBroadcast(new Intent("other").setClass(context, InterstitialHelperBase.AudioServiceReceiver.class));
		// Broadcasts are delivered on the main looper, so it is idled before each check.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(InterstitialHelperBase.awaitingAudioItem);

		context.sendBroadcast(paused);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(InterstitialHelperBase.awaitingAudioItem);
		// Paused also clears the last item.
		assertNull(InterstitialHelperBase.lastAudioItem);
	}

	@Test
	public void audioItemRoundTripGivesANewItem()
	{
		Parcel parcel = Parcel.obtain();
		// An item read from the empty parcel gives something to write.
		AudioItem item = AudioItem.CREATOR.createFromParcel(parcel);
		parcel.writeParcelable(item, 0);
		// Rewinds so the read starts at the written data.
		parcel.setDataPosition(0);
		AudioItem copy = parcel.readParcelable(AudioItem.class.getClassLoader());
		assertNotNull(copy);
		// Reading back builds a new object rather than returning the one written.
		assertNotSame(item, copy);
		parcel.recycle();
	}
}
