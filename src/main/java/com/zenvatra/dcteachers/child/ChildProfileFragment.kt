/*
 * Shows a profile screen for one child and lets the user replace the child's picture. The child id
 * travels in the fragment arguments built by newInstance. onCreate reads that id and fetches the
 * child for today's date through ChildManager into selectedChild, which every later method reads.
 * onViewCreated fills each labelled row through loadView, which ends by calling loadImage for the
 * picture and name. Tapping the picture opens a single-photo picker, and onActivityResult hands
 * the chosen file path to ContactManager before redrawing the image.
 */
package com.zenvatra.dcteachers.child

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.manager.ContactManager
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.EqualSpaceItemDecoration
import com.zenvatra.dcteachers.utils.ImageUtilities
import com.zenvatra.dcteachers.utils.fastLog
import com.zenvatra.dcteachers.utils.hide
import com.zenvatra.dcteachers.utils.show

import droidninja.filepicker.FilePickerBuilder

import timber.log.Timber

/**
 * Child profile fragment that receives the child id, loads the child data
 * and lets the user replace the child image
 */
class ChildProfileFragment : BaseFragment() {
    /**
     * Set once in onCreate from the argument id. If the fragment is created without arguments, it
     * stays unset and the first read in loadView throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedChild: ChildDto

    companion object {
        private const val ARG_CHILD_ID = "ARG_CHILD_ID"
        /**
         * The id is packed into a Bundle under ARG_CHILD_ID rather than passed to a constructor,
         * so it is still in the arguments when the system recreates the fragment.
         */
        fun newInstance(childId: Int): ChildProfileFragment {
            val args = Bundle()
            args.putInt(ARG_CHILD_ID, childId)
            val fragment = ChildProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Loads the current image into the image view and shows the child name
     */
    private fun loadImage() {
        // Called after the first binding and again after a new picture is stored. It rereads
        // selectedChild on each call and passes the application context together with this
        // fragment's image view.
        ImageUtilities.loadChildImageOntoView(
            DaycareApplication.context,
            requireView().findViewById(R.id.childImageView),
            selectedChild,
            displayProgress = true
        )

        val childName = requireView().findViewById<TextView>(R.id.tvChildName)
        // A missing contact makes the name null, and the TextView then shows empty text.
        childName.text = selectedChild.contact?.fullName
    }

    /**
     * Loads the child parameters
     */
    private fun loadView() {
        // Age
        val age = if (selectedChild.contact == null) {
            ""
        } else {
            // The non-null assertion relies on the null check just above; a null contact yields an
            // empty age string instead.
            selectedChild.contact!!.getAge(DaycareApplication.context)
        }
        val tvAge = requireView().findViewById<TextView>(R.id.tvAge)

        // Every row below follows this pattern. A null or empty value hides the whole ll row but
        // still writes the no_answer string into its TextView, while a present value shows the row
        // with that text. For example, a contact whose bloodType is "" hides llBloodType.
        if (age.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.llAge).hide()
            tvAge.text = getString(R.string.no_answer)
        } else {
            requireView().findViewById<View>(R.id.llAge).show()
            tvAge.text = age
        }

        // Blood type
        val bloodType = selectedChild.contact?.bloodType
        val tvBloodType = requireView().findViewById<TextView>(R.id.tvBloodType)

        if (bloodType.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.llBloodType).hide()
            tvBloodType.text = getString(R.string.no_answer)
        } else {
            requireView().findViewById<View>(R.id.llBloodType).show()
            tvBloodType.text = bloodType
        }

        // Allergies
        val allergies = selectedChild.childEntity?.allergies
        val tvAllergies = requireView().findViewById<TextView>(R.id.tvAllergy)

