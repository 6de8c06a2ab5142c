package app.core.box.module.user.event

/**
 * Carries no data. Posting it signals that the app user was logged out.
 */
class LoginOutEvent()
