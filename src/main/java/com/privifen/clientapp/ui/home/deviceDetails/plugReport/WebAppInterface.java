/*
 * Bridge given to the chart page's scripts. It serves the stored ChartData as JSON and passes the
 * page's completion signal on to the listener.
 */
package com.privifen.clientapp.ui.home.deviceDetails.plugReport;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.privifen.clientapp.data.model.ChartData;

public class WebAppInterface {
    private ChartData chartData;
    private chartListener listener;

    public WebAppInterface(chartListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public String loadData() {
        return createDataSet();
    }

    @JavascriptInterface
    public void hideLoadingBar(){
        listener.onChartCreated();

    }

    private String createDataSet(){
        Gson gson = new Gson();
        // Gson serialises ChartData by its fields; with no data set, it returns the text null.
        return gson.toJson(getChartData(), ChartData.class);
    }

    public ChartData getChartData() {
        return chartData;
    }

    public void setChartData(ChartData chartData) {
        this.chartData = chartData;
    }

    public interface chartListener{
        void onChartCreated();
    }
}
