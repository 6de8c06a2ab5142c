/*
 * Mutable holder for one nullable time string, null until a caller assigns it.
 */
package com.galravex.legendbox.main.home.bean

class NewGameTimeData {
	var timeStr:String? = null
}