        if (allergies.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.llAllergy).hide()
            tvAllergies.text = getString(R.string.no_answer)
        } else {
            requireView().findViewById<View>(R.id.llAllergy).show()
            tvAllergies.text = allergies
        }

        // Preferred hospital
        val hospital = selectedChild.childEntity.preferredHospital
        val tvHospital = requireView().findViewById<TextView>(R.id.tvHospital)

        if (hospital.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.llHospital).hide()
            tvHospital.text = getString(R.string.no_answer)
        } else {
            requireView().findViewById<View>(R.id.llHospital).show()
            tvHospital.text = hospital
        }

        // Remarks / specific routines
        val remarks = selectedChild.childEntity.specificRemarks
        val tvRemarks = requireView().findViewById<TextView>(R.id.tvRemarks)

        if (remarks.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.llRemarks).hide()
            tvRemarks.text = getString(R.string.no_answer)
        } else {
            requireView().findViewById<View>(R.id.llRemarks).show()
            tvRemarks.text = remarks
        }

        // Medical Issues
        val medicalIssues = selectedChild.childEntity.medicalIssues
        val tvMedicalIssues = requireView().findViewById<TextView>(R.id.tvMedicalIssues)

        if (medicalIssues.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.llMedicalIssues).hide()
            tvMedicalIssues.text = getString(R.string.no_answer)
        } else {
            requireView().findViewById<View>(R.id.llMedicalIssues).show()
            tvMedicalIssues.text = medicalIssues
        }

        // Medicine
        val medicine = selectedChild.childEntity.medicine
        val tvMedicine = requireView().findViewById<TextView>(R.id.tvMedicine)

        if (medicine.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.llMedicine).hide()
            tvMedicine.text = getString(R.string.no_answer)
        } else {
            requireView().findViewById<View>(R.id.llMedicine).show()
            tvMedicine.text = medicine
        }

        // Preferred language
        val preferredLanguage = selectedChild.contact?.preferredLanguage
        val tvPreferredLanguage = requireView().findViewById<TextView>(R.id.tvPreferredLanguage)

        if (preferredLanguage.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.llPreferredLanguage).hide()
            tvPreferredLanguage.text = getString(R.string.no_answer)
        } else {
            requireView().findViewById<View>(R.id.llPreferredLanguage).show()
            tvPreferredLanguage.text = preferredLanguage
        }

        // Primary Language
        val primaryLanguage = selectedChild.childEntity.primaryLanguageAtHome
        val tvPrimaryLanguage = requireView().findViewById<TextView>(R.id.tvPrimaryLanguageAtHome)

        if (primaryLanguage.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.llPrimaryLanguageAtHome).hide()
            tvPrimaryLanguage.text = getString(R.string.no_answer)
        } else {
            requireView().findViewById<View>(R.id.llPrimaryLanguageAtHome).show()
            tvPrimaryLanguage.text = primaryLanguage
        }

        // Other habits
        val otherHabits = selectedChild.childEntity.otherHabits
        val tvOtherHabits = requireView().findViewById<TextView>(R.id.tvOtherHabits)

        if (otherHabits.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.llOtherHabits).hide()
            tvOtherHabits.text = getString(R.string.no_answer)
        } else {
            requireView().findViewById<View>(R.id.llOtherHabits).show()
            tvOtherHabits.text = otherHabits
        }

        // Fears Phobias
        val fears = selectedChild.childEntity.fearsPhobias
        val tvFears = requireView().findViewById<TextView>(R.id.tvFearsPhobias)

        if (fears.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.llFearsPhobias).hide()
            tvFears.text = getString(R.string.no_answer)
        } else {
            requireView().findViewById<View>(R.id.llFearsPhobias).show()
            tvFears.text = fears
        }

        // Adaptation date
        val adaptationDate = selectedChild.childEntity.firstDay
        val tvAdaptationDate = requireView().findViewById<TextView>(R.id.tvAdaptationDate)

        // Unlike the text rows, only null counts as missing here. A present date is formatted by
        // DateUtilities.getGermanDateFormat with false as its second argument.
        if (adaptationDate == null) {
            requireView().findViewById<View>(R.id.llAdaptationDate).hide()
            tvAdaptationDate.text = getString(R.string.no_answer)
        } else {
            requireView().findViewById<View>(R.id.llAdaptationDate).show()
            tvAdaptationDate.text = DateUtilities.getGermanDateFormat(adaptationDate, false)
        }

        // Allow media sharing
        val allowSharingMedia = selectedChild.childEntity.allowSharingMedia
        val tvAllowSharingMedia = requireView().findViewById<TextView>(R.id.tvAllowSharingMedia)

        // This field is a plain boolean. When true, the row is shown with the yes string; when
        // false, the row is hidden and the no string is still written into it.
        if (allowSharingMedia) {
            requireView().findViewById<View>(R.id.llAllowSharingMedia).show()
            tvAllowSharingMedia.text = getString(R.string.yes)
        } else {
            requireView().findViewById<View>(R.id.llAllowSharingMedia).hide()
            tvAllowSharingMedia.text = getString(R.string.no)
        }

        // Child code ID
        val code = selectedChild.contact?.contactCode
        val tvCode = requireView().findViewById<TextView>(R.id.tvCode)

        if (code.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.llCode).hide()
            tvCode.text = getString(R.string.no_answer)
        } else {
            requireView().findViewById<View>(R.id.llCode).show()
            tvCode.text = code
        }

        // Gender
        val gender = selectedChild.contact?.gender
        val tvGender = requireView().findViewById<TextView>(R.id.tvGender)

        if (gender.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.llGender).hide()
            tvGender.text = getString(R.string.no_answer)
        } else {
            requireView().findViewById<View>(R.id.llGender).show()
            tvGender.text = gender
        }

        // Authorized contacts
        val authorizedContacts = selectedChild.childEntity.getAllAuthorizedContacts()
        // With no authorized contacts, the whole guardian card is set to GONE rather than showing
        // an empty list.
        if (authorizedContacts.isEmpty()) {
            requireView().findViewById<CardView>(R.id.cardGuardian).visibility = View.GONE
        } else {
            requireView().findViewById<CardView>(R.id.cardGuardian).visibility = View.VISIBLE
            val adapter = ContactsAdapter(requireContext())
            val rv = requireView().findViewById<RecyclerView>(R.id.rvGuardian)
            rv.adapter = adapter
            val numberOfColumns = 2
            // Contacts are laid out two per row, with EqualSpaceItemDecoration given 4 for the
            // gaps. For example, five contacts fill three rows, and the last row holds one cell.
            rv.layoutManager = GridLayoutManager(rv.context, numberOfColumns)
            rv.addItemDecoration(EqualSpaceItemDecoration(4))
            // The list is submitted only after the adapter and layout manager are attached to the
            // RecyclerView.
            adapter.submitList(authorizedContacts)
        }

        // Runs last, so the picture and name come from the same selectedChild as the rows above.
        loadImage()
    }


    /**
     * Opens an image picker so the user can select a new image for the child
     */
    private fun showImagePicker() {
        Timber.i("Opening the image picker library")
        // Configures the picker for photos only: an empty preselection, at most one item, no
        // videos and no GIFs. pickPhoto(this) starts it from this fragment, and the result is read
        // in onActivityResult below.
        FilePickerBuilder.instance
            .setSelectedFiles(ArrayList())
            .setActivityTheme(R.style.LibAppTheme)
            .setActivityTitle(getString(R.string.select_child_image))
            .enableVideoPicker(false)
            .setMaxCount(1)
            .setCameraPlaceholder(R.drawable.icon_camera_large)
            .showGifs(false)
            .pickPhoto(this)
    }

    /**
     * Cancelled results, null data and any request code other than 233 are ignored without action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.i("Result returned requestCode: $requestCode resultCode: $resultCode")
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 233) {
                val photos: ArrayList<Uri>? =
                    data.getParcelableArrayListExtra("SELECTED_PHOTOS")
                // Stays empty when the picker returns a null or empty list, and in that case the
                // update below is skipped.
                var filePath = ""

                photos?.let {
                    if (it.size > 0) {
                        // Only the first Uri is used, which fits the picker's max count of one.
                        // getRealPathFromURI converts it into the path string passed on below.
                        filePath = ImageUtilities.getRealPathFromURI(requireContext(), it[0])
                    }
                }

                if (filePath.isNotEmpty()) {
                    // The image is stored on the contact before loadImage runs, so the reload
                    // draws the new picture. The log line prints the contact's localPath after the
                    // update.
                    ContactManager.updateChildImage(filePath, selectedChild.contact)
                    fastLog(this, "IMAGE PATH: ${selectedChild.contact?.localPath}")
                    loadImage()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments exist but lack the key, getInt returns 0, and ChildManager is then
        // asked for child 0.
        arguments?.let {
            val childId = it.getInt(ARG_CHILD_ID)
            // The lookup is made for the date returned by DateUtilities.today().
            selectedChild = ChildManager.getChild(DateUtilities.today(), childId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_child_profile, container, false)

        // The screen title is pushed to the host's listener during inflation, before any child
        // data is bound.
        baseFragmentListener.setFragmentTitle(
            getString(R.string.screen_child_profile)
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding happens here because requireView() only succeeds once onCreateView has returned
        // the inflated layout. Calling loadView earlier would throw IllegalStateException.
        loadView()

        // Only the child image is tappable, and each tap opens a new picker.
        requireView().findViewById<ImageView>(R.id.childImageView).setOnClickListener {
            showImagePicker()
        }
    }
}
