/*
 * Serializable holder for a list of chart values with their start and step, the date format and
 * locale used to label them, and a chart key derived from the device MAC.
 */
package com.privifen.clientapp.data.model;

import java.io.Serializable;
import java.util.List;

public class ChartData implements Serializable {

    Float start;
    Float step;
    List<Float> data;
    String locale;
    private String dateFormat;
    private String chartKey;

    public ChartData(float start, float step, List<Float> data, String dateFormat, String deviceMac, String locale) {
        this.start = start;
        this.step = step;
        this.data = data;
        this.dateFormat = dateFormat;
        // The key is the prefix plug-mac- followed by the MAC as passed, so a MAC of 11:22 gives
        // plug-mac-11:22.
        this.chartKey = "plug-mac-" + deviceMac;
        this.locale = locale;
    }

    public ChartData() {
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getChartKey() {
        return chartKey;
    }

    public void setChartKey(String chartKey) {
        this.chartKey = chartKey;
    }
}
