/*
 * Shows a smart plug's live power reading and a chart of its past use over the last day, week or
 * 30 days. Picking a period shows a loading overlay, stores the period in requestType and sends a
 * GET_POWER request tagged with the next value of the shared counter powerId.
 * getPowerResponseReceived keeps a response only if its id matches the latest request, and posts
 * its values to liveData. The liveData observer builds a ChartData for the chosen period, and
 * loadChart hands it to a bundled HTML page in the WebView through WebAppInterface. The WebView is
 * shown once the page finishes loading. onActivityCreated needs the views bound in onViewCreated,
 * and it sends the first daily request itself.
 */
package com.privifen.clientapp.ui.home.deviceDetails.plugReport;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.privifen.clientapp.Interface.PowerResponseListener;
import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.ChartData;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.PlugDevice;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.GetPowerRequest;
import com.privifen.clientapp.data.source.message.GetPowerResponse;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment;
import com.privifen.clientapp.utility.Utilities;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Acts as the click handler for the back button, period options and selector. It is also the
 * power-response callback registered with ConnectionManager, and the chart listener given to
 * WebAppInterface.
 */
public class PlugReportFragment extends BaseFragment implements View.OnClickListener, PowerResponseListener, WebAppInterface.chartListener {
    /**
     * Carries each accepted power series from the response callback to the main thread; the
     * observer set in onActivityCreated turns it into a chart.
     */
    MutableLiveData<List<Float>> liveData = new MutableLiveData<>();
    FrameLayout backBtn;
    PlugDevice plugDevice;
    FontTextView currentPowerTv;
    LinearLayout statisticsOptions;
    FontTextView statisticsSelectorTv;
    /**
     * 1 = last day, 2 = last week, 3 = last 30 days. getToday, getThisWeek and getThisMonth set it
     * before each request, and the liveData observer unboxes it to pick the chart's start, step
     * and labels.
     */
    Integer requestType;
    RelativeLayout loadingLayout;
    public WebView webview;
    LinearLayout statisticsSelector;
    ImageView pageImage;
    RotateAnimation rotateAnimation;
    /**
     * Read once in onCreate and used for the rest of this fragment's life for digit formatting,
     * the chart locale and the activity language.
     */
    LanguageManager.LANGUAGE currentLg;
    RelativeLayout weekly,daily,monthly;
    FontTextView weeklyTv,monthlyTv,dailyTv;
    /**
     * Static, so numbering continues across instances of this fragment. Each request takes the
     * next value, and only the response carrying the latest value is charted.
     */
    static int powerId = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // plugDevice is dereferenced later without a null check, so the fragment must be
            // created with a "plugDevice" serializable argument.
            plugDevice = (PlugDevice) getArguments().getSerializable("plugDevice");
        }

        rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillEnabled(true);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.INFINITE);

        currentLg = LanguageManager.getInstance().getCurrentLanguage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_plug_report, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backBtn = view.findViewById(R.id.back_btn);
        currentPowerTv = view.findViewById(R.id.current_power_tv);
        loadingLayout = view.findViewById(R.id.loadingLayout);
        pageImage = view.findViewById(R.id.pageImage);
        statisticsSelectorTv = view.findViewById(R.id.statistics_selector_tv);
        statisticsSelector = view.findViewById(R.id.statistics_selector);
        statisticsOptions = view.findViewById(R.id.statistics_options);
        daily = view.findViewById(R.id.daily);
        weekly = view.findViewById(R.id.weekly);
        monthly = view.findViewById(R.id.monthly);
        weeklyTv = view.findViewById(R.id.weekly_tv);
        monthlyTv = view.findViewById(R.id.monthly_tv);
        dailyTv = view.findViewById(R.id.daily_tv);
        webview = view.findViewById(R.id.webview);
        // Applies the stored language to the hosting activity before any text is set.
        changeLanguage(currentLg);

        // Tied to the view lifecycle so it stops when the view is destroyed. Each emission ignores
        // the list it receives and re-reads the power from plugDevice.
        ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().
                observe(getViewLifecycleOwner(), new Observer<List<DeviceObj>>() {
                    @Override
                    public void onChanged(List<DeviceObj> deviceObjList) {
                                setCurrentPowerText(plugDevice.getCurrentPower());
                    }
                });
    }

    /**
     * currentPower must be non-null because toString is called on it. Example: 12.5 becomes
     * "12.5", goes through Utilities.fixDigitsBasedOnLanguage for currentLg, and then gets a space
     * and the watt_unit string.
     */
    private void setCurrentPowerText(Double currentPower) {
        String currentPowerStr = Utilities.fixDigitsBasedOnLanguage(currentPower.toString(),currentLg) + " " +getString(R.string.watt_unit);
        currentPowerTv.setText(currentPowerStr);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Raises the period dropdown above its siblings, including the WebView, so it draws on top
        // when shown.
        statisticsOptions.bringToFront();

        setCurrentPowerText(plugDevice.getCurrentPower());

        // Posted to the main looper, so the loading animation starts in a later message, after
        // this callback returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setupLoadingImage();
            }
        });
        loadingLayout.setVisibility(View.VISIBLE);
        webview.setVisibility(View.INVISIBLE);


        // Registered before the daily request at the end of this method, so that request's reply
        // reaches getPowerResponseReceived.
        ConnectionManager.getInstance().setPowerResponseCallback(PlugReportFragment.this);
        liveData.observe(getViewLifecycleOwner(), new Observer<List<Float>>() {
            @Override
            public void onChanged(List<Float> floats) {
                // Stays default-constructed if requestType is none of 1 to 3.
                ChartData cd = new ChartData();
                // Each branch mirrors the request that produced the data: start one period back,
                // step 60 for a day and 12 * 60 for week and month, and a label kind. The start
                // comes from the clock when the data arrives, so a daily reply handled at 14:00
                // starts at 14:00 the day before.
                if (requestType == 1) {
                    Calendar instance = Calendar.getInstance();
                    instance.add(Calendar.DATE, -1);
                    cd = new ChartData(instance.getTimeInMillis(), 60, floats, "hours", plugDevice.getAddress(), LanguageManager.LANGUAGE.getLocaleString(currentLg));
                } else if (requestType == 2) {
                    Calendar instance = Calendar.getInstance();
                    instance.add(Calendar.DATE, -7);
                    // Calendar.DATE here and DAY_OF_MONTH in getThisWeek are the same field, so
                    // both go back seven days.
                    cd = new ChartData(instance.getTimeInMillis(), 12 * 60, floats, "weekdays", plugDevice.getAddress(), LanguageManager.LANGUAGE.getLocaleString(currentLg));

                } else if (requestType == 3) {
                    Calendar instance = Calendar.getInstance();
                    instance.add(Calendar.DAY_OF_MONTH, -30);
                    cd = new ChartData(instance.getTimeInMillis(), 12 * 60, floats, "days", plugDevice.getAddress(), LanguageManager.LANGUAGE.getLocaleString(currentLg));
                }

                // Key built from the plug address: an address AA gives "plug-mac-AA".
                cd.setChartKey("plug-mac-" + plugDevice.getAddress());
                loadChart(cd);
            }
        });

        backBtn.setOnClickListener(this);
        daily.setOnClickListener(this);
        weekly.setOnClickListener(this);
        monthly.setOnClickListener(this);
        statisticsSelector.setOnClickListener(this);
        // Sends the initial daily request, which fills the chart when the screen opens.
        getToday();
    }

    // Initial zoom so a 360-unit-wide page fills the screen width
    private int getScale() {
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        // Example: a 1080-pixel-wide display gives 1080 / 360 = 3.0, so 300. A 1000-pixel display
        // gives 2.77…, which intValue truncates to 277.
        Double val = (double) width / (double) 360;
        val = val * 100d;
        return val.intValue();
    }

    private void loadChart(ChartData cd) {
        // Runs again for each new data set: any page still loading is stopped, then every setting
        // is reapplied.
        webview.stopLoading();
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setAllowContentAccess(true);
        webview.getSettings().setAllowFileAccessFromFileURLs(true);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.setInitialScale(getScale());
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // The WebView becomes visible only once the page has loaded. This replaces the loading
        // overlay that the period methods show.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingLayout.setVisibility(View.INVISIBLE);
                webview.setVisibility(View.VISIBLE);
            }
        });


        webview.setWebChromeClient(new WebChromeClient());

        // Each load gets a new bridge holding this data set. The page can read the data as JSON
        // through loadData and call hideLoadingBar, which reaches onChartCreated.
        WebAppInterface wai = new WebAppInterface(this);
        wai.setChartData(cd);

        // Added before loadUrl because an object injected with addJavascriptInterface becomes
        // visible to page scripts only on the next page load. Page scripts must use the name
        // "Android".
        webview.addJavascriptInterface(wai, "Android");
        webview.loadUrl("file:///android_asset/chart/main.html");
        changeLanguage(currentLg);
        // A fully transparent ARGB value, so whatever lies behind the WebView in the layout shows
        // through the page.
        webview.setBackgroundColor(0x00000000);
    }

    private void changeLanguage(LanguageManager.LANGUAGE currentLg) {
        LanguageManager.getInstance().changeLanguageWithActivity(getActivity(), currentLg);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean equals(BaseFragment baseFragment) {
        // Equality here depends only on the getTAG strings.
        return this.getTAG().equals(baseFragment.getTAG());
    }

    @Override
    public void getPowerResponseReceived(GetPowerResponse getPowerResponse) {
        // Responses whose id is not the latest powerId are dropped. Example: tapping daily (id 4)
        // and then weekly (id 5) before the first reply means the id-4 reply is ignored and only
        // weekly data is charted. postValue allows this to be called off the main thread, and the
        // observer still runs on the main thread.
        if(getPowerResponse.getId() == powerId){
            liveData.postValue(getPowerResponse.getData());
        }
    }

    /**
     * Charts a fixed 23-value series labelled by weekdays, with start time 0 and step 12 * 60. It
     * goes straight to loadChart, with no request and no id check.
     */
    public void populateRandomData() {
        List<Float> list = new ArrayList<>();
        list.add(-1f);
        list.add(50f);
        list.add(30f);
        list.add(57f);
        list.add(67f);
        list.add(-1f);
        list.add(50f);
        list.add(30f);
        list.add(50f);
        list.add(57f);
        list.add(57f);
        list.add(67f);
        list.add(-1f);
        list.add(30f);
        list.add(67f);
        list.add(-1f);
        list.add(-1f);
        list.add(-1f);
        list.add(60f);
        list.add(-1f);
        list.add(40f);
        list.add(50f);
        list.add(-1f);

        ChartData cd = new ChartData(0, 12 * 60, list, "weekdays", plugDevice.getAddress(), LanguageManager.LANGUAGE.getLocaleString(currentLg));
        loadChart(cd);

    }


    public void getToday() {
        // The overlay is shown and the chart hidden until onPageFinished in the next loadChart
        // swaps them back.
        loadingLayout.setVisibility(View.VISIBLE);
        webview.setVisibility(View.INVISIBLE);

        requestType = 1;
        statisticsSelectorTv.setText(getResources().getString(R.string.last_day));

        // The selected option gets black text and a highlight background, the others white text
        // and no background, and the dropdown closes after the choice.
        dailyTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        weeklyTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        monthlyTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        daily.setBackground(getResources().getDrawable(R.drawable.statistics_top_option_background));
        weekly.setBackground(null);
        monthly.setBackground(null);
        statisticsOptions.setVisibility(View.GONE);

        // Locale.ENGLISH keeps the timestamps in this fixed pattern with ASCII digits, whatever
        // language the app is set to.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        // Covers one day before now up to now, with a step of 60, the same step the observer
        // passes to ChartData for requestType 1.
        c.add(Calendar.DATE, -1);

        String oneDayAgo = dateFormat.format(c.getTime());
        String now = dateFormat.format(Calendar.getInstance().getTime());

        GetPowerRequest getPowerRequest = new GetPowerRequest();
        getPowerRequest.setMac(plugDevice.getAddress());
        getPowerRequest.setFrom(oneDayAgo);
        getPowerRequest.setTo(now);
        getPowerRequest.setStep(60);
        // Pre-increment, so this request carries a fresh id and powerId already equals it when the
        // reply arrives.
        getPowerRequest.setId(++powerId);

        ConnectionManager.getInstance().sendRequest(MessageParser.GET_POWER, getPowerRequest);
    }

    public void getThisWeek() {
        loadingLayout.setVisibility(View.VISIBLE);
        webview.setVisibility(View.INVISIBLE);

        requestType = 2;
        statisticsSelectorTv.setText(getResources().getString(R.string.last_week));

        dailyTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        weeklyTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        monthlyTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        weekly.setBackground(getResources().getDrawable(R.drawable.statistics_middle_option_background));
        daily.setBackground(null);
        monthly.setBackground(null);
        statisticsOptions.setVisibility(View.GONE);

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        // Seven days back with a 12 * 60 step, matching requestType 2 in the observer.
        c.add(Calendar.DAY_OF_MONTH,-7);
        String lastWeek = dateFormat.format(c.getTime());
        String now = dateFormat.format(Calendar.getInstance().getTime());

        GetPowerRequest getPowerRequest = new GetPowerRequest();
        getPowerRequest.setMac(plugDevice.getAddress());
        getPowerRequest.setFrom(lastWeek);
        getPowerRequest.setTo(now);
        getPowerRequest.setStep(60*12);
        getPowerRequest.setId(++powerId);

        ConnectionManager.getInstance().sendRequest(MessageParser.GET_POWER, getPowerRequest);    }

    public void getThisMonth() {
        loadingLayout.setVisibility(View.VISIBLE);
        webview.setVisibility(View.INVISIBLE);

        requestType = 3;
        statisticsSelectorTv.setText(getResources().getString(R.string.last_month));

        dailyTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        weeklyTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        monthlyTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));

        monthly.setBackground(getResources().getDrawable(R.drawable.statistics_bottom_option_background));
        weekly.setBackground(null);
        daily.setBackground(null);
        statisticsOptions.setVisibility(View.GONE);

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        // The month is a fixed 30 days, not a calendar month, with the same 12 * 60 step as the
        // week.
        c.add(Calendar.DAY_OF_MONTH,-30);
        String lastMonth = dateFormat.format(c.getTime());
        String now = dateFormat.format(Calendar.getInstance().getTime());

        GetPowerRequest getPowerRequest = new GetPowerRequest();
        getPowerRequest.setMac(plugDevice.getAddress());
        getPowerRequest.setFrom(lastMonth);
        getPowerRequest.setTo(now);
        getPowerRequest.setStep(60*12);
        getPowerRequest.setId(++powerId);

        ConnectionManager.getInstance().sendRequest(MessageParser.GET_POWER, getPowerRequest);
    }

    private void setupLoadingImage() {
        // The resource is set and then replaced by a freshly obtained drawable that is started.
        // The cast requires loading_animation to be an AnimatedVectorDrawable, and requireNonNull
        // throws if the fragment has no context.
        pageImage.setImageResource(R.drawable.loading_animation);
        AnimatedVectorDrawable icon = (AnimatedVectorDrawable) ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.loading_animation);
        pageImage.setImageDrawable(icon);

        icon.start();

        // Replaces the animation built in onCreate: 365 to 0 degrees around the centre over 8
        // seconds, reversing on each repeat at a constant rate.
        rotateAnimation = new RotateAnimation(365, 0,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);

        rotateAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setDuration(8000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        pageImage.startAnimation(rotateAnimation);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Assumes the parent fragment is a DeviceDetailMainFragment; the cast fails otherwise.
        if (id == R.id.back_btn) {
            ((DeviceDetailMainFragment) getParentFragment()).backPressed();

        } else if (id == R.id.daily) {
            getToday();

        } else if (id == R.id.weekly) {
            getThisWeek();

        } else if (id == R.id.monthly) {
            getThisMonth();

        } else if (id == R.id.statistics_selector) {
            // Toggles the dropdown; any state other than GONE or VISIBLE leaves it unchanged.
            if(statisticsOptions.getVisibility() == View.GONE){
                statisticsOptions.setVisibility(View.VISIBLE);
            }
            else if(statisticsOptions.getVisibility() == View.VISIBLE){
                statisticsOptions.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Left empty: the loading overlay is hidden by onPageFinished in loadChart, not by the page's
     * call through WebAppInterface.hideLoadingBar.
     */
    @Override
    public void onChartCreated() {

    }
}
