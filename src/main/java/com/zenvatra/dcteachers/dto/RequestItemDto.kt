/*
 * Wraps a request item entity with mutable selection, comment and expansion state.
 */
package com.zenvatra.dcteachers.dto

import com.zenvatra.dcteachers.database.model.RequestItemEntity

class RequestItemDto(val requestItem: RequestItemEntity) {
    var isSelected:Boolean = false
    var comments:String? = null
    var isExpanded:Boolean = false
}
