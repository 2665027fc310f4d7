/*
 * Shows a two-column grid of maps or skins and lets the user switch lists, search, open a settings
 * menu with text documents, or go to a details or trial screen. On view creation it reads the
 * chosen list and scroll position from its arguments, starts loading in MainViewModel, wires the
 * buttons, then programmatically taps the maps or skins button. That tap observes the chosen
 * LiveData list. onLoadMore rebuilds the adapter and asks the view model to mix the data, and
 * observeMix feeds the mixed result to the adapter and scrolls back to the saved position. Every
 * navigation bundle carries isMap and pos, which lets the next screen return this one to the same
 * list and place.
 */
package com.lanbelix.skinmap.application.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.application.activity.MainListener
import com.lanbelix.skinmap.application.ads.adsListeners.InterstitialListener
import com.lanbelix.skinmap.application.helpers.Constants
import com.lanbelix.skinmap.application.ui.adapters.ItemClickListener
import com.lanbelix.skinmap.application.ui.adapters.MainAdapter
import com.lanbelix.skinmap.application.viewmodels.MainViewModel
import com.lanbelix.skinmap.core.local.models.MapEntity
import com.lanbelix.skinmap.core.local.models.SkinEntity
import com.lanbelix.skinmap.databinding.FragmentMainBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint(Fragment::class)
class MainFragment : Hilt_MainFragment(), ItemClickListener {

    private val viewModel: MainViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so each binding!! assumes the view
     * currently exists.
     */
    private var binding: FragmentMainBinding? = null
    /**
     * Filled only when the host activity implements MainListener; the !! calls below then throw if
     * it does not.
     */
    private var mainListener: MainListener? = null
    private var adapter: MainAdapter? = null
    /**
     * Chooses which list is shown: taken from the arguments, then overwritten by observeMaps and
     * observeSkins, and forwarded in every navigation bundle.
     */
    private var isMap = true
    /**
     * Scroll target for observeMix: first read from the arguments, later set from the clicked
     * item's position.
     */
    private var pos = 0

