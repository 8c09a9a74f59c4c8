package com.dralatix.common;

/** Keys of the extras that the screens hand each other. */
public class QMBundleKeys {
	public static final String COMPONENT_NAME = "componentName";
	public static final String EVENT_TRACKS_TRACK_ID = "eventTracksTrackId";
	public static final String SEARCH_INDEX = "searchIndex";
	public static final String EVENT_ID = "eventId";
}
