package com.dralatix.conference.tracks.view;

import com.dralatix.conference.tracks.model.QPTrack;

/** A row of the tracks screen: a track, or a titled entry without one. */
public class TrackRow {
	private final String mTitle;
	private final QPTrack mTrack;

	public TrackRow(String title, QPTrack track) {
		mTitle = title;
		mTrack = track;
	}

	public TrackRow(QPTrack track) {
		this(track.getTitle(), track);
	}

	public String getTitle() {
		return mTitle;
	}

	public QPTrack getTrack() {
		return mTrack;
	}
}