    // Open state shared by the settings and search menus (0 = closed)
    private var count = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainListener) {
            mainListener = context
        }
        // Registered against this fragment, so while this screen is started back finishes the whole
        // activity rather than popping the navigation stack.
        onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        // Exposes the view model to the layout's data-binding expressions.
        binding!!.viewmodel = viewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view lifecycle so the layout's LiveData bindings stop when the view is
        // destroyed, not when the fragment is.
        binding?.lifecycleOwner = viewLifecycleOwner
        // requireArguments throws when the fragment has no arguments; missing keys read as false
        // and 0.
        isMap = requireArguments().getBoolean(Constants.isMap)
        pos = requireArguments().getInt(Constants.POSITION)
        viewModel.load(requireArguments().getBoolean(Constants.isFromSplash))
        // Must run before observeOnClick, because that method triggers click listeners and uses
        // the adapter that subscribeUi sets up.
        subscribeUi()
        observeOnClick()
        showAds()
        mainListener!!.showBanner(true)
    }

    private fun subscribeUi() {
        setupRecycler()
        binding!!.btnTrial.setOnClickListener { openTrial() }
        binding!!.btnSettings.setOnClickListener { openSettingsMenu() }
        binding!!.menuSwitch.btnMaps.setOnClickListener { observeMaps() }
        binding!!.menuSwitch.btnSkins.setOnClickListener { observeSkins() }
        binding!!.menuSwitch.btnSearch.setOnClickListener { openSearchMenu() }
        binding!!.menuPremium.btnPremium.setOnClickListener { openTrial() }
        binding!!.menuPremium.btnSubscription.setOnClickListener { observeSettings(type = 0) }
        binding!!.menuPremium.btnPrivacy.setOnClickListener { observeSettings(type = 1) }
        binding!!.menuPremium.btnTerms.setOnClickListener { observeSettings(type = 2) }
        binding!!.menuSearch.btnClose.setOnClickListener { openSearchMenu() }
    }

    private fun observeOnClick() {
        // callOnClick runs the listener wired in subscribeUi, so the first list load goes through
        // the same path as a user tap.
        if (isMap) binding!!.menuSwitch.btnMaps.callOnClick()
        else binding!!.menuSwitch.btnSkins.callOnClick()
    }

    private fun observeMaps() {
        isMap = true
        changeBgSkins(false)
        changeBgMaps(true)

        // The observer ends with the view, and a repeated tap replaces the earlier one.
        viewModel.maps.removeObservers(viewLifecycleOwner)
        // Each emission is copied into a new ArrayList and handed to onLoadMore.
        viewModel.maps.observe(viewLifecycleOwner) { maps: List<MapEntity> ->
            val fullMaps = ArrayList(maps)
            onLoadMore(fullMaps)
        }
    }

    private fun observeSkins() {
        isMap = false
        changeBgSkins(true)
        changeBgMaps(false)

        viewModel.skins.removeObservers(viewLifecycleOwner)
        viewModel.skins.observe(viewLifecycleOwner) { skins: List<SkinEntity> ->
            val fullSkins = ArrayList(skins)
            onLoadMore(fullSkins)
        }
    }

    private fun observeMix() {
        // Each emission is passed to addData and hides the progress item. executePendingBindings
        // flushes the binding so the scroll to pos acts on the updated layout.
        viewModel.modsMix.observe(viewLifecycleOwner) { datum: List<Any> ->
            adapter!!.addData(datum)
            adapter!!.setVisibleProgress(false)
            binding!!.executePendingBindings()
            binding!!.recycler.scrollToPosition(pos)
        }
    }

    /**
     * type selects the document: 0 is subscription, 2 is terms, and any other value, including 1,
     * is privacy (see loadText).
     */
    private fun observeSettings(type: Int) {

        // loadText shows the scroll area and starts loading before the observer attaches; LiveData
        // still delivers its latest value to the new observer.
        loadText(type)

        viewModel.settingText.removeObservers(viewLifecycleOwner)
        viewModel.settingText.observe(viewLifecycleOwner) { value: String ->
            binding!!.settingText.text = value
            val animation = AnimationUtils.loadAnimation(
                requireContext(), R.anim.slide_in_right
            )
            binding!!.settingText.startAnimation(animation)
        }
    }

    override fun onMapClick(item: MapEntity, position: Int) {
        // Stores one less than the clicked position, so tapping position 5 saves 4 as the scroll
        // target.
        pos = position - 1

        // Users who have not purchased reach details only when the interstitial's dismiss callback
        // fires; purchased users navigate at once.
        if (!mainListener!!.isPurchased) mainListener!!.showInterstitial(object : InterstitialListener {
            override fun onAdsDismiss() {
                navigateMapToDetails(item.title)
            }
        })
        else navigateMapToDetails(item.title)
    }

    override fun onSkinClick(item: SkinEntity, position: Int) {
        pos = position - 1

        if (!mainListener!!.isPurchased) mainListener!!.showInterstitial(object : InterstitialListener {
            override fun onAdsDismiss() {
                navigateSkinToDetails(item.title)
            }
        })
        else navigateSkinToDetails(item.title)
    }

    private fun navigateMapToDetails(title: String) {
        val bundle = Bundle()
        // The title goes under mapTitle here and under skinTitle in navigateSkinToDetails; both
        // use the same navigation action.
        bundle.putString(Constants.mapTitle, title)
        bundle.putBoolean(Constants.isMap, isMap)
        bundle.putInt(Constants.POSITION, pos)
        findNavController().navigate(
            R.id.action_main_to_details, bundle
        )
    }

    private fun navigateSkinToDetails(title: String) {
        val bundle = Bundle()
        bundle.putString(Constants.skinTitle, title)
        bundle.putBoolean(Constants.isMap, isMap)
        bundle.putInt(Constants.POSITION, pos)
        findNavController().navigate(
            R.id.action_main_to_details, bundle
        )
    }

    private fun openTrial() {
        val bundle = Bundle()
        // Marks the trial screen as opened from the premium path and from this screen, and passes
        // the current list and position.
        bundle.putBoolean(Constants.isFromPremium, true)
        bundle.putBoolean(Constants.isFromMain, true)
        bundle.putBoolean(Constants.isMap, isMap)
        bundle.putInt(Constants.POSITION, pos)
        findNavController().navigate(
            R.id.action_main_to_trial, bundle
        )
    }

    private fun openSettingsMenu() {
        // count 0 opens the menu: it hides the switch and search menus, fades in the premium menu
        // and recolours the title. Any other value closes it, restores the switch menu and also
        // hides the settings text.
        if (count == 0) {
            count++

            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
            binding!!.menuPremium.root.startAnimation(animation)

            binding!!.menuSwitch.root.visibility = View.GONE
            binding!!.menuSearch.root.visibility = View.GONE
            binding!!.menuPremium.root.visibility = View.VISIBLE
            binding!!.toolbarTitle.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_toolebar2)
            )
        } else {
            count = 0

            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
            binding!!.menuPremium.root.startAnimation(animation)

            binding!!.menuSwitch.root.visibility = View.VISIBLE
            binding!!.menuSearch.root.visibility = View.GONE
            binding!!.menuPremium.root.visibility = View.GONE
            binding!!.settingsScroll.visibility = View.GONE
            binding!!.toolbarTitle.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_toolebar1)
            )
        }
    }

    private fun openSearchMenu() {
        // Shares count with the settings menu. Closing calls observeMix again, so the adapter gets
        // the latest mixed list after filtering.
        if (count == 0) {
            count++
            val searchView = binding!!.menuSearch.searchView
            setSearchBar(searchView)
            binding!!.menuSwitch.root.visibility = View.GONE
            binding!!.menuSearch.root.visibility = View.VISIBLE
            binding!!.menuPremium.root.visibility = View.GONE
        } else {
            count = 0
            observeMix()
            binding!!.menuSwitch.root.visibility = View.VISIBLE
            binding!!.menuSearch.root.visibility = View.GONE
            binding!!.menuPremium.root.visibility = View.GONE
        }
    }

    private fun setupRecycler() {
        adapter = MainAdapter(
            this
        )
        // Two columns, scrolling vertically.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding!!.recycler.layoutManager = manager
        binding!!.recycler.adapter = adapter
    }

    private fun setSearchBar(searchView: SearchView) {
        searchView.setOnClickListener {
            // Tapping anywhere on the search view expands it into edit mode.
            searchView.isActivated = true
            searchView.onActionViewExpanded()
        }
        // Shows a Done action on the keyboard.
        searchView.imeOptions = EditorInfo.IME_ACTION_DONE

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submission to the SearchView's default handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // An empty query does not filter, so clearing the text keeps the last filtered
                // result until observeMix runs from a close.
                if (newText.isNotEmpty()) adapter!!.getFilter().filter(newText)
                return false
            }
        })

        // Returning true consumes the close event, so the SearchView skips its default close
        // handling.
        searchView.setOnCloseListener {
            observeMix()
            true
        }
    }

    private fun showAds() {
        // Not purchased: both upgrade buttons show, and the app-open ad is requested only when the
        // arguments say the screen came from the splash. Purchased: the buttons are hidden.
        if (!mainListener!!.isPurchased) {
            binding!!.btnTrial.visibility = View.VISIBLE
            binding!!.menuPremium.btnPremium.visibility = View.VISIBLE
            if (requireArguments().getBoolean(Constants.isFromSplash)) mainListener!!.showAppOpen()
        } else {
            binding!!.btnTrial.visibility = View.GONE
            binding!!.menuPremium.btnPremium.visibility = View.GONE
        }
    }

    private fun onLoadMore(entity: List<Any>) {
        // A fresh adapter is created on every emission, and the checks below read that new
        // adapter.
        setupRecycler()
        // While a progress item is visible, the new list is ignored.
        if (adapter!!.isShowProgress()) return

        // Re-applied on each list update, so the button visibility follows the current purchase
        // state.
        showAds()
        val totalItemCount = adapter!!.getItemEntityCount()
        // Example: the adapter holds 0 entity items and the list has 20, so progress shows and the
        // data is mixed. If the adapter already holds 20 or more, progress is hidden and nothing
        // reloads.
        if (totalItemCount < entity.size) {
            adapter!!.setVisibleProgress(true)
            showData(entity)
        } else {
            adapter!!.setVisibleProgress(false)
        }
    }

    private fun showData(entity: List<Any>) {
        // adapter is null after onDestroyView, which skips mixing for a list that arrives without
        // a view.
        if (adapter != null) {
            viewModel.mixData(entity)
            observeMix()
        }
    }

    private fun loadText(type: Int) {

        val inputStream = resources.openRawResource(
            when (type) {
                0 -> R.raw.subscription_form
                2 -> R.raw.terms_of_use
                else -> R.raw.privacy_policy
            }
        )

        binding!!.settingsScroll.visibility = View.VISIBLE

        // The raw stream is handed to the view model, whose result comes back through settingText.
        viewModel.loadSettingText(inputStream)
    }

    /**
     * Highlights the maps button when selected and dims it otherwise; changeBgSkins does the same
     * for skins.
     */
    private fun changeBgMaps(isChanged: Boolean) =
        if (isChanged) {
            binding!!.menuSwitch.btnMaps.setBackgroundResource(R.drawable.btn_maps_press)
            binding!!.menuSwitch.btnMaps.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.bg_main)
            )
        } else {
            binding!!.menuSwitch.btnMaps.setBackgroundResource(R.drawable.btn_maps_unpress)
            binding!!.menuSwitch.btnMaps.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_toolebar2)
            )
        }

    private fun changeBgSkins(isChanged: Boolean) =
        if (isChanged) {
            binding!!.menuSwitch.btnSkins.setBackgroundResource(R.drawable.btn_skins_pressed)
            binding!!.menuSwitch.btnSkins.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.bg_main)
            )
        } else {
            binding!!.menuSwitch.btnSkins.setBackgroundResource(R.drawable.btn_skins_unpress)
            binding!!.menuSwitch.btnSkins.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_toolebar2)
            )
        }

    private fun onBackPressed() {
        // Enabled from creation, so back finishes the activity as soon as the callback is active.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }

        // Tying the callback to this fragment's lifecycle removes it when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, callback
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references to the views and to the adapter built for them, so nothing holds the
        // destroyed view tree.
        binding = null
        adapter = null
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the activity; the code paths that use mainListener!! run only while the
        // fragment is attached.
        mainListener = null
    }
}
