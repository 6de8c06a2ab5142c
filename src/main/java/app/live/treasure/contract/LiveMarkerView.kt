/*
 * Declares an interface with no members.
 */
package app.live.treasure.contract

interface LiveMarkerView
