/*
 * Adds nothing to BoxApplication; its behaviour is entirely inherited.
 */
package com.galravex.app

import com.galravex.legendbox.BoxApplication

class MyApplication : BoxApplication() {

}
