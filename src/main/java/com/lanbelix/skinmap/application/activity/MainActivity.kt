/*
 * Single host activity that wires the navigation host to the toolbar and implements MainListener,
 * so other screens reach preferences, billing, ads, file dialogs and a loading indicator through
 * it. onCreate picks one ad network for the activity's lifetime: Yandex, or Google together with
 * consent messaging, billing and app-open ads. The flags isGoogleAds and isYandexAds decide which
 * branch each show and subscribe call takes. The ad show methods raise the shared progress dialog
 * before the ad appears.
 */
package com.lanbelix.skinmap.application.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.application.App
import com.lanbelix.skinmap.application.ads.adsGoogle.AdsUtils
import com.lanbelix.skinmap.application.ads.adsGoogle.AppOpenManager
import com.lanbelix.skinmap.application.ads.adsGoogle.InterstitialManager
import com.lanbelix.skinmap.application.ads.adsGoogle.MessageManager
import com.lanbelix.skinmap.application.ads.adsGoogle.RewardInterstitialManager
import com.lanbelix.skinmap.application.ads.adsGoogle.RewardedManager
import com.lanbelix.skinmap.application.ads.adsListeners.InterstitialListener
import com.lanbelix.skinmap.application.ads.adsListeners.RewardedListener
import com.lanbelix.skinmap.application.ads.adsYandex.YanAds
import com.lanbelix.skinmap.application.ads.adsYandex.YanInterstitialAds
import com.lanbelix.skinmap.application.ads.adsYandex.YanRewardedAds
import com.lanbelix.skinmap.application.billing.BillingManager
import com.lanbelix.skinmap.application.helpers.AppHelper
import com.lanbelix.skinmap.application.helpers.preference.PreferenceManager
import com.lanbelix.skinmap.application.ui.dialogs.AppOpenDialog
import com.lanbelix.skinmap.application.ui.dialogs.MapsDialog
import com.lanbelix.skinmap.application.ui.dialogs.ProgressDialog
import com.lanbelix.skinmap.application.ui.dialogs.SkinsDialog
import com.lanbelix.skinmap.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), MainListener {
    /**
     * Nullable so onDestroy can drop it; every other read uses !!, so any read after onDestroy
     * throws.
     */
    private var binding: ActivityMainBinding? = null
    private lateinit var navController: NavController
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var progress: ProgressDialog

    //    --------google
    private var appOpenManager: AppOpenManager? = null
    /**
     * Created only on the Google path, so on the Yandex path isPurchased stays false and subscribe
     * shows a toast instead.
     */
    private var billingManager: BillingManager? = null
    /**
     * These lateinit managers are assigned only on the Google path, and each use below sits behind
     * isGoogleAds, so the Yandex path never reads them uninitialized.
     */
    private lateinit var rewardedManager: RewardedManager
    private lateinit var interstitialManager: InterstitialManager
    private var rewardInterstitialManager: RewardInterstitialManager? = null
    private lateinit var adsUtils: AdsUtils
    private lateinit var messageManager: MessageManager
    /**
     * The chosen init method sets one flag true and the other false; both stay false until
     * initializeAds runs.
     */
    private var isGoogleAds = false
    private var isYandexAds = false

    //    -----------yandex
    private var yanAds: YanAds? = null
    private var yanRewardedAds: YanRewardedAds? = null
    private var yanInterstitial: YanInterstitialAds? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setSupportActionBar(binding!!.toolbar)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        NavigationUI.setupActionBarWithNavController(this, navController)
        preferenceManager = PreferenceManager(applicationContext)
        progress = ProgressDialog(this)
        // Has to run after inflation, because initYandexAds attaches the banner from binding.
        initializeAds()

    }

    private fun initializeAds() {
        // A true result from AppHelper.checkOperator selects Yandex; otherwise the consent form is
        // loaded before Google ads are set up.
        if (AppHelper.checkOperator(this)) {
            initYandexAds()
        } else {
            messageManager = MessageManager(this)
            messageManager.loadForm()
            initGoogleAds()
        }

    }

    private fun initGoogleAds() {

        isGoogleAds = true
        isYandexAds = false

        billingManager = BillingManager(this)
        val application = this.application as App
        appOpenManager = AppOpenManager(application)
        adsUtils = AdsUtils()
        adsUtils.initMobileAds(this)

        rewardedManager = RewardedManager(this)
        interstitialManager = InterstitialManager(this)
        rewardInterstitialManager = RewardInterstitialManager(this)
        // Only the interstitial is preloaded here; the rewarded and rewarded-interstitial managers
        // are just constructed.
        interstitialManager.preLoad()
    }

    private fun initYandexAds() {

        isYandexAds = true
        isGoogleAds = false

        yanAds = YanAds(this)
        yanRewardedAds = YanRewardedAds(this)
        yanInterstitial = YanInterstitialAds(this)
        yanInterstitial?.preLoad()
        // yanAds was assigned a few lines above, so this !! cannot fail.
        yanAds!!.initBanner(binding!!.yanBanner)

    }


    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    //          -------------------------Preference Part

    override var preferenceCount: Int
        get() = preferenceManager.count
        set(count) {
            preferenceManager.count = count
        }

    override fun setPreferenceStringList(iconSet: ArrayList<String>, key: String) {
        preferenceManager.setList(iconSet, key)
    }

    override fun getPreferenceStringList(key: String): ArrayList<String> {
        return preferenceManager.getList(key)
    }

    override fun subscribe(listener: BillingManager.SubscribeListener) {

        // Needs both a connection and the Google path; otherwise only a toast is shown and the
        // listener is not called.
        if (AppHelper.isConnectingToInternet(this) && isGoogleAds) {
            billingManager?.subscribe("com.subtermodmapsk", listener)
        } else {
            Toast.makeText(this, "Please enable internet connection and try again.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reports false when billing was never created, which is always the case on the Yandex path.
     */
    override val isPurchased: Boolean
        get() = billingManager?.isPurchased ?: false

    override fun setAppOpenPurchase(purchased: Boolean) {
        appOpenManager?.setPurchased(purchased)
    }

    //    --------------------------------ADs

    override fun showAppOpen() {
        // Purchase state is checked only on the Google branches; the Yandex branches in this class
        // test only their own flag and object.
        if (!isPurchased && isGoogleAds) {
            appOpenManager!!.showAdIfAvailable()
        }
    }

    /**
     * With Google chosen and isPurchased true, neither branch runs, so no loading dialog appears
     * and the listener is not called.
     */
    override fun showRewarded(listener: RewardedListener) {
        if (AppHelper.isConnectingToInternet(this)) {
            // The loading dialog appears only when an ad is asked to show. openApp, openDownload
            // and openShare each dismiss it.
            if (!isPurchased && isGoogleAds) {
                showLoading(true)
                rewardedManager.show(listener)
            }
            if (yanRewardedAds != null && isYandexAds) {
                showLoading(true)
                yanRewardedAds!!.show(listener)
            }
        } else Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show()

    }

    override fun showInterstitial(callback: InterstitialListener) {
        if (!isPurchased && isGoogleAds) {
            // preLoad is repeated right before show on every request.
            interstitialManager.preLoad()
            interstitialManager.show(callback)
        }
        // Uses the interstitial preloaded in initYandexAds.
        if (yanInterstitial != null && isYandexAds) yanInterstitial!!.show(callback)

    }

    /**
     * Same routing as showRewarded, except the Google side uses the rewarded-interstitial manager;
     * the Yandex side reuses the plain rewarded ad.
     */
    override fun showRewardedInterstitial(listener: RewardedListener) {
        if (AppHelper.isConnectingToInternet(this)) {
            if (!isPurchased && isGoogleAds) {
                showLoading(true)
                rewardInterstitialManager!!.show(listener)
            }
            if (yanRewardedAds != null && isYandexAds) {
                showLoading(true)
                yanRewardedAds!!.show(listener)
            }
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Not part of MainListener; the null-safe call makes it do nothing on the Yandex path.
     */
    fun setClosedRewardedInterstitial(isClosed: Boolean) {
        rewardInterstitialManager?.setClosed(isClosed)
    }

    override fun showBanner(show: Boolean) {
        if (!isPurchased && isGoogleAds) {
            // The show flag is passed through, so the same call both shows and hides the banner.
            adsUtils.showBanner(binding!!.googleBanner, show)
        }

        if (yanAds != null && isYandexAds) yanAds!!.showBanner(binding!!.yanBanner, show)

    }

    override fun openApp() {
        showLoading(false)
        AppOpenDialog(this).show()
    }

    override fun openDownload(path: String?) {
        // path must be non-null or !! throws. Example: "/storage/emulated/0/Download/Maps/castle"
        // becomes "Download/Maps/castle", matches "/Maps", and MapsDialog receives
        // "Download/castle".
        val filePath = path!!.replace("/storage/emulated/0/", "")
        showLoading(false)
        // "/Maps" is tested first, so a path containing both markers opens MapsDialog; a path with
        // neither only dismisses the loading dialog.
        if (filePath.contains("/Maps")) {
            val fileFolder: String = filePath.replace("/Maps", "")

            MapsDialog(this, fileFolder).show()

        } else if (filePath.contains("/Skins")) {
            val fileFolder: String = filePath.replace("/Skins", "")

            SkinsDialog(this, fileFolder).show()
        }
    }

    override fun openShare(path: String?) {
        showLoading(false)
        // The path is handed on unchanged, including null.
        AppHelper.openShare(this, path)
    }

    override fun showLoading(show: Boolean) {
        if (show) progress.show() else progress.dismiss()
    }

    override fun onBackPressed() {
        // Routes back presses through the dispatcher so registered callbacks get to handle them.
        onBackPressedDispatcher.onBackPressed()
    }



    override fun onDestroy() {
        // Billing is released before super.onDestroy, and binding is cleared only after it.
        billingManager?.destroy()
        super.onDestroy()
        binding = null
    }

}
