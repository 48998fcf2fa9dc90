/*
 * Wraps a boxed scenario id, which stays null until setId is called.
 */
package com.privifen.clientapp.data.source.message;

/**
 * Body of remove_scenario: the id of the scenario to delete.
 */
public class RemoveScenarioRequest {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
