/*
 * Shows a fixed list of tag strings, binding each one into the tag layout's text view.
 */
package tags

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterSmsTagBinding

/** A template's tags in one row, one adapter_sms_tag each. */
class SmsTagAdapter(private val context: Context, tags: List<String>) :
    XRvBindingPureDataAdapter<String>(R.layout.adapter_sms_tag) {
    /**
     * The tags are set while the adapter is built, so they are in place before it is attached.
     */
    init {
        setData(tags)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // A horizontal LinearLayoutManager is set only when the RecyclerView has none, so a
        // manager the caller chose is kept.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    override fun onBindView(holder: XRvBindingHolder, position: Int, data: String) {
        holder.getBinding<AdapterSmsTagBinding>().tagText.text = data
    }
}
