/*
 * Declares an empty class with no members or behavior.
 */
package app.user.placeholder

@Suppress("unused")
class Placeholder
