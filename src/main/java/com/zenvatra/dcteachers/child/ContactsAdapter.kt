/*
 * Lists a child's contacts and dials a contact's cell phone when that contact's button is tapped.
 * The caller supplies the whole list through submitList, which replaces the backing list and
 * redraws every row. Each inflated row's GuardianViewHolder fills in the name, the relationship
 * label and the image, and sends its button click back to clickedOnContact on the outer adapter.
 */
package com.zenvatra.dcteachers.child

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ChildContactEntity
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.utils.Constants
import com.zenvatra.dcteachers.utils.dialPhoneNumber
import com.zenvatra.dcteachers.utils.ImageUtilities
import com.google.android.material.button.MaterialButton

class ContactsAdapter(
    private val context: Context
) :
    RecyclerView.Adapter<ContactsAdapter.GuardianViewHolder>() {

    /**
     * Starts empty, so no rows show until submitList is called; the list passed in is kept by
     * reference.
     */
    private var list: List<ChildContactEntity> = listOf()

    private fun getItem(position: Int) = list[position]

    /**
     * Does nothing when the number is null or empty, so tapping the button of a contact with no
     * cell number has no effect.
     */
    fun clickedOnContact(phoneNumber: String?) {
        phoneNumber?.run {
            if (this.isNotEmpty()) {
                dialPhoneNumber(this@ContactsAdapter.context, phoneNumber)
            }
        }
    }

    override fun getItemCount() = list.size

    fun submitList(contacts: List<ChildContactEntity>) {
        this.list = contacts
        // Every row is rebound on each call, because the new list is not compared with the old
        // one.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GuardianViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuardianViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.grid_contact_item,
            parent,
            false
        )
        return GuardianViewHolder(view)
    }

    /**
     * Declared inner so that bind can reach the adapter's context and clickedOnContact.
     */
    inner class GuardianViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val imageView: ImageView = view.findViewById(R.id.contactImageView)
        private val name: TextView = view.findViewById(R.id.tv_name)
        private val contactType: TextView = view.findViewById(R.id.tv_guardian)
        private val btnContact: MaterialButton = view.findViewById(R.id.btn_contact)

        fun bind(childContact: ChildContactEntity) {
            name.text = childContact.contactEntity?.fullName

            contactType.text =
                Constants.ChildContactRelationshipEnum.get(childContact.relationship).getRelationship(context)

            ImageUtilities.loadChildImageOntoView(
                DaycareApplication.context,
                imageView,
                childContact.contactEntity,
                onlyShowChildImage = true
            )

            // The listener is replaced on every bind, so a recycled row always dials the contact
            // it currently shows.
            btnContact.setOnClickListener {
                clickedOnContact(childContact.contactEntity?.cellPhoneNumber)
            }
        }
    }
}
