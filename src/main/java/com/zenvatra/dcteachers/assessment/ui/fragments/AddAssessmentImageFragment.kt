/*
 * Takes an AssessmentObject from its arguments, lets the user pick one image through
 * MediaPickerActivity or skip, and hands the object back to the host activity through Listener.
 * onAttach requires the host to be a Listener, onCreate reads the object, and onViewCreated wires
 * the skip and add controls. The picker result arrives in onActivityResult, which stores the first
 * returned path before calling back; skipping sets imagePath to null instead.
 */
package com.zenvatra.dcteachers.assessment.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.assessment.model.AssessmentObject
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.media.MediaPickerActivity

/**
 * Add image to a new assessment.
 */
class AddAssessmentImageFragment : BaseFragment() {

    private lateinit var listener: Listener
    /**
     * Its imagePath is overwritten before every callback to the listener.
     */
    private lateinit var assessmentObject: AssessmentObject

    companion object {
        private const val ARG_ASSESSMENT_OBJECT = "ARG_ASSESSMENT_OBJECT"

        /**
         * Factory method to build a new instance of this class.
         *
         * @param assessmentObject Assessment the image is added to.
         * @return A new instance of AddAssessmentImageFragment.
         */
        fun newInstance(assessmentObject: AssessmentObject): AddAssessmentImageFragment =
            with(Bundle()) {
                // Inside with(Bundle()), this is the bundle, so putParcelable and arguments = this
                // both use it; the block's last expression is returned.
                val addAssessmentImageFragment = AddAssessmentImageFragment()
                putParcelable(ARG_ASSESSMENT_OBJECT, assessmentObject)
                addAssessmentImageFragment.arguments = this
                addAssessmentImageFragment
            }
    }

    fun interface Listener {
        fun assessmentImageSelected(assessmentObject: AssessmentObject)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes or a null intent are ignored, and the listener is
        // not called.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == MediaPickerActivity.REQUEST_CODE_IMAGE) {
            val images = data.getStringArrayExtra(MediaPickerActivity.EXTRA_IMAGES)
            // Only the first path is kept, e.g. ["a", "b"] gives imagePath "a"; a null or empty
            // array changes nothing.
            if (!images.isNullOrEmpty()) {
                assessmentObject.imagePath = images[0]
                listener.assessmentImageSelected(assessmentObject)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        } else {
            // Failing here makes a host without Listener break at attach time rather than at the
            // first callback.
            throw RuntimeException("$context must implement ${Listener::class.qualifiedName}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Precondition: the fragment must be built with newInstance, or this line throws.
            assessmentObject = getParcelable(ARG_ASSESSMENT_OBJECT)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_add_assessment_image, container, false).also {
        baseFragmentListener.setFragmentTitle(getString(R.string.screen_image_assessments))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.skipAssessmentImage).apply {
            setOnClickListener {
                assessmentObject.imagePath = null
                listener.assessmentImageSelected(assessmentObject)
            }
        }
        requireView().findViewById<Button>(R.id.addAssessmentImageButton).apply {
            setOnClickListener {
                // context is null once the fragment is detached, and then the click does nothing.
                this@AddAssessmentImageFragment.context?.apply {
                    this@AddAssessmentImageFragment.startActivityForResult(
                        MediaPickerActivity.getIntent(this, maxMediaCount = 1),
                        MediaPickerActivity.REQUEST_CODE_IMAGE
                    )
                }
            }
        }
    }

}
