package com.dralatix.conference.interactivemaps.dao;

/** The interactive maps' data; this slice only hands it to the exhibitor rows. */
public class QPMapDAO {
}
