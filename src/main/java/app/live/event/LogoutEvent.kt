/*
 * Data-free marker posted on EventBus when LiveConnectionListener forces a logout.
 */
package app.live.event

class LogoutEvent()
