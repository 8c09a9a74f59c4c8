package com.dralatix.conference.interactivemaps.dao;

import com.dralatix.core.QPContext;

/** The interactive maps' data; this slice only hands it to the exhibitor rows. */
public class QPMapDAO {
	private final QPContext mContext;

	public QPMapDAO(QPContext context) {
		mContext = context;
	}
}
