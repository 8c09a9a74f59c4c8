/*
 * Runs one search screen over several kinds of conference data (events, speakers, attendees,
 * exhibitors, sponsors and tracks) on top of the SearchActivity base class. initializeComponents
 * reads each optional component from the quick-event's name-keyed component map into a field.
 * setupAdapters builds one cursor adapter per component that is present, and setupActionItems adds
 * a filter item for each visible component the user may open. bindContents picks the starting
 * search state from the intent, and the click listener opens a screen chosen by that state.
 * setupActionItems hands the adapter fields to each filter item, so those items carry null
 * adapters if it runs before setupAdapters has filled them.
 */
package com.dralatix.conference.search.view;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.epic.xgm2015.R;
import com.dralatix.analytics.QuickAnalytics;
import com.dralatix.common.QMBundleKeys;
import com.dralatix.conference.attendees.QPAttendeesComponent;
import com.dralatix.conference.attendees.adapter.AttendeeRowCursorAdapter;
import com.dralatix.conference.attendees.dao.AttendeeDAO;
import com.dralatix.conference.attendees.model.QPAttendee;
import com.dralatix.conference.events.QPEventsComponent;
import com.dralatix.conference.events.adapter.EventRowCursorAdapter;
import com.dralatix.conference.events.dao.EventDAO;
import com.dralatix.conference.events.model.QPEvent;
import com.dralatix.conference.exhibitors.QPExhibitorsComponent;
import com.dralatix.conference.exhibitors.adapter.ExhibitorRowCursorAdapter;
import com.dralatix.conference.exhibitors.dao.ExhibitorDAO;
import com.dralatix.conference.exhibitors.model.QPExhibitor;
import com.dralatix.conference.interactivemaps.QPInteractiveMapsComponent;
import com.dralatix.conference.interactivemaps.dao.QPMapDAO;
import com.dralatix.conference.speakers.QPSpeakersComponent;
import com.dralatix.conference.speakers.adapter.SpeakerRowCursorAdapter;
import com.dralatix.conference.speakers.model.QPSpeaker;
import com.dralatix.conference.sponsors.QPSponsorsComponent;
import com.dralatix.conference.sponsors.adapter.SponsorRowCursorAdapter;
import com.dralatix.conference.sponsors.dao.SponsorDAO;
import com.dralatix.conference.sponsors.model.QPSponsor;
import com.dralatix.conference.tracks.QPTracksComponent;
import com.dralatix.conference.tracks.adapter.TracksRowCursorAdapter;
import com.dralatix.conference.tracks.model.QPTrack;
import com.dralatix.conference.venues.QPVenuesComponent;
import com.dralatix.conference.venues.dao.VenueDAO;
import com.dralatix.core.view.search.SearchActivity;
import com.dralatix.core.view.search.adapter.QMSearchFilterItem;
import com.dralatix.qmstylesheet.QPStyleSheet;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.localization.L;

import java.util.Map;

public class UniversalSearchActivity extends SearchActivity {

    /**
     * Search states are compared with the inherited mCurrentUniversalSearchState in the click
     * listener and in getAnalyticsParams. They are also passed to filter items and adapters, so an
     * int sent in the SEARCH_INDEX extra must use these values to reach a matching branch.
     */
    private static final int SEARCH_EVENTS = 1;
    private static final int SEARCH_SPEAKERS = 2;
    private static final int SEARCH_ATTENDEES = 3;
    private static final int SEARCH_EXHIBITORS = 4;
    private static final int SEARCH_SPONSORS = 5;
    private static final int SEARCH_TRACKS = 6;

    /**
     * Each adapter stays null when its component is missing from the map, because setupAdapters
     * only builds adapters inside the matching null checks.
     */
    protected AttendeeRowCursorAdapter attendeeRowAdapter;
    protected EventRowCursorAdapter eventRowAdapter;
    protected ExhibitorRowCursorAdapter exhibitorRowAdapter;
    protected SpeakerRowCursorAdapter speakerRowAdapter;
    protected SponsorRowCursorAdapter sponsorRowAdapter;
    protected TracksRowCursorAdapter trackRowAdapter;

    /**
     * Filled by initializeComponents from the component map. A field is null when the
     * configuration has no component under that name, and every later use is guarded by a null
     * check except in the click branches.
     */
    private QPAttendeesComponent mQPAttendeesComponent;
    private QPEventsComponent mQPEventsComponent;
    private QPExhibitorsComponent mQPExhibitorsComponent;
    private QPSpeakersComponent mQPSpeakersComponent;
    private QPSponsorsComponent mQPSponsorsComponent;
    private QPTracksComponent mQPTracksComponent;
    private QPVenuesComponent mQPVenuesComponent;
    /**
     * Set only in setupActivity, and only when an interactive maps component exists. Otherwise it
     * reaches the exhibitor adapter as null.
     */
    private QPMapDAO mapDAO;


