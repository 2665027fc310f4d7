/*
 * Runs a two-step trial and premium screen built on a view pager. Step one shows an intro
 * animation. Step two shows the price, a close button and a tab row that loads subscription,
 * privacy or terms text from raw resources through TrialViewModel. The launch arguments decide
 * where the screen starts (isFromSplash) and where it exits to (isFromMain). A successful
 * purchase, the close button and system back all leave through checkNavigate. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.lanbelix.skinmap.application.ui.fragments

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.application.activity.MainListener
import com.lanbelix.skinmap.application.helpers.Constants
import com.lanbelix.skinmap.application.ui.adapters.TrialAdapter
import com.lanbelix.skinmap.application.viewmodels.TrialViewModel
import com.lanbelix.skinmap.databinding.FragmentTrialBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class TrialFragment : Hilt_TrialFragment() {
    private val viewModel: TrialViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! below is valid only
     * while the view exists.
     */
    private var binding: FragmentTrialBinding? = null
    private var mainListener: MainListener? = null
    private lateinit var res: Resources
    private lateinit var adapter: TrialAdapter
    /**
     * One bundle shared by both navigate methods, so keys written on an earlier call stay in it.
     */
    private val args = Bundle()
    /**
     * Read from the arguments and passed back unchanged to whichever destination is opened next.
     */
    private var pos: Int = 0
    /**
     * Counts taps on the subscription button. At 1 the pager moves to step two, and at 2 or more a
     * purchase is requested.
     */
    private var clickCount = 0
    private var isFromMain = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainListener) {
            mainListener = context
        }
        // Back is handled by this callback, so it goes through checkNavigate to main or details
        // instead of simply popping. The callback is tied to the fragment's lifecycle, not the
        // activity's.
        onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        FragmentTrialBinding.inflate(inflater, container, false).also {
            binding = it
        }.run {
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // res and adapter must be assigned before subscribeUi, which reads res and hands adapter
        // to the pager.
        res = requireActivity().resources
        adapter = TrialAdapter(requireContext())

        // The host activity must implement MainListener, or this throws.
        mainListener!!.showBanner(false)
        pos = requireArguments().getInt(Constants.POSITION)
        isFromMain = requireArguments().getBoolean(Constants.isFromMain)

        subscribeUi()
        setBtnAnimation()
        // Step-one state is applied first; setTrialData may then switch straight to step two.
        setItemVisible(false)
        setTrialData()
    }

    private fun subscribeUi() {
        setGif()
        setPager()
        binding!!.apply {
            txtPremium.text = res.getText(R.string.btn_trial_next)
            appDescription.text = res.getString(R.string.position_1)
            // The first tap moves to the premium page, any later tap starts the purchase
            btnSubscription.setOnClickListener {
                // From splash, tap one advances the pager and tap two subscribes. Otherwise
                // setTrialData has already set the count to 1, so the first tap makes it 2 and
                // subscribes at once.
                clickCount++
                if (clickCount == 1) {
                    trialPager.currentItem = trialPager.currentItem + 1
                    appDescription.text = res.getString(R.string.position_2)
                    setItemVisible(true)
                    setGif2()
                }
                if (clickCount >= 2) {
                    // The screen is left only when the result is true; on false the user stays on
                    // the premium page.
                    mainListener?.subscribe { result ->
                        if (result) {
                            mainListener!!.setAppOpenPurchase(true)
                            checkNavigate()
                        }
                    }
                }
            }
            btnClose.setOnClickListener {
                checkNavigate()
            }
            btnSettingSubscription.callOnClick()
            // The subscription tab starts out underlined, matching the text that
            // loadSettingText(0) shows.
            setUnderline(false, true, false)
            btnSettingPrivacy.setOnClickListener {
                loadSettingText(1)
                setUnderline(true, false, false)
            }
            btnSettingSubscription.setOnClickListener {
                loadSettingText(0)
                setUnderline(false, true, false)
            }
            btnSettingTerms.setOnClickListener {
                loadSettingText(2)
                setUnderline(false, false, true)
            }
        }
    }

    private fun setTrialData() {
        // Throws if the fragment was opened without arguments.
        val isFromSplash = arguments!!.getBoolean(Constants.isFromSplash)
        if (!isFromSplash) {
            loadSettingText(0)
            // Marks step one as already passed, so the next button tap goes to the purchase
            // branch.
            clickCount = 1
            setItemVisible(true)
            binding!!.trialPager.currentItem = binding!!.trialPager.currentItem + 1
            binding!!.appDescription.text = res.getString(R.string.position_2)
            setUnderline(false, true, false)
        }
    }

    private fun setPager() {
        binding!!.apply {
            trialPager.adapter = adapter
            trialPager.currentItem = 0
            trialPager.disableScroll(true)
        }
    }

    /**
     * true shows the step-two premium layout, with the second gif, the tab row and the close
     * button; false restores the step-one intro.
     */
    private fun setItemVisible(isVisible: Boolean) {
        if (isVisible) {
            setGif2()
            loadSettingText(0)
            binding!!.btnSettingSubscription.callOnClick()
            binding!!.appTitle.text = res.getString(R.string.position_2_title)
            binding!!.textPrice.text = res.getText(R.string.price)
            binding!!.txtPremium.text = res.getText(R.string.premium)
            binding!!.textSub.text = res.getText(R.string.sub_premium)
            binding!!.menuLinear.visibility = View.VISIBLE
            binding!!.btnClose.visibility = View.VISIBLE
            binding!!.textSub.visibility = View.VISIBLE
            binding!!.textPrice.visibility = View.VISIBLE
            binding!!.icGif1.visibility = View.GONE
            binding!!.icGif2.visibility = View.VISIBLE
            binding!!.titlePremium.visibility = View.VISIBLE
            binding!!.appDescription.gravity = Gravity.CENTER
            binding!!.textPrice.gravity = Gravity.CENTER
            // Each premium element slides in from the right as it is revealed.
            swipe(binding!!.description)
            swipe(binding!!.txtPremium)
            swipe(binding!!.btnSubscription)
            swipe(binding!!.textSub)
            swipe(binding!!.settingTextTrial)
            swipe(binding!!.menuLinear)
        } else {
            binding!!.appTitle.text = res.getString(R.string.position_1_title)
            binding!!.textPrice.text = res.getText(R.string.price2)
            binding!!.menuLinear.visibility = View.GONE
            binding!!.btnClose.visibility = View.GONE
            binding!!.textSub.visibility = View.INVISIBLE
            binding!!.textPrice.visibility = View.VISIBLE
            binding!!.icGif1.visibility = View.VISIBLE
            binding!!.icGif2.visibility = View.GONE
            binding!!.titlePremium.visibility = View.GONE
            binding!!.appDescription.gravity = Gravity.START
            binding!!.textPrice.gravity = Gravity.START
        }
    }

    fun swipe(view: View) {
        view.startAnimation(
            AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right)
        )
    }

    private fun setGif() {
        Glide.with(binding!!.icGif1.context)
            .asGif()
            .load(R.raw.animation_1)
            .centerCrop()
            .into(binding!!.icGif1)
    }

    private fun setGif2() {
        Glide.with(binding!!.icGif2.context)
            .asGif()
            .load(R.raw.animation_2)
            .centerCrop()
            .into(binding!!.icGif2)
    }

    private fun loadSettingText(option: Int) {
        // Options 0, 1 and 2 select subscription, privacy and terms; any other value falls back to
        // the privacy text.
        val text = when (option) {
            0 -> {
                R.raw.subscription_form
            }
            1 -> {
                R.raw.privacy_policy
            }
            2 -> {
                R.raw.terms_of_use
            }
            else -> {
                R.raw.privacy_policy
            }
        }
        // The raw stream is handed to the view model, which publishes the text through
        // settingText.
        val inputStream = resources.openRawResource(text)
        viewModel.loadSettingText(inputStream)
        observeSettingsText()
    }

    private fun observeSettingsText() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and never reach
        // a null binding.
        viewModel.settingText.observe(viewLifecycleOwner) { text ->
            binding!!.settingTextTrial.text = text
        }
    }

    private fun setBtnAnimation() {
        val btnAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.btn_trial_scale)
        // Repeats forever, reversing each cycle, so the button keeps animating while the screen is
        // shown.
        btnAnim.repeatCount = Animation.INFINITE
        btnAnim.repeatMode = Animation.REVERSE
        binding!!.btnSubscription.startAnimation(btnAnim)
    }

    private fun setUnderline(
        isPrivacy: Boolean, isSubscription: Boolean, isTerms: Boolean
    ) {
        setSettingBtn(binding?.btnSettingPrivacy!!, isPrivacy)
        setSettingBtn(binding?.btnSettingSubscription!!, isSubscription)
        setSettingBtn(binding?.btnSettingTerms!!, isTerms)
    }

    private fun setSettingBtn(textView: AppCompatTextView, isPressed: Boolean) {
        if (isPressed) {
            // Adds the underline bit and keeps the other flags.
            textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            // Resets all paint flags, which removes the underline.
            textView.paintFlags = 0
        }
    }

    private fun navigateToMain() {
        // Passes isMap on and sets isFromSplash to false, so main is told the launch did not come
        // from splash.
        args.putBoolean(Constants.isMap, requireArguments().getBoolean(Constants.isMap))
        args.putBoolean(Constants.isFromSplash, false)
        args.putInt(Constants.POSITION, pos)
        findNavController().navigate(
            R.id.action_trial_to_main, args
        )
    }

    private fun navigateToDetails() {
        // Either title may be null if it was not supplied, and it is forwarded as is.
        val mapTitle = requireArguments().getString(Constants.mapTitle)
        val skinTitle = requireArguments().getString(Constants.skinTitle)

        args.putBoolean(Constants.isMap, requireArguments().getBoolean(Constants.isMap))
        args.putString(Constants.mapTitle, mapTitle)
        args.putString(Constants.skinTitle, skinTitle)
        args.putInt(Constants.POSITION, pos)

        findNavController().navigate(
            R.id.action_trial_to_details, args
        )
    }

    private fun onBackPressed() {
        // Enabled from the start and owned by this fragment, so it is removed when the fragment's
        // lifecycle ends.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                checkNavigate()
            }
        })
    }

    private fun checkNavigate() {
        // isFromMain is read from the arguments in onViewCreated; if it is false, the user returns
        // to details.
        if (isFromMain) {
            navigateToMain()
        } else {
            navigateToDetails()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the detached view hierarchy can be released.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the activity reference. The subscribe callback uses mainListener!!, so it needs
        // the fragment to still be attached.
        mainListener = null
    }
}
