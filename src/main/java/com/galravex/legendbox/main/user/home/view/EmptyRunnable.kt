/*
 * A Runnable whose run method does nothing, for places that need a no-op callback.
 */
package com.galravex.legendbox.main.user.home.view

class EmptyRunnable : Runnable {

    override fun run() {
        // Does nothing
    }
}
