-- The ConferenceDB schema and the app's settings. The event's content fills the tables at run time.
CREATE TABLE Components (_id INTEGER PRIMARY KEY, name TEXT, title TEXT, visible INTEGER, loginRequired INTEGER);
INSERT INTO Components (name, title, visible, loginRequired) VALUES
  ('Events', 'Schedule', 1, 0), ('Tracks', 'Tracks', 1, 0), ('Speakers', 'Speakers', 1, 0),
  ('Attendees', 'Attendees', 1, 1), ('Exhibitors', 'Exhibitors', 1, 0), ('Sponsors', 'Sponsors', 1, 0),
  ('Venues', 'Venues', 1, 0), ('InteractiveMaps', 'Maps', 1, 0);
CREATE TABLE Localizations (_id INTEGER PRIMARY KEY, key TEXT, value TEXT);
CREATE TABLE Tracks (_id INTEGER PRIMARY KEY, trackId TEXT, title TEXT, sortOrder INTEGER, qmActive INTEGER, publish INTEGER);
CREATE TABLE EventTrackLinks (_id INTEGER PRIMARY KEY, eventId TEXT, trackId TEXT);
CREATE TABLE Events (_id INTEGER PRIMARY KEY, eventId TEXT, title TEXT, startDateTime TEXT, venueId TEXT, qmActive INTEGER, publish INTEGER);
CREATE TABLE Venues (_id INTEGER PRIMARY KEY, venueId TEXT, name TEXT);
CREATE TABLE Speakers (_id INTEGER PRIMARY KEY, speakerId TEXT, name TEXT);
CREATE TABLE Attendees (_id INTEGER PRIMARY KEY, attendeeId TEXT, name TEXT);
CREATE TABLE Exhibitors (_id INTEGER PRIMARY KEY, exhibitorId TEXT, company TEXT, booth TEXT);
CREATE TABLE Sponsors (_id INTEGER PRIMARY KEY, sponsorId TEXT, name TEXT);
