/*
 * Request body naming the single target to remove.
 */
package com.valmetro.mywifi.model.boost.tools

data class RemoveNodeRequest(
    val target: String
)
