-- Stand-in for the event's content download: a small conference for the start example and the tests.
INSERT INTO Tracks (_id, trackId, title, sortOrder, qmActive, publish) VALUES
  (1, 'T1', 'Keynotes', 1, 1, 1), (2, 'T3', 'Cloud', 2, 1, 1), (3, 'T2', 'Android', 2, 1, 1),
  (4, 'T4', 'Retired', 2, 0, 1), (5, 'T5', 'Draft', 2, 1, 0), (6, 'T6', 'Unlinked', 2, 1, 1),
  (7, 'T7', 'Builder''s Corner', 3, 1, 1);
INSERT INTO Events (_id, eventId, title, startDateTime, venueId, qmActive, publish) VALUES
  (1, 'E1', 'Opening Keynote', '2015-10-12 09:00', 'V1', 1, 1), (2, 'E2', 'Android Internals', '2015-10-12 11:00', 'V2', 1, 1),
  (3, 'E3', 'Cloud on Android', '2015-10-12 14:00', 'V2', 1, 1), (4, 'E4', 'Tools Q&A', '2015-10-13 10:00', 'V1', 1, 1),
  (5, 'E5', 'Cancelled Talk', '2015-10-13 12:00', 'V1', 0, 1);
INSERT INTO EventTrackLinks (eventId, trackId) VALUES
  ('E1', 'T1'), ('E2', 'T2'), ('E3', 'T2'), ('E3', 'T3'), ('E4', 'T7'), ('E5', 'T2'), ('E2', 'T4'), ('E2', 'T5');
INSERT INTO Venues (venueId, name) VALUES ('V1', 'Main Hall'), ('V2', 'Room B');
INSERT INTO Speakers (speakerId, name) VALUES ('S1', 'Ada Lovelace'), ('S2', 'Alan Turing'), ('S3', 'Grace Hopper');
INSERT INTO Attendees (attendeeId, name) VALUES ('A1', 'Jane Doe'), ('A2', 'John Smith');
INSERT INTO Exhibitors (exhibitorId, company, booth) VALUES ('X1', 'Globex', 'B2'), ('X2', 'Acme Corp', 'A1');
INSERT INTO Sponsors (sponsorId, name) VALUES ('P1', 'Initech'), ('P2', 'Umbrella');
