package com.galravex.legendbox.main.transaction.feedback.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

class FeedbackTypeData {
    @u("type_name")
    var type: String? = null

    /**
     * Starts at -1. The submit check treats any negative selected id as no type chosen.
     */
    @u("id")
    var id = -1
}
