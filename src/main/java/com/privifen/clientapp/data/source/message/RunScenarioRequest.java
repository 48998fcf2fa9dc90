/*
 * Same shape as the remove body: a boxed scenario id that stays null until it is set.
 */
package com.privifen.clientapp.data.source.message;

/**
 * Body of run_scenario: the id of the scenario to run.
 */
public class RunScenarioRequest {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
