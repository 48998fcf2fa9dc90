package com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskScenario

import android.view.View
import com.privifen.clientapp.data.model.CurrentHome
import com.privifen.clientapp.data.source.message.user.UserListResponse

/**
 * This observer is used in SelectTaskScenarioFragment class
 */
internal class ScenarioListObserver(
    private val home: CurrentHome,
    private val fragment: SelectTaskScenarioFragment,
) : Function1<UserListResponse, Unit> {

    /**
     * The response argument is never read; the view state depends only on the current scenario
     * list and the user's permissions.
     */
    override fun invoke(response: UserListResponse) {

        // if the scenario list is empty
       if(home.scenarioListLivedata.value?.size == 0){

            // hide addScenarioBtn
            fragment.createScenarioBtn?.visibility = View.GONE

            // hide default text that shows that the user doesn't have any scenario
            fragment.no_scenario_layout?.visibility = View.GONE


            // centerCreateScenarioBtn stays hidden whether or not the user has scenario setting permission
            if (home.user?.permissions?.scenario?.setting == true) {
                // Both branches set GONE, so this button is hidden regardless of the setting
                // permission.
                fragment.centerCreateScenarioBtn?.visibility = View.GONE
            } else {
                fragment.centerCreateScenarioBtn?.visibility = View.GONE
            }

       }

        else {

            // addScenarioBtn stays hidden whether or not the user has scenario setting permission
            if (home.user?.permissions?.scenario?.setting == true) {
                // As above, both branches hide the button, so the permission check has no visible
                // effect here.
                fragment.createScenarioBtn?.visibility = View.GONE
            } else {
                fragment.createScenarioBtn?.visibility = View.GONE
            }


            // if the user has scenario state permission
            if (home.user?.permissions?.scenario?.run == true) {
                // set userCanChangeState to true in the ScenariosAdapter
                fragment.scenarioAdapter?.userCanChangeState = true
            }

            // if the user doesn't have scenario state permission
            else {
                // set userCanChangeState to false in the ScenariosAdapter
                fragment.scenarioAdapter?.userCanChangeState = false
            }

            // hide default text that shows that the user doesn't have any scenario
            fragment.no_scenario_layout?.visibility = View.GONE
        }
    }

}