    @Override
    public void onCreate(Bundle savedInstanceState){
        // The base onCreate runs first, so the component fields are filled only after whatever
        // setup it performs. setupAdapters repeats the lookup, so its null checks see current
        // values whenever the base class calls it.
        super.onCreate(savedInstanceState);
        initializeComponents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume, the text already in the search box is applied again to the current
        // adapter's filter, so the listed rows match the query once more. An empty box skips
        // filtering.
        String query = mSearchEditText.getText().toString();
        if (!TextUtils.isEmpty(query)) {
            mCurrentAdapter.getFilter().filter(query);
        }
    }

    @Override
    protected void setupActivity() {
        super.setupActivity();
        // The cast assumes the map entry under this name is a QPInteractiveMapsComponent. A
        // missing entry leaves mapDAO null.
        QPInteractiveMapsComponent qpInteractiveMapsComponent = (QPInteractiveMapsComponent) getQPQuickEvent()
                .getQPComponentsByName().get(QPInteractiveMapsComponent.getComponentName());
        if (qpInteractiveMapsComponent != null) {
            mapDAO = qpInteractiveMapsComponent.getMapDAO();
        }
    }


    @Override
    public void setupActionItems() {
        // The localized search label is used for every filter item, with R.string.Search as the
        // fallback.
        String tab = L.getString(L.LABEL_SEARCH,getString(R.string.Search));
        // Login state is read once, and the same value decides every block below.
        boolean isUserLoggedIn = qpQuickEvent.getQPUserManager().getUserLoggedIn();

        // Each block follows the same rule: add an item only if the component exists and is
        // visible, and the user is logged in or the component does not require login. Items are
        // appended in a fixed order: events, speakers, attendees, exhibitors, sponsors, tracks.
        // For example, if events are hidden and tracks are visible, this first item takes the
        // tracks component's title but still uses SEARCH_EVENTS and eventRowAdapter.
        QPComponent scheduleComponent = getScheduleComponent();
        if (scheduleComponent != null && scheduleComponent.isVisible()){
            if (isUserLoggedIn || !scheduleComponent.isLoginRequired()) {
                QMSearchFilterItem filterByEvents = QMSearchFilterItem.buildSearchFilterItem(getScheduleComponent().getTitle(), tab, 0, SEARCH_EVENTS, eventRowAdapter);
                mListOfFilterItems.add(filterByEvents);
            }
        }

        if (mQPSpeakersComponent != null && mQPSpeakersComponent.isVisible()){
            if (isUserLoggedIn || !mQPSpeakersComponent.isLoginRequired()) {
                QMSearchFilterItem filterBySpeakers = QMSearchFilterItem.buildSearchFilterItem(mQPSpeakersComponent.getTitle(), tab, SEARCH_SPEAKERS, SEARCH_SPEAKERS, speakerRowAdapter);
                mListOfFilterItems.add(filterBySpeakers);
            }
        }

        if (mQPAttendeesComponent != null && mQPAttendeesComponent.isVisible()){
            if (isUserLoggedIn || !mQPAttendeesComponent.isLoginRequired()) {
                QMSearchFilterItem filterByAttendees = QMSearchFilterItem.buildSearchFilterItem(mQPAttendeesComponent.getTitle(), tab, 5, SEARCH_ATTENDEES, attendeeRowAdapter);
                mListOfFilterItems.add(filterByAttendees);
            }
        }

        if (mQPExhibitorsComponent != null && mQPExhibitorsComponent.isVisible()){
            if (isUserLoggedIn || !mQPExhibitorsComponent.isLoginRequired()) {
                QMSearchFilterItem filterByExhibitors = QMSearchFilterItem.buildSearchFilterItem(mQPExhibitorsComponent.getTitle(), tab, SEARCH_EXHIBITORS, SEARCH_EXHIBITORS, exhibitorRowAdapter);
                mListOfFilterItems.add(filterByExhibitors);
            }
        }

        if (mQPSponsorsComponent != null && mQPSponsorsComponent.isVisible()){
            if (isUserLoggedIn || !mQPSponsorsComponent.isLoginRequired()) {
                QMSearchFilterItem filterBySponsors = QMSearchFilterItem.buildSearchFilterItem(mQPSponsorsComponent.getTitle(), tab, 0, SEARCH_SPONSORS, sponsorRowAdapter);
                mListOfFilterItems.add(filterBySponsors);
            }
        }

        if (mQPTracksComponent != null && mQPTracksComponent.isVisible()){
            if (isUserLoggedIn || !mQPTracksComponent.isLoginRequired()) {
                QMSearchFilterItem filterByTracks = QMSearchFilterItem.buildSearchFilterItem( QPTracksComponent.getComponentName(), tab, 0, SEARCH_TRACKS, trackRowAdapter);
                mListOfFilterItems.add(filterByTracks);
            }
        }
    }

