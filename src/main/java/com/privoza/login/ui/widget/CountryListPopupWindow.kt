/*
 * Shows a modal drop-down of country entries, each row written as flag, name and code. Tapping a
 * row passes that entry and its position to onItemSelectedListener, then closes the popup. An
 * inner ArrayAdapter supplies the rows. Data-change notices from that adapter are passed on to
 * onDataChanged, and isEmpty reads the adapter's count.
 */
package com.privoza.login.ui.widget

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.TextView

import com.cyrelia.common.data.bean.SqCountryBean
import com.privoza.login.R

class CountryListPopupWindow(context:Context, data:List<SqCountryBean>):ListPopupWindow(context,null,0,R.style.Base_Widget_AppCompat_ListPopupWindow) {

    private val adapter: Adapter
    var onDataChanged: (() -> Unit)? = null
    var onItemSelectedListener: ((SqCountryBean, Int) -> Unit)? = null

    init {
        isModal = true
        promptPosition = 0
        adapter = Adapter(context, data)
        setAdapter(adapter)

        // This fires only when the adapter reports a change, so owners must set onDataChanged
        // beforehand to hear it.
        adapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                onDataChanged?.invoke()
            }
        })
        // The selection callback runs first, and the popup closes afterwards whatever the callback
        // does.
        setOnItemClickListener { _, _, pos, _ ->
            onItemSelectedListener?.invoke(adapter.getItem(pos)!!,pos)
            dismiss()
        }
    }

    val isEmpty: Boolean get() = adapter.isEmpty

    private inner class Adapter internal constructor(
            context: Context,
            data: List<SqCountryBean>
    ) : ArrayAdapter<SqCountryBean>(
            context, R.layout.sy37_layout_country_choose_spinner_item_txt,
            R.id.item_country_name,
            data
    ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            val tv = view.findViewById<TextView>(R.id.item_country_name)
            // This overwrites the text the base adapter bound. For example, flag F, name N and
            // code C give "F  -  N  (C)", and any null field prints as "null".
            tv.text = String.format(
                    "%s  -  %s  (%s)",
                    getItem(position)?.flag,
                    getItem(position)?.countryName,
                    getItem(position)?.countryCode
            )
            return view
        }
    }
}
