/*
 * Supplies red-packet messages to an XMarqueeView. onCreateView inflates one item row, and
 * onBindView fills that row's name, message and date from the list entry at the given position.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.stx.xmarqueeview.XMarqueeView
import com.stx.xmarqueeview.XMarqueeViewBaseAdapter
import com.zaldalor.message.R
import com.zaldalor.message.ui.activity.tool.RedPacketMsgDto

class RedPacketMarqueeAdapter(
    private val context: Context,
    private val mutableList: MutableList<RedPacketMsgDto>
) :
    XMarqueeViewBaseAdapter<RedPacketMsgDto>(mutableList) {

    override fun onBindView(
        parent: View?,
        view: View?,
        position: Int
    ) {

        // Reads the constructor's list directly, so position must be within its bounds.
        val msg = mutableList[position]

        view?.findViewById<TextView>(R.id.username)?.text = msg.name
        view?.findViewById<TextView>(R.id.comment)?.text = msg.msg
        view?.findViewById<TextView>(R.id.tv_date)?.text = mutableList[position].created_at

    }

    override fun onCreateView(view: XMarqueeView?): View {
        // A null root attaches nothing here, and the layout's root params are not applied.
        return LayoutInflater.from(context).inflate(R.layout.item_red_packet_marquee, null)
    }

}