    @Override
    public void setupAdapters() {
        // One style sheet is shared by every adapter built below.
        QPStyleSheet styleSheet = getQPQuickEvent().getStyleSheet();

        // The component fields are refreshed here so that the null checks below match the current
        // map, whichever lifecycle call reached this method first.
        initializeComponents();

        // Venue data is optional: the event adapter receives a null venueDAO when no venues
        // component is configured.
        VenueDAO venueDAO = null;
        if (mQPVenuesComponent != null) {
            venueDAO = mQPVenuesComponent.getVenueDAO();
        }

        if (mQPEventsComponent != null) {
            EventDAO eventDAO = mQPEventsComponent.getEventDAO();
            // Each listing cursor is passed to manageCursor under its own tag before an adapter
            // wraps it. The same pattern repeats for every data type.
            Cursor eventsCursor = eventDAO.getListingData();
            manageCursor(eventsCursor, "EventSearch");
            eventRowAdapter = new EventRowCursorAdapter(this, styleSheet, eventDAO, venueDAO, eventsCursor, R.layout.events_row);
            eventRowAdapter.setSearchType(SEARCH_EVENTS);
            eventRowAdapter.setShowDate(true);
        }

        if (mQPSpeakersComponent != null) {
            Cursor speakerCursor = mQPSpeakersComponent.getSpeakerDAO().getListingData();
            manageCursor(speakerCursor, "SpeakerSearch");
            speakerRowAdapter = new SpeakerRowCursorAdapter(this, styleSheet,  mQPSpeakersComponent, speakerCursor, R.layout.speakers_row);
            speakerRowAdapter.setSearchType(SEARCH_SPEAKERS);
        }

        if (mQPAttendeesComponent != null){
            AttendeeDAO attendeeDAO = mQPAttendeesComponent.getQPAttendeeDAO();
            Cursor attendeeCursor = attendeeDAO.getListingData();
            manageCursor(attendeeCursor, "AttendeeSearch");
            attendeeRowAdapter = new AttendeeRowCursorAdapter(this, attendeeDAO, styleSheet, mQPAttendeesComponent, attendeeCursor, R.layout.attendees_row, true);
            attendeeRowAdapter.setSearchType(5);
        }

        if (mQPExhibitorsComponent != null) {
            ExhibitorDAO exhibitorDAO = mQPExhibitorsComponent.getExhibitorDAO();
            // Exhibitors use the company-sorted query instead of a generic listing query, so
            // search results come in company order.
            Cursor exhibitorCursor = exhibitorDAO.getExhibitorsListSortedByCompany();
            manageCursor(exhibitorCursor, "ExhibitorSearch");
            exhibitorRowAdapter = new ExhibitorRowCursorAdapter(this, exhibitorDAO,mapDAO, styleSheet, exhibitorCursor, R.layout.exhibitor_row_with_logo, 1,
                    qpQuickEvent.getQPComponentsByName().get(QPExhibitorsComponent.getComponentName()) != null);
            exhibitorRowAdapter.setSearchType(SEARCH_EXHIBITORS);
        }

        if (mQPSponsorsComponent != null){
            SponsorDAO sponsorDAO = mQPSponsorsComponent.getSponsorDAO();
            Cursor sponsorCursor = sponsorDAO.getListingData();
            manageCursor(sponsorCursor, "SponsorSearch");
            sponsorRowAdapter = new SponsorRowCursorAdapter(this, styleSheet, sponsorDAO, sponsorCursor, R.layout.sponsors_row, true, true);
        }

        if (mQPTracksComponent != null){
            Cursor tracksCursor = mQPTracksComponent.getTrackDAO().getListingData();
            manageCursor(tracksCursor, "TrackSearch");
            trackRowAdapter = new TracksRowCursorAdapter(this, styleSheet, mQPTracksComponent, tracksCursor, R.layout.list_subtitle_row);
            trackRowAdapter.setSearchType(1);
        }

        // The events adapter is the starting adapter, matching the default SEARCH_EVENTS state
        // that bindContents sets. It is null when there is no events component.
        mCurrentAdapter = eventRowAdapter;
    }

