/*
 * Behaves as LinearLayoutManager in every way except onLayoutChildren, which runs the normal
 * layout and swallows an IndexOutOfBoundsException thrown from it.
 */
package com.privifen.clientapp.custom

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * LinearLayoutManager for lists whose data is replaced from socket messages while a layout pass
 * may be running: RecyclerView then throws "Inconsistency detected" for positions that no longer
 * exist. That pass is dropped; the adapter's notify calls lay the list out again.
 */
class WrapContentLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // Only that exception type is caught; any other error from the layout pass still
            // propagates.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // see the class comment
        }
    }
}
