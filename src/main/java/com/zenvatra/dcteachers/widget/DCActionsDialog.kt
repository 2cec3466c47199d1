/*
 * Shows a small, undimmed popup list of actions next to an anchor area on screen and reports which
 * action was tapped. newInstance packs the actions and the anchor's screen position and size into
 * the fragment arguments and makes the calling fragment the target. onCreate takes that target as
 * the Listener. onViewCreated reads the arguments back, fills the list, and after the first layout
 * moves the window beside the anchor. Each row click passes its actionId to the listener, and the
 * popup is dismissed whenever it is paused.
 */
package com.zenvatra.dcteachers.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import kotlinx.android.synthetic.main.custom_action_row.view.*
import kotlinx.android.synthetic.main.custom_extra_actions_dialog.*

class DCActionsDialog : DialogFragment() {

    companion object {
        private const val ARG_ACTIONS = "ARG_ACTIONS"
        private const val ARG_X = "ARG_X"
        private const val ARG_Y = "ARG_Y"
        private const val ARG_WIDTH = "ARG_WIDTH"
        private const val ARG_HEIGHT = "ARG_HEIGHT"

        fun newInstance(callingFragment: Fragment, x: Int, y: Int, width: Int, height: Int, actions: List<DialogActionCell>): DCActionsDialog {
            // An empty list is rejected before any arguments are built, so the dialog always has
            // at least one row.
            if (actions.isEmpty()) {
                throw RuntimeException("actions cannot be empty")
            }
            val args = Bundle()
            // Stored as an array; onViewCreated turns it back into a list and casts each element
            // to DialogActionCell.
            args.putSerializable(ARG_ACTIONS, actions.toTypedArray())
            args.putInt(ARG_X, x)
            args.putInt(ARG_Y, y)
            args.putInt(ARG_WIDTH, width)
            args.putInt(ARG_HEIGHT, height)

            val fragment = DCActionsDialog()
            fragment.arguments = args
            // The target fragment is kept with the fragment state, so onCreate can find the
            // listener again after recreation.
            fragment.setTargetFragment(callingFragment, 0)
            return fragment
        }
    }

    // Stays null when the target is not a Listener; the adapter's safe call then makes row clicks
    // do nothing.
    private var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (targetFragment is Listener) listener = targetFragment as Listener

        if (targetFragment == null) {
            throw RuntimeException("$targetFragment must implement ${Listener::class.qualifiedName}")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Requires the fragment to be attached, or the !! throws.
        val dialog = Dialog(activity!!)
        // Android requires requestFeature before the dialog gets its content, so this has to come
        // before onCreateView's layout is attached.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // With TOP|START gravity, wlp.x and wlp.y act as offsets from the top-left corner, which
        // the positioning in onViewCreated depends on.
        dialog.window!!.setGravity(Gravity.TOP or Gravity.START)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.custom_extra_actions_dialog, container, false)
    }

    override fun onPause() {
        super.onPause()
        // The popup is dismissed on every pause, so it never stays open after the screen is left,
        // for example on backgrounding or rotation.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val actions = (it.getSerializable(ARG_ACTIONS) as Array<*>).map { it as DialogActionCell }
            // getInt gives 0 for a missing key, which places the anchor at the screen origin.
            val x = it.getInt(ARG_X)
            val y = it.getInt(ARG_Y)
            val btnWidth = it.getInt(ARG_WIDTH)
            val btnHeight = it.getInt(ARG_HEIGHT)

            // The list's real on-screen position and size are only known after layout. The
            // listener removes itself first, so the window is moved once.
            extraActionsDialogRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                @Suppress("DEPRECATION")
                @SuppressLint("NewApi")
                override fun onGlobalLayout() {

                    // Remove listener
                    extraActionsDialogRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Get screen size
                    val display: Display? = activity?.windowManager?.defaultDisplay
                    val size = Point()
                    // If there is no display, size stays 0×0. Both fit checks then fail for
                    // positive sizes, and the popup goes left of and above the anchor.
                    display?.getSize(size)
                    val screenWidth = size.x
                    val screenHeight = size.y
                    val coordinates = intArrayOf(0, 0)

                    // Get dialog location
                    extraActionsDialogRecyclerView.getLocationOnScreen(coordinates)
                    // This position already includes where the window first landed, which is why
                    // it is subtracted from the anchor coordinates.
                    val dialogX = coordinates[0]
                    val dialogY = coordinates[1]

                    // Get dialog size
                    val dialogWidth = extraActionsDialogRecyclerView.width
                    val dialogHeight = extraActionsDialogRecyclerView.height

                    // Set dialog position
                    val dialog = dialog!!
                    val window: Window = dialog.window!!
                    val wlp: WindowManager.LayoutParams = window.attributes

                    // Placed right of the anchor if it fits, otherwise left of it. Subtracting
                    // dialogX removes the offset the list already has. Example: x=100, dialogX=20,
                    // btnWidth=50, dialogWidth=200, screenWidth=1080 gives 350 ≤ 1080, so
                    // wlp.x=130.
                    if (x + btnWidth + dialogWidth <= screenWidth) {
                        wlp.x = x - dialogX + btnWidth
                    } else {
                        wlp.x = x - dialogX - dialogWidth
                    }

                    // Example: y=1500, btnHeight=60, dialogHeight=400 and screenHeight=1920 give
                    // 1960 > 1920. With dialogY=30, wlp.y=1500−30−400=1070, which puts the popup
                    // above the anchor.
                    if (y + btnHeight + dialogHeight <= screenHeight) {
                        wlp.y = y - dialogY + btnHeight
                    } else {
                        wlp.y = y - dialogY - dialogHeight
                    }
                    // Changing wlp does not move the window until the attributes are assigned
                    // back.
                    dialog!!.window!!.attributes = wlp
                }
            })

            val recyclerView = view.findViewById<RecyclerView>(R.id.extraActionsDialogRecyclerView)
            recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                // If there is no context, `return` leaves onViewCreated early, and the list has no
                // adapter and stays empty.
                val adapter = this@DCActionsDialog.context?.let { DCActionsDialogAdapter(context = it, listener = listener, actions = actions) } ?: return
                recyclerView.adapter = adapter
            }
        }
    }

    interface Listener {

        fun onActionClicked(dialogAction: Int)
    }

    // Binds each DialogActionCell to one row, in list order.
    class DCActionsDialogAdapter(val context: Context, private val listener: Listener?, val actions: List<DialogActionCell>) : RecyclerView.Adapter<DCActionsDialogAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return actions.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val action = actions[position]
            holder.actionImageView.setImageResource(action.resId)
            holder.actionTextView.text = action.text
            // The click reports the cell's actionId, not its row position.
            holder.actionLayout.setOnClickListener { listener?.onActionClicked(action.actionId) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = LayoutInflater.from(context).inflate(R.layout.custom_action_row, parent, false)
            return ViewHolder(view)
        }

        /**
         * The row views are looked up once per holder and reused when it is rebound.
         */
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            val actionImageView: ImageView = view.customActionIcon
            val actionLayout: View = view.customActionLayout
            val actionTextView: TextView = view.customActionTextView

        }
    }

    // actionId is the value passed to Listener.onActionClicked; resId is the row icon drawable and
    // text is its label.
    class DialogActionCell(val actionId: Int, @DrawableRes val resId: Int, val text: String)
}
