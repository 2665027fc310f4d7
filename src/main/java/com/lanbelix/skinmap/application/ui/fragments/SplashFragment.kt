/*
 * Shows an animated splash screen and, 3.1 seconds after resuming, navigates to the trial or main
 * screen. It reads a counter and a purchase flag from the host activity through MainListener in
 * onViewCreated, and writes the counter back in goNext. The delayed navigation is cancelled if the
 * view detaches first.
 */
package com.lanbelix.skinmap.application.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.application.activity.MainListener
import com.lanbelix.skinmap.application.helpers.Constants
import com.lanbelix.skinmap.databinding.FragmentSplashBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SplashFragment : Hilt_SplashFragment() {
    private var binding: FragmentSplashBinding? = null
    /**
     * Set only when the host activity implements MainListener; the later calls use !!, so they
     * fail with any other host.
     */
    private var mainListener: MainListener? = null
    private val args = Bundle()
    /**
     * Holds the stored counter plus one until goNext saves it back.
     */
    private var count = 0


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainListener) {
            mainListener = context
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val animation: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_splash)
        binding!!.appIc.startAnimation(animation)

        // Example: a stored count of 0 gives 1 here, which sends a user who has not purchased to
        // the trial screen; a stored count of 1 gives 2, which sends them to main.
        count = mainListener!!.preferenceCount + 1
    }


    override fun onResume() {
        super.onResume()
        val runnable = Runnable {
            goNext()
        }

        // The runnable fires 3100 ms after each resume, unless the listener below removes it
        // first.
        requireView().postDelayed(runnable, 3100)
        requireView().addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            // Removing the callback on detach keeps goNext from running findNavController on a
            // view that is gone.
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.removeCallbacks(runnable)
            }
        })
    }


    private fun goNext() {
        args.putBoolean(Constants.isMap, true)
        args.putBoolean(Constants.isFromSplash, true)
        args.putBoolean(Constants.isFromMain, true)
        args.putInt(Constants.POSITION, 0)
        // The incremented count is saved only when navigation actually happens.
        mainListener!!.preferenceCount = count
        // A purchase always leads to main; otherwise only a count of 1 or less leads to the trial
        // screen.
        if (mainListener!!.isPurchased) {
            findNavController().navigate(R.id.action_splash_to_main, args)
        } else if (count <= 1) {
            findNavController().navigate(R.id.action_splash_to_trial, args)
        } else {
            findNavController().navigate(R.id.action_splash_to_main, args)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    /**
     * Clearing the listener here drops the reference to the activity once the fragment detaches.
     */
    override fun onDetach() {
        super.onDetach()
        mainListener = null
    }
}
