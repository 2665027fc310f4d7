/*
 * Builds the argument-free navigation actions from the trial screen to the main and details
 * screens, each keyed only by its action id.
 */
package com.lanbelix.skinmap.application.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanbelix.skinmap.R

class TrialFragmentDirections private constructor() {
  companion object {
    public fun actionTrialToMain(): NavDirections = ActionOnlyNavDirections(R.id.action_trial_to_main)

    public fun actionTrialToDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_trial_to_details)
  }
}
