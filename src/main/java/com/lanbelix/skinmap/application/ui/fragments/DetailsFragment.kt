/*
 * Shows one map or skin, picked by a title in the fragment arguments, and runs install, download
 * or share on it. The ViewModel entity it observes fills the title, description and image pager
 * and is stored in mapEntity or skinEntity, which every later action reads. A button press records
 * the action in flag and checks the network and storage access: a persisted folder grant on
 * Android 11 and later, runtime permissions before that. getAction then runs the action directly
 * or behind a rewarded ad, and the ViewModel's LiveData results close the progress dialog and hand
 * off to the host activity through MainListener. Earned rewards are saved per title as preference
 * string lists.
 */
package com.lanbelix.skinmap.application.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.application.activity.MainListener
import com.lanbelix.skinmap.application.ads.adsListeners.RewardedListener
import com.lanbelix.skinmap.application.helpers.AppHelper
import com.lanbelix.skinmap.application.helpers.Constants
import com.lanbelix.skinmap.application.ui.adapters.DetailsAdapter
import com.lanbelix.skinmap.application.ui.dialogs.DownloadDialog
import com.lanbelix.skinmap.application.ui.dialogs.PermissionDialog
import com.lanbelix.skinmap.application.ui.dialogs.ShowAdsDialog
import com.lanbelix.skinmap.application.viewmodels.DetailsViewModel
import com.lanbelix.skinmap.core.local.models.MapEntity
import com.lanbelix.skinmap.core.local.models.SkinEntity
import com.lanbelix.skinmap.databinding.FragmentDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(Fragment::class)
class DetailsFragment : Hilt_DetailsFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding!! calls below are only
     * valid while the view exists.
     */
    private var binding: FragmentDetailsBinding? = null
    private val viewModel: DetailsViewModel by viewModels()
    private var adapter: DetailsAdapter? = null
    /**
     * setupEntity sets one of these and nulls the other; every action checks mapEntity first and
     * falls back to skinEntity.
     */
    private var mapEntity: MapEntity? = null
    private var skinEntity: SkinEntity? = null
    private var isMap: Boolean = false
    /**
     * List position from the arguments, handed back to the main and trial screens so the list can
     * return to the same place.
     */
    private var pos: Int = 0
    /**
     * Set only when the host activity implements MainListener; the many mainListener!! calls need
     * that host.
     */
    private var mainListener: MainListener? = null
    private lateinit var permissionDialog: PermissionDialog
    private lateinit var launcher: ActivityResultLauncher<Array<String>>
    /**
     * The last pressed action; checkPermissions sets it before getAction or saveReward read it.
     */
    private lateinit var flag: String
    private lateinit var fileFolder: File
    private lateinit var progress: DownloadDialog
    private lateinit var showAdsDialog: ShowAdsDialog
    /**
     * Titles that earned a reward; setRewardIc replaces both lists with the stored ones, and
     * saveReward appends and rewrites them.
     */
    private var rewardsInst: ArrayList<String> = arrayListOf()
    private var rewardsDown: ArrayList<String> = arrayListOf()
    /**
     * True when no ad is needed for this action on this title, either after a reward or because
     * the user has purchased.
     */
    private var isEarnedDownload: Boolean = false
    private var isEarnedInstall: Boolean = false
    private lateinit var pickDirectoryLauncher: ActivityResultLauncher<Intent>
    /**
     * Compared by equality against persisted grants in checkAccess.
     */
    private lateinit var treeUri: Uri

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is MainListener) {
            this.mainListener = context
        }
        // The callback is owned by this fragment, so while this screen is started system back goes
        // to navigateToMain with the saved position instead of popping the stack.
        onBackPressed()
        // Both launchers are registered here because registerForActivityResult must be called
        // before the fragment is created.
        setLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailsBinding.inflate(inflater, container, false)
        binding?.viewmodel = viewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data binding observe the ViewModel's LiveData through the view lifecycle.
        binding!!.lifecycleOwner = viewLifecycleOwner
        showAdsDialog = ShowAdsDialog(requireContext())
        permissionDialog = PermissionDialog(requireContext())

        // getInt returns 0 when the key is absent.
        pos = requireArguments().getInt(Constants.POSITION)

        // App-private folder named Constants.APP_NAME inside filesDir; it is passed to every
        // entityAction call.
        val folderPath =
            "${requireContext().filesDir.absolutePath}${File.separator}${Constants.APP_NAME}"

        fileFolder = File(folderPath)
        subscribeUi()
        progress = DownloadDialog(requireContext())
        // Tree URI of the game's data folder, used to check the persisted access grant
        treeUri = DocumentsContract.buildTreeDocumentUri(
            Constants.EXTERNAL_STORAGE_PROVIDER_AUTHORITY,
            Constants.ANDROID_DOCID
        )
    }

    private fun subscribeUi() {

        observeData()
        binding!!.btnBack.setOnClickListener { navigateToMain() }
        binding!!.btnTrialDetails.setOnClickListener { navigateToTrial() }
        binding!!.btnInstall.setOnClickListener { checkPermissions(Constants.INSTALL) }
        binding!!.btnDownload.setOnClickListener { checkPermissions(Constants.DOWNLOAD) }
        binding!!.btnShare.setOnClickListener { checkPermissions(Constants.SHARE) }
    }

    private fun observeData() {
        // A map title wins when both titles are present; with neither, no entity loads and the
        // actions find nothing to act on.
        val mapTitle = requireArguments().getString(Constants.mapTitle)
        val skinTitle = requireArguments().getString(Constants.skinTitle)


        if (mapTitle != null) {
           isMap = true
            viewModel.getMapEntity(mapTitle)
            viewModel.map.observe(viewLifecycleOwner) {
                setupEntity(it)
            }
        } else if (skinTitle != null) {
            isMap = false
            viewModel.getSkinEntity(skinTitle)
            viewModel.skin.observe(viewLifecycleOwner) {
                setupEntity(it)
            }
        }

        // The emitted value is ignored; any emission counts as a finished install.
        viewModel.isInstall.observe(viewLifecycleOwner) {
            openApp()
        }
        viewModel.getDownloadPath().observe(viewLifecycleOwner) {
            openDownload(it)
        }
        viewModel.sharePath.observe(viewLifecycleOwner) {
            openShare(it)
        }
        viewModel.failed.observe(viewLifecycleOwner) {
            showProgress(false)
        }
    }

    /**
     * Forwards each progress value to the download dialog; getAction registers it when an action
     * starts.
     */
    private fun observeProgress() {
        viewModel.progress.observe(viewLifecycleOwner) {
            progress.setDuration(it)
        }
    }

    /**
     * A MapEntity or SkinEntity fills the screen; any other value gives an empty title,
     * description and pager.
     */
    private fun setupEntity(entity: Any) {
        val title: String
        val description: String
        var images: List<String> = emptyList()
        if (entity is MapEntity) {
            mapEntity = entity
            skinEntity = null
            title = entity.title
            description = entity.description
            images = entity.images
        } else if (entity is SkinEntity) {
            skinEntity = entity
            mapEntity = null
            title = entity.title
            description = entity.description
            images = entity.images
        } else {
            title = ""
            description = ""
        }

        binding!!.modTitle.text = title
        binding!!.textDescription.text = description
        setupPager(images)
        // Runs after the entity is stored because the reward icon checks read mapEntity and
        // skinEntity.
        setRewardIc()
    }

    private fun setupPager(images: List<String>) {
        adapter = DetailsAdapter(requireContext(), images)
        binding!!.viewPager.adapter = adapter
        // The dots are attached after the adapter is set so they match the page count.
        binding!!.pageDots.attachTo(binding!!.viewPager)
    }

    private fun checkPermissions(newFlag: String) {
        // Stored even when offline, so a later permission or ad callback still sees the latest
        // pressed action.
        flag = newFlag
        if (AppHelper.isConnectingToInternet(requireContext())) {
            // On Android 11 and later no runtime permission is requested; installAction checks the
            // folder grant instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getAction()
            } else {
                launcher.launch(
                    arrayOf(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        } else {
            Toast.makeText(
                requireContext(),
                "Please check your internet connection.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setLauncher() {
        launcher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (result.containsValue(true)) {
                getAction()
            }
        }

        pickDirectoryLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The chosen folder is persisted, but installRes runs only if the grant now
                // matches the fixed treeUri; any other folder leaves the grant in place and does
                // nothing.
                if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                    val treeUri = it.data?.data
                    if (treeUri != null) {
                        requireContext().contentResolver.takePersistableUriPermission(
                            treeUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                        val isGranted = checkAccess()
                        if (isGranted) {
                            installRes()
                        }
                    }
                }
            }
    }


    /**
     * Returns true at the first persisted grant for exactly treeUri that includes read access;
     * write access is not checked.
     */
    private fun checkAccess(): Boolean {
        requireContext().contentResolver.persistedUriPermissions.forEach {
            if (it.uri == treeUri && it.isReadPermission) {
                return true
            }
        }
        return false
    }

    /**
     * Purchased users go straight to the action; the others go through the ad variant, and install
     * and download pass their earned flags.
     */
    private fun getAction() {
        observeProgress()
        when (flag) {
            Constants.INSTALL -> if (!mainListener!!.isPurchased) installActionAds(isEarnedInstall) else installAction()
            Constants.DOWNLOAD -> if (!mainListener!!.isPurchased) downloadActionAds(isEarnedDownload) else downloadAction()
            Constants.SHARE -> if (!mainListener!!.isPurchased) shareActionAds() else shareAction()
        }
    }

    /**
     * isEarned is true when a reward for this title has already been earned. On onError only the
     * loading state is cleared and the action is not run.
     */
    private fun installActionAds(isEarned: Boolean) {
        if (!isEarned) {
            showAdsDialog.show()
            showAdsDialog.watchAds {
                showLoading(true)
                mainListener!!.showRewarded(object : RewardedListener {
                    override fun onSuccess() {
                        showLoading(false)
                        // saveReward runs before the action and reads flag, which still holds
                        // INSTALL from the button press.
                        saveReward()
                        installAction()
                    }

                    override fun onError() {
                        showLoading(false)
                    }
                })
            }
        } else {
            installAction()
        }
    }

    /**
     * Same flow as installActionAds with the download flags; a failed ad leaves isEarnedDownload
     * unchanged, so the next press shows the dialog again.
     */
    private fun downloadActionAds(isEarned: Boolean) {
        if (!isEarned) {
            showAdsDialog.show()
            showAdsDialog.watchAds {
                showLoading(true)
                mainListener!!.showRewarded(object : RewardedListener {
                    override fun onSuccess() {
                        showLoading(false)
                        saveReward()
                        downloadAction()
                    }

                    override fun onError() {
                        showLoading(false)
                    }
                })
            }
        } else {
            downloadAction()
        }
    }

    /**
     * Uses a rewarded interstitial and saves no reward, so each share by a non-purchased user goes
     * through the ad dialog.
     */
    private fun shareActionAds() {
        if (!mainListener!!.isPurchased) {
            showAdsDialog.show()
            showAdsDialog.watchAds {
                showLoading(true)
                mainListener!!.showRewardedInterstitial(object : RewardedListener {
                    override fun onSuccess() {
                        showLoading(false)
                        shareAction()
                    }

                    override fun onError() {
                        showLoading(false)
                    }
                })
            }
        } else {
            shareAction()
        }
    }

    /**
     * On Android 11 and later, a missing grant opens the permission dialog and then the folder
     * picker, whose result in setLauncher runs installRes. Earlier versions need
     * AppHelper.isAppInstalled to be true.
     */
    fun installAction() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val isGranted = checkAccess()
            if (isGranted) {
                installRes()
            } else {
                permissionDialog.launchPermission {
                    AppHelper.pickFolder(pickDirectoryLauncher)
                }
            }
        } else {
            if (AppHelper.isAppInstalled(requireContext())) {
                installRes()
            } else {
                Toast.makeText(
                    context,
                    "App not found, Please install application",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The progress dialog stays open until isInstall or failed emits and closes it.
     */
    private fun installRes() {
        showProgress(true)
        if (mapEntity != null){
               viewModel.entityAction(mapEntity!!, fileFolder, Constants.INSTALL)
        }else if (skinEntity != null){
            viewModel.entityAction(skinEntity!!, fileFolder, Constants.INSTALL)
        }
    }

    /**
     * Same entity selection as installRes, with the DOWNLOAD action; the result comes back through
     * the download path observer.
     */
    fun downloadAction() {
        showProgress(true)
        if (mapEntity != null)
            viewModel.entityAction(mapEntity!!, fileFolder, Constants.DOWNLOAD)
        else if (skinEntity != null)
            viewModel.entityAction(skinEntity!!, fileFolder, Constants.DOWNLOAD)
    }

    /**
     * Same entity selection with the SHARE action; sharePath's observer finishes it.
     */
    fun shareAction() {
        showProgress(true)
        if (mapEntity != null)
            viewModel.entityAction(mapEntity!!, fileFolder, Constants.SHARE)
        else if (skinEntity != null)
            viewModel.entityAction(skinEntity!!, fileFolder, Constants.SHARE)
    }

    /**
     * Each result handler closes the progress dialog before handing off to the activity.
     */
    private fun openApp() {
        showProgress(false)
        mainListener!!.openApp()
    }

    private fun openDownload(path: String) {
        showProgress(false)
        mainListener!!.openDownload(path)
    }

    private fun openShare(path: String) {
        showProgress(false)
        mainListener!!.openShare(path)
    }

    /**
     * The activity's loading indicator, shown while an ad loads; separate from the download
     * progress dialog.
     */
    fun showLoading(show: Boolean) {
        mainListener!!.showLoading(show)
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            progress.show()
        } else {
            progress.dismiss()
        }
    }

    /**
     * Appends the current title, writes the whole list under the action's key, hides that icon and
     * marks it earned. Example: rewardsInst ["A"] plus a reward on "B" stores ["A","B"] under
     * KEY_INSTALL. A SHARE flag saves nothing.
     */
    fun saveReward() {
        if (flag == Constants.INSTALL) {
            if (mapEntity != null) rewardsInst.add(mapEntity!!.title)
            if (skinEntity != null) rewardsInst.add(skinEntity!!.title)
            if (rewardsInst.isNotEmpty()) {
                mainListener?.setPreferenceStringList( rewardsInst, Constants.KEY_INSTALL)
                binding!!.icRewardInstall.visibility = View.GONE
                isEarnedInstall = true
            }
        } else if (flag == Constants.DOWNLOAD) {
            if (mapEntity != null) rewardsDown.add(mapEntity!!.title)
            if (skinEntity != null) rewardsDown.add(skinEntity!!.title)
            if (rewardsDown.isNotEmpty()) {
                mainListener?.setPreferenceStringList( rewardsDown, Constants.KEY_DOWNLOAD)
                binding!!.icRewardDownload.visibility = View.GONE
                isEarnedDownload = true
            }
        }
    }

    private fun setRewardIc() {
        // showRewardIc returns false for non-purchased users; they get the stored lists reloaded
        // and per-title icon checks.
        if (!showRewardIc()) {
            rewardsInst = mainListener!!.getPreferenceStringList(Constants.KEY_INSTALL)
            rewardsDown = mainListener!!.getPreferenceStringList(Constants.KEY_DOWNLOAD)
            showInstallIc()
            showDownloadIc()
        } else {
            // Purchased users never need a reward, so both actions count as earned.
            isEarnedDownload = true
            isEarnedInstall = true
        }
    }

    /**
     * The ViewModel receives the title, the saved list and the icon, and reports back through
     * isEarned; the skin branch runs when mapEntity is null.
     */
    private fun showInstallIc() {
        mapEntity?.let {
            viewModel.showIc(
                it.title,
                rewardsInst,
                binding!!.icRewardInstall,
                object : DetailsViewModel.IsEarnedReward {
                    override fun isEarned(show: Boolean) {
                        isEarnedInstall = show
                    }
                })
        } ?: skinEntity?.let {
            viewModel.showIc(
                it.title,
                rewardsInst,
                binding!!.icRewardInstall,
                object : DetailsViewModel.IsEarnedReward {
                    override fun isEarned(show: Boolean) {
                        isEarnedInstall = show
                    }
                })
        }
    }

    /**
     * Download counterpart of showInstallIc, using rewardsDown, the download icon and
     * isEarnedDownload.
     */
    private fun showDownloadIc() {
        mapEntity?.let {
            viewModel.showIc(
                it.title,
                rewardsDown,
                binding!!.icRewardDownload,
                object : DetailsViewModel.IsEarnedReward {
                    override fun isEarned(show: Boolean) {
                        isEarnedDownload = show
                    }
                })
        } ?: skinEntity?.let {
            viewModel.showIc(
                it.title,
                rewardsDown,
                binding!!.icRewardDownload,
                object : DetailsViewModel.IsEarnedReward {
                    override fun isEarned(show: Boolean) {
                        isEarnedDownload = show
                    }
                })
        }
    }

    /**
     * Returns true for purchased users and hides both reward icons; otherwise it shows them and
     * returns false.
     */
    private fun showRewardIc(): Boolean {
        return if (!mainListener!!.isPurchased) {
            binding!!.icRewardInstall.visibility = View.VISIBLE
            binding!!.icRewardDownload.visibility = View.VISIBLE
            false
        } else {
            binding!!.icRewardInstall.visibility = View.GONE
            binding!!.icRewardDownload.visibility = View.GONE
            true
        }
    }

    private fun showBtnInstall(): Boolean {
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            binding!!.installLayout.visibility = View.VISIBLE
            true
        } else {
            binding!!.installLayout.visibility = View.GONE
            isEarnedInstall = true
            false
        }
    }

    private fun navigateToMain() {
        val bundle = Bundle()
        // isMap is copied from this fragment's own arguments, not from the isMap field.
        bundle.putBoolean(Constants.isMap, requireArguments().getBoolean(Constants.isMap))
        bundle.putBoolean(Constants.isFromSplash, false)
        // Carries the list position back so the main screen gets the position this screen was
        // opened with.
        bundle.putInt(Constants.POSITION,pos)
        findNavController().navigate(R.id.action_details_to_main, bundle)
    }

    private fun navigateToTrial() {
        val bundle = Bundle()
        bundle.putBoolean(Constants.isMap, requireArguments().getBoolean(Constants.isMap))
        bundle.putBoolean(Constants.isFromPremium, true)
        bundle.putBoolean(Constants.isFromMain, false)
        bundle.putInt(Constants.POSITION, pos)
        // Both title arguments are forwarded unchanged, null ones included.
        bundle.putString(Constants.mapTitle, requireArguments().getString(Constants.mapTitle))
        bundle.putString(Constants.skinTitle, requireArguments().getString(Constants.skinTitle))



        findNavController().navigate(R.id.action_details_to_trial, bundle)
    }

    private fun onBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToMain()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references; the view-bound calls above are only valid between
        // onCreateView and this point.
        binding = null
        adapter = null
    }

    override fun onDetach() {
        super.onDetach()
        // After this, every mainListener!! call throws until the fragment is attached again.
        mainListener = null
    }
}
