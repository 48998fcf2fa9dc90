/*
 * Holds the echoed int id and the boxed Float readings, and getData returns the stored list
 * itself, not a copy.
 */
package com.privifen.clientapp.data.source.message;

import java.util.List;

/**
 * get_power reply: the request's id and one reading per step.
 */
public class GetPowerResponse {

    private int id;
    private List<Float> data;

    public int getId() {
        return id;
    }

    public List<Float> getData() {
        return data;
    }
}
