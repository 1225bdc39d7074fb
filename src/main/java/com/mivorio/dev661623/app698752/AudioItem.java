/*
 * Parcelable with no state: writing puts nothing into the parcel, and the creator reads nothing
 * back, returning a new empty instance each time.
 */
package com.mivorio.dev661623.app698752;

import android.os.Parcel;
import android.os.Parcelable;

public final class AudioItem implements Parcelable
{
	public static final Parcelable.Creator<AudioItem> CREATOR = new Parcelable.Creator<AudioItem>()
	{
		@Override
		public AudioItem createFromParcel(Parcel parcel)
		{
			return new AudioItem();
		}

		@Override
		public AudioItem[] newArray(int size)
		{
			return new AudioItem[size];
		}
	};

	private AudioItem()
	{
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
	}
}