    @Override
    public AdapterView.OnItemClickListener getItemClickListener() {
        return new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long row_id) {
                // The component map is read at click time. Detail intents come from map entries,
                // while several branches load the record through the cached component fields.
                Map<String, QPComponent> componentMap = qpQuickEvent.getQPComponentsByName();

                // The branch is chosen by the current search state, not by the adapter that
                // produced the row. row_id is used both to load the model and as the "ID" extra,
                // and a null model means nothing is opened.
                switch (mCurrentUniversalSearchState) {
                    case SEARCH_EVENTS:
                        // The record is loaded through the cached events field, but the intent
                        // comes from the map entry. Both must be present for the detail screen to
                        // start.
                        QPEvent qpEvent = mQPEventsComponent.getEventDAO().init(row_id);
                        if (qpEvent != null){
                            QPComponent qpEventComponent = componentMap.get(QPEventsComponent.getComponentName());
                            if (qpEventComponent != null){
                                Intent detailIntent = qpEventComponent.getDetailIntent(UniversalSearchActivity.this, null);
                                detailIntent.putExtra("ID", row_id);
                                startActivity(detailIntent);
                            }
                        }
                        break;
                    case SEARCH_SPEAKERS:
                        QPSpeakersComponent qpSpeakersComponent = (QPSpeakersComponent) componentMap.get(QPSpeakersComponent.getComponentName());
                        // Speakers take both the DAO and the intent from the map entry, so a
                        // missing entry yields a null speaker and no navigation.
                        QPSpeaker speaker = qpSpeakersComponent != null ? qpSpeakersComponent.getSpeakerDAO().init(row_id) : null;
                        if (speaker != null && qpSpeakersComponent != null) {
                            Intent detailIntent = qpSpeakersComponent.getDetailIntent(UniversalSearchActivity.this, null);
                            detailIntent.putExtra("ID", row_id);
                            startActivity(detailIntent);
                        }
                        break;

                    case SEARCH_EXHIBITORS:
                        QPExhibitor exhibitor = mQPExhibitorsComponent.getExhibitorDAO().init(row_id);
                        if (exhibitor != null) {
                            QPComponent qpExhibitorComponent = componentMap.get(QPExhibitorsComponent.getComponentName());
                            if (qpExhibitorComponent != null){
                                Intent detailIntent = qpExhibitorComponent.getDetailIntent(UniversalSearchActivity.this, null);
                                detailIntent.putExtra("ID", row_id);
                                startActivity(detailIntent);
                            }
                        }
                        break;

                    case SEARCH_SPONSORS:
                        QPSponsor sponsor = mQPSponsorsComponent.getSponsorDAO().init(row_id);
                        if (sponsor != null){
                            QPComponent qpSponsorComponent = componentMap.get(QPSponsorsComponent.getComponentName());
                            if (qpSponsorComponent != null){
                                Intent detailIntent = qpSponsorComponent.getDetailIntent(UniversalSearchActivity.this, null);
                                detailIntent.putExtra("ID", row_id);
                                startActivity(detailIntent);
                            }
                        }
                        break;
                    case SEARCH_ATTENDEES:
                        QPAttendee qpAttendee = mQPAttendeesComponent.getQPAttendeeDAO().init(row_id);
                        if (qpAttendee != null){
                            QPComponent qpAttendeesComponent = componentMap.get(QPAttendeesComponent.getComponentName());
                            if (qpAttendeesComponent != null){
                                Intent detailIntent = qpAttendeesComponent.getDetailIntent(UniversalSearchActivity.this, null);
                                detailIntent.putExtra("ID", row_id);
                                startActivity(detailIntent);
                                // The loaded attendee is invalidated only after its detail
                                // activity has been started, and only on this path.
                                qpAttendee.invalidate();
                            }
                        }
                        break;
                    case SEARCH_TRACKS:
                        // A track opens the events list rather than a detail screen. It needs the
                        // track record, the tracks component and the events component; if any is
                        // missing, nothing starts.
                        QPTracksComponent qpTracksComponent = (QPTracksComponent) componentMap.get(QPTracksComponent.getComponentName());
                        QPComponent qpEventsComponent = qpQuickEvent.getQPComponentsByName().get(QPEventsComponent.getComponentName());
                        Bundle bundle = new Bundle();
                        QPTrack track = qpTracksComponent != null ? qpTracksComponent.getTrackDAO().init(row_id) : null;
                        if (track != null && qpTracksComponent != null && qpEventsComponent != null){
                            Intent eventsListIntent = qpEventsComponent.getMainViewIntent(UniversalSearchActivity.this);
                            // The bundle carries the track's object id under
                            // EVENT_TRACKS_TRACK_ID, its title as "activity_title" and the row id
                            // as "ID".
                            bundle.putString(QMBundleKeys.EVENT_TRACKS_TRACK_ID,track.getObjectId());
                            bundle.putString("activity_title", track.getTitle());
                            bundle.putLong("ID", row_id);
                            eventsListIntent.putExtras(bundle);
                            // The analytics event is named after the track title and is reported
                            // just before the list is launched.
                            QuickAnalytics.reportEvent(track.getTitle(),"");

                            startActivity(eventsListIntent);
                        }
                        break;
                    default:
                        // This branch catches any state not listed above, including a SEARCH_INDEX
                        // value outside 1 to 6. It opens the event detail with the event id and
                        // "showAddToSchedule" set to false, but only when the events entry exists
                        // and the row loads as an event.
                        QPComponent scheduleComponent = componentMap.get(QPEventsComponent.getComponentName());
                        if (scheduleComponent != null) {
                            Intent detailIntent = scheduleComponent.getDetailIntent(UniversalSearchActivity.this, null);
                            QPEvent event = mQPEventsComponent.getEventDAO().init(row_id);
                            if (event != null) {
                                Bundle extras = new Bundle();
                                extras.putLong("ID", row_id);
                                extras.putString(QMBundleKeys.EVENT_ID, event.getEventId());
                                extras.putBoolean("showAddToSchedule", false);
                                detailIntent.putExtras(extras);
                                startActivity(detailIntent);
                            }
                        }
                        break;
                }
            }

        };
    }

    /**
     * Pull extras out of the bundle saved on the intent. If it can't find it, set search state to Events
     */
    @Override
    protected void bindContents() {
        super.bindContents();
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(QMBundleKeys.SEARCH_INDEX)) {
            // The extra is taken as any int with no range check. Values that match no constant
            // fall to the default branches of the click listener and getAnalyticsParams.
            mCurrentUniversalSearchState = extras.getInt(QMBundleKeys.SEARCH_INDEX);

        } else {
            mCurrentUniversalSearchState = SEARCH_EVENTS;
        }

    }

    @Override
    public String[] getAnalyticsParams() {
        // States without a matching case produce a one-element array holding an empty string.
        String analyticParam = "";
        switch (mCurrentUniversalSearchState) {
            case SEARCH_EVENTS:
                analyticParam = "events";
                break;
            case SEARCH_SPEAKERS:
                analyticParam = "speakers";
                break;
            case SEARCH_EXHIBITORS:
                analyticParam = "exhibitors";
                break;
            case SEARCH_ATTENDEES:
                analyticParam = "attendees";
                break;
            case SEARCH_SPONSORS:
                analyticParam = "sponsors";
                break;
            case SEARCH_TRACKS:
                analyticParam = "tracks";
                break;

            default:
                break;
        }
        return new String[] { analyticParam };
    }



    private void initializeComponents(){
        // Each lookup casts the entry to the expected component type. A name missing from the map
        // gives null, which the callers treat as "component not configured".
        Map<String, QPComponent> qpComponentMap = getQPQuickEvent().getQPComponentsByName();
        mQPAttendeesComponent = (QPAttendeesComponent) qpComponentMap.get(QPAttendeesComponent.getComponentName());
        mQPEventsComponent = (QPEventsComponent) qpComponentMap.get(QPEventsComponent.getComponentName());
        mQPExhibitorsComponent = (QPExhibitorsComponent) qpComponentMap.get(QPExhibitorsComponent.getComponentName());
        mQPSpeakersComponent = (QPSpeakersComponent) qpComponentMap.get(QPSpeakersComponent.getComponentName());
        mQPSponsorsComponent = (QPSponsorsComponent) qpComponentMap.get(QPSponsorsComponent.getComponentName());
        mQPTracksComponent = (QPTracksComponent) qpComponentMap.get(QPTracksComponent.getComponentName());
        mQPVenuesComponent = (QPVenuesComponent) qpComponentMap.get(QPVenuesComponent.getComponentName());
    }

    /**
     * Get schedule component to use
     * @return the visible events component, else the visible tracks component, or null
     */
    private QPComponent getScheduleComponent(){
        QPComponent scheduleComponent = null;

        // A configured but hidden events component is passed over. For example, with events hidden
        // and tracks visible, tracks is returned.
        if (mQPEventsComponent != null && mQPEventsComponent.isVisible()){
            scheduleComponent = mQPEventsComponent;
        } else if (mQPTracksComponent != null && mQPTracksComponent.isVisible()){
            scheduleComponent = mQPTracksComponent;
        }

        return scheduleComponent;
    }

}
