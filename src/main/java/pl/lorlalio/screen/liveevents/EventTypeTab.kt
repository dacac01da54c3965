/*
 * Lists the three event tabs; each ordinal doubles as a tab position.
 */
package pl.lorlalio.screen.liveevents

enum class EventTypeTab { LIVE, INCOMING, CALENDAR }
