/*
 * Holds only the Paused state, whose name, sent in a broadcast extra, ends the audio-item wait.
 */
package com.mivorio.dev661623.app698752;

public class AudioService
{
	public enum State
	{
		Paused
	}
}
