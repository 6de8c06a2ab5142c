/*
 * Holds one feedback type parsed by Jackson; id stays -1 if absent.
 */
package com.galravex.legendbox.main.transaction.feedback.bean

import com.fasterxml.jackson.annotation.JsonProperty

class FeedbackTypeData {
    @JsonProperty("type_name")
    var type: String? = null

    @JsonProperty("id")
    var id = -1
}
