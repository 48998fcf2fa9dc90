/*
 * Wraps the list under the key scenarios, and getScenarios returns the held list itself, not a
 * copy, so every caller shares it.
 */
package com.privifen.clientapp.data.source.message;

import com.privifen.clientapp.data.model.type.Scenario;

import java.util.List;

/**
 * scenario_list reply, also the answer to new_scenario and remove_scenario.
 */
public class ScenarioListResponse {

    private List<Scenario> scenarios;

    public List<Scenario> getScenarios() {
        return scenarios;
    }
}
