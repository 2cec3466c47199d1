/*
 * Shows a tabbed media screen that swaps between an untagged-media list and an albums list inside
 * a child container. newInstance stores the starting tab as the enum ordinal in the arguments. The
 * TabLayout's current position then decides which child fragment loadTabs shows, both on first
 * display and on each tab selection.
 */
package com.zenvatra.dcteachers.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.main.BaseFragment
import com.google.android.material.tabs.TabLayout

class MediaMainFragment : BaseFragment() {

    enum class Tab {
        UntaggedMedia, Albums
    }

    companion object {
        /**
         * The ordinal is used directly as a tab index, so Tab's order must match the tab order in
         * the layout: UntaggedMedia is 0 and Albums is 1.
         */
        fun newInstance(initialTab: Tab = Tab.UntaggedMedia): MediaMainFragment {
            val bundle = Bundle()
            bundle.putInt("com.zenvatra.dcteachers.initial.tab", initialTab.ordinal)
            val fragment = MediaMainFragment()
            fragment.arguments = bundle
            return fragment
        }

        private var APP_STORAGE_ACCESS_REQUEST_CODE = 501
    }

    private lateinit var mediaDetailsFragment: MediaDetailsFragment
    private lateinit var albumsFragment: AlbumsFragment

    /**
     * Position 0 shows the media details fragment and any other position shows albums; replace
     * swaps out whatever the container held.
     */
    private fun loadTabs() {
        if (requireView().findViewById<TabLayout>(R.id.mediaMainTabLayout).selectedTabPosition == 0) {
            childFragmentManager.beginTransaction()
                .replace(R.id.mediaMainFragmentContainer, mediaDetailsFragment)
                .commit()
        } else {
            childFragmentManager.beginTransaction()
                .replace(R.id.mediaMainFragmentContainer, albumsFragment)
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both children are created once per fragment instance and are reused on every tab switch.
        mediaDetailsFragment = MediaDetailsFragment.newInstance()
        albumsFragment = AlbumsFragment.newInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_media_main, container, false)
        baseFragmentListener.setFragmentTitle(getString(R.string.screen_media))
        return view
    }

    private var selectedTabPosition = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Check whether the main fragment should be started with a particular tab
        val incomingArgs = arguments
        // Without arguments, or without the key, the position stays at 0, which is UntaggedMedia.
        incomingArgs?.let {
            selectedTabPosition = it.getInt("com.zenvatra.dcteachers.initial.tab", Tab.UntaggedMedia.ordinal)
        }

        // Set the tab layout
        requireView().findViewById<TabLayout>(R.id.mediaMainTabLayout).getTabAt(selectedTabPosition)?.select()
        // The initial tab is selected before this listener is attached, so that selection does not
        // call loadTabs; the final loadTabs call shows the first child instead. If getTabAt
        // returns null for an out-of-range index, the layout keeps its current tab.
        requireView().findViewById<TabLayout>(R.id.mediaMainTabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTabPosition = tab.position
                loadTabs()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        loadTabs()
    }
}
