/*
 * Selection screen that uses the base fragment's behaviour unchanged.
 */
package com.privifen.clientapp.ui.home.addScenario.selectAutomation;

public class ScenarioSelectAutomatiosFragment extends BaseSelectAutomatiosFragment {

}
