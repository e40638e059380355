/*
 * Wraps a mutable list of red packet messages, empty by default.
 */
package com.zaldalor.message.ui.activity.tool

class RedPacketMsgListDto(
    var listDto: MutableList<RedPacketMsgDto> = ArrayList()
)
