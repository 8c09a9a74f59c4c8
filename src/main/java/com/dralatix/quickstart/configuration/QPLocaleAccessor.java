package com.dralatix.quickstart.configuration;

/** The event's locale, handed to the DAOs; this slice reads no locale-specific data through it. */
public class QPLocaleAccessor {
}
