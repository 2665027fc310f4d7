/*
 * Builds the argument-free navigation actions from the splash screen to the trial and main
 * screens, each keyed only by its action id.
 */
package com.lanbelix.skinmap.application.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanbelix.skinmap.R

class SplashFragmentDirections private constructor() {
  companion object {
    public fun actionSplashToTrial(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_trial)

    public fun actionSplashToMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_main)
  }
}
