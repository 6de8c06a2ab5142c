/*
 * Declares a marker interface that has no members, so implementing it requires nothing.
 */
package app.detail.view

interface DetailTaskListener
