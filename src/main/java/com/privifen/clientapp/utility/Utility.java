/*
 * Static helpers for device list layout, permissions, connectivity and color blending. Each of the
 * three reOrder methods first sorts its input by a per-type priority table, with separate tables
 * for dashboard devices, report filters and pairing devices. It then walks the sorted list so that
 * items one grid cell wide come out in adjacent pairs, while items of any other width are emitted
 * one at a time as they are reached. Both the sort and the pairing walk work on the caller's list
 * object, which is reordered and then emptied. checkPermission drives the storage-permission
 * request, getNetworkType classifies the active connection through ConnectivityManager, and
 * mixTwoColors interpolates packed ARGB colors channel by channel.
 */
package com.privifen.clientapp.utility;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.privifen.clientapp.SharedMem.SmartHomeConfiguration;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.ui.home.addDevice.connecting.PairingDevice;
import com.privifen.clientapp.ui.home.mainpage.reports.filter.device.DeviceReportFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Utility {
    /**
     * Result of getNetworkType; NONE also covers a connected network whose transport is none of
     * the other three.
     */
    public enum NetworkType{
        NONE,
        WIFI,
        DATA,
        ETHERNET
    }
    /**
     * Request code passed to requestPermissions, so the activity's permission result callback can
     * match the answer to this request.
     */
    public final static int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;
    /**
     * Returns true only when read-storage permission is already granted or the device is below API
     * 23, where runtime grants do not exist. Otherwise it starts a request and returns false at
     * once, and the user's answer arrives later through the activity's permission result callback
     * with code 123. The context must be an Activity, since both request paths cast it.
     */
    public static boolean checkPermission(Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                // When the user has denied before, a cancelable dialog explains the need first,
                // and the request is sent only if they press the positive button.
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity)context,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setTitle("Permission necessary");
                    alertBuilder.setMessage("External storage permission is necessary");
                    alertBuilder.setPositiveButton(android.R.string.yes, (dialog, which) -> ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE));

                    AlertDialog alert = alertBuilder.create();
                    alert.show();
                } else {
                    // No explanation is due, so the system prompt is shown directly.
                    ActivityCompat.requestPermissions((Activity)context,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Trace with widths A1, B2, C1, D1 after sorting: A pairs with C, giving A C; B goes out
     * alone; D finds no partner and the list is then empty, so the result is A C B D.
     */
    public static ArrayList<DeviceObj> reOrderDevices(ArrayList<DeviceObj> deviceObjs){
        ArrayList<DeviceObj> reOrderedList = new ArrayList<>();
        // sortDevices returns the same list object it was given, so the removals below drain the
        // caller's list, which is empty on return.
        ArrayList<DeviceObj> sortedList = sortDevices(deviceObjs);
        while (sortedList.size()>0){
            DeviceObj device = sortedList.remove(0);
            if(device.deviceTypeGridWidth() == 1){
                boolean pairFinded = false;
                // Scans forward for the first other width-one item, so partners are chosen by
                // priority order rather than by nearness.
                for(int i =0;i< sortedList.size();i++){
                    DeviceObj nextDevice = sortedList.get(i);
                    if(nextDevice.deviceTypeGridWidth() == 1){
                        sortedList.remove(i);
                        reOrderedList.add(device);
                        reOrderedList.add(nextDevice);
                        pairFinded = true;
                        break;
                    }
                }
                // A width-one item with no partner goes to the back and keeps being re-queued
                // until everything else is placed, so a lone narrow item always ends up last, e.g.
                // A1 B2 C2 becomes B C A. The loop ends because, with two or more narrow items,
                // the first always finds a partner, so only a single narrow item can ever be
                // re-queued.
                if(!pairFinded){
                    if(sortedList.size()>0){
                        sortedList.add(device);
                    }else{
                        reOrderedList.add(device);
                    }
                }
            }else{
                reOrderedList.add(device);
            }
        }
        return reOrderedList;
    }
    /**
     * Same pairing walk as reOrderDevices, but on report filters: widths come from each filter's
     * device, and the order comes from sortDevicesInReport.
     */
    public static ArrayList<DeviceReportFilter> reOrderDevicesInReport(ArrayList<DeviceReportFilter> deviceObjs){
        ArrayList<DeviceReportFilter> reOrderedList = new ArrayList<>();
        ArrayList<DeviceReportFilter> sortedList = sortDevicesInReport(deviceObjs);
        while (sortedList.size()>0){
            DeviceReportFilter deviceFilter = sortedList.remove(0);
            DeviceObj device = deviceFilter.getDevice();
            if(device.deviceTypeGridWidth() == 1){
                boolean pairFinded = false;
                for(int i =0;i< sortedList.size();i++){
                    DeviceReportFilter nextDeviceFilter = sortedList.get(i);
                    DeviceObj nextDevice = nextDeviceFilter.getDevice();
                    if(nextDevice.deviceTypeGridWidth() == 1){
                        sortedList.remove(i);
                        reOrderedList.add(deviceFilter);
                        reOrderedList.add(nextDeviceFilter);
                        pairFinded = true;
                        break;
                    }
                }
                if(!pairFinded){
                    if(sortedList.size()>0){
                        sortedList.add(deviceFilter);
                    }else{
                        reOrderedList.add(deviceFilter);
                    }
                }
            }else{
                reOrderedList.add(deviceFilter);
            }
        }
        return reOrderedList;
    }
    /**
     * Same pairing walk again for pairing-screen devices, which expose the width themselves,
     * ordered by sortPairingDevices.
     */
    public static ArrayList<PairingDevice> reOrderPairingDevices(ArrayList<PairingDevice> deviceObjs){
        ArrayList<PairingDevice> reOrderedList = new ArrayList<>();
        ArrayList<PairingDevice> sortedList = sortPairingDevices(deviceObjs);
        while (sortedList.size()>0){
            PairingDevice device = sortedList.remove(0);
            if(device.deviceTypeGridWidth() == 1){
                boolean pairFinded = false;
                for(int i =0;i< sortedList.size();i++){
                    PairingDevice nextDevice = sortedList.get(i);
                    if(nextDevice.deviceTypeGridWidth() == 1){
                        sortedList.remove(i);
                        reOrderedList.add(device);
                        reOrderedList.add(nextDevice);
                        pairFinded = true;
                        break;
                    }
                }
                if(!pairFinded){
                    if(sortedList.size()>0){
                        sortedList.add(device);
                    }else{
                        reOrderedList.add(device);
                    }
                }
            }else{
                reOrderedList.add(device);
            }
        }
        return reOrderedList;
    }

    /**
     * Assigns each device a priority from its type, lower first, then sorts the given list in
     * place by that number and returns it. Types sharing a number, such as the three thermostats
     * at 20, keep their input order because Collections.sort is stable. Unlisted types get 170 and
     * sink to the end.
     */
    private static ArrayList<DeviceObj> sortDevices(ArrayList<DeviceObj> deviceObjs) {
        // Priorities are computed once per element into this map, so the comparator only does
        // lookups; the loop gives every element an entry, which the requireNonNull calls depend
        // on.
        Map<DeviceObj, Integer> devicePriorityMap = new HashMap<>();
        for(DeviceObj device : deviceObjs){
            switch (device.getDeviceType()){
                case AUDIO_SYSTEM:
                    devicePriorityMap.put(device,10);
                    break;
                case SEDNA_TERMO:
                case PRIVIFEN_TITAN_THERMOSTAT:
                case MARSUS_TERMO:
                    devicePriorityMap.put(device,20);
                    break;
                case PRIVIFEN_EVAPORATE_COOLER:
                    devicePriorityMap.put(device,30);
                    break;
                case ELEVATOR_SWITCH:
                    devicePriorityMap.put(device,35);
                    break;
                case IR_REMOTE:
                case TUYA_IR_REMOTE:
                    devicePriorityMap.put(device,40);
                    break;
                case LAMP_X1_2WAY:
                case SINGLE_POLE_SWITCh:
                case PLUG:
                    devicePriorityMap.put(device,50);
                    break;
                case MULTI_SENSOR:
                    devicePriorityMap.put(device,140);
                    break;
                case SIREN:
                case DOOR_BELL:
                case MOTION:
                case DOOR:
                case WIFI_MOTION_SENSOR:
                case WIFI_DOOR_SENSOR:
                    devicePriorityMap.put(device,150);
                    break;
                case SCENARIO_SWITCH:
                    devicePriorityMap.put(device,160);
                    break;
                case DPST:
                    // Two DPST switches with these exact trimmed names get 05, octal for 5 and the
                    // smallest value in the table, so they sort ahead of everything, even the
                    // audio system at 10. Other DPST switches get 60.
                    if(device.getName().trim().equals("درب ورودی اصلی")||device.getName().trim().equals("درب ورودی حیاط")){
                        devicePriorityMap.put(device, 05);
                    }else{
                        devicePriorityMap.put(device, 60);
                    }
                    break;
                case TPST:
                    devicePriorityMap.put(device,70);
                    break;
                case QPST:
                    devicePriorityMap.put(device,80);
                    break;
                case RELAY:
                    devicePriorityMap.put(device,90);
                    break;
                case CURTAIN_LAMP:
                    devicePriorityMap.put(device,100);
                    break;
                case CURTAIN:
                    devicePriorityMap.put(device,110);
                    break;
                case TOILET_SWITCH:
                    devicePriorityMap.put(device,120);
                    break;
                case SPLIT_IR_REMOTE:
                case FAN_IR_REMOTE:
                case HOME_THEATRE_REMOTE:
                case SOUND_BAR_IR_REMOTE:
                case RECEIVER_IR_REMOTE:
                case PROJECTOR_IR_REMOTE:
                    devicePriorityMap.put(device,130);
                    break;
                default:
                    devicePriorityMap.put(device,170);
                    break;
            }
        }

        Collections.sort(deviceObjs, new Comparator<DeviceObj>(){

            @Override
            public int compare(DeviceObj r1, DeviceObj r2) {
                return Objects.requireNonNull(devicePriorityMap.get(r1)).compareTo(Objects.requireNonNull(devicePriorityMap.get(r2)));
            }});
        return deviceObjs;
    }
    /**
     * Report-screen variant with different numbers: IR remotes (30) now come before the
     * evaporative cooler (40), and curtain lamps (85) sit between QPST and relays. Door bells,
     * elevator switches and toilet switches have no case here. Unlisted types get 9, which places
     * them after the two named DPST switches and ahead of the audio system.
     */
    private static ArrayList<DeviceReportFilter> sortDevicesInReport(ArrayList<DeviceReportFilter> deviceObjs) {
        Map<DeviceReportFilter, Integer> devicePriorityMap = new HashMap<>();
        for(DeviceReportFilter item : deviceObjs){
             DeviceObj device = item.getDevice();
            switch (device.getDeviceType()){
                case AUDIO_SYSTEM:
                    devicePriorityMap.put(item,10);
                    break;
                case SEDNA_TERMO:
                case PRIVIFEN_TITAN_THERMOSTAT:
                case MARSUS_TERMO:
                    devicePriorityMap.put(item,20);
                    break;
                case PRIVIFEN_EVAPORATE_COOLER:
                    devicePriorityMap.put(item,40);
                    break;
                case IR_REMOTE:
                case TUYA_IR_REMOTE:
                    devicePriorityMap.put(item,30);
                    break;
                case LAMP_X1_2WAY:
                case SINGLE_POLE_SWITCh:
                case PLUG:
                    devicePriorityMap.put(item,50);
                    break;
                case MULTI_SENSOR:
                    devicePriorityMap.put(item,115);
                    break;
                case SIREN:
                case MOTION:
                case DOOR:
                case WIFI_MOTION_SENSOR:
                case WIFI_DOOR_SENSOR:
                    devicePriorityMap.put(item,120);
                    break;
                case SCENARIO_SWITCH:
                    devicePriorityMap.put(item,130);
                    break;
                case DPST:
                    if(device.getName().trim().equals("درب ورودی اصلی")||device.getName().trim().equals("درب ورودی حیاط")){
                        devicePriorityMap.put(item, 05);
                    }else{
                        devicePriorityMap.put(item, 60);
                    }
                    break;
                case TPST:
                    devicePriorityMap.put(item,70);
                    break;
                case QPST:
                    devicePriorityMap.put(item,80);
                    break;
                case RELAY:
                    devicePriorityMap.put(item,90);
                    break;
                case CURTAIN_LAMP:
                    devicePriorityMap.put(item,85);
                    break;
                case CURTAIN:
                    devicePriorityMap.put(item,110);
                    break;
                case SPLIT_IR_REMOTE:
                case FAN_IR_REMOTE:
                case HOME_THEATRE_REMOTE:
                case SOUND_BAR_IR_REMOTE:
                case RECEIVER_IR_REMOTE:
                case PROJECTOR_IR_REMOTE:
                    devicePriorityMap.put(item,100);
                    break;
                default:
                    devicePriorityMap.put(item,9);
                    break;
            }
        }

        Collections.sort(deviceObjs, new Comparator<DeviceReportFilter>(){

            @Override
            public int compare(DeviceReportFilter r1, DeviceReportFilter r2) {
                return Objects.requireNonNull(devicePriorityMap.get(r1)).compareTo(Objects.requireNonNull(devicePriorityMap.get(r2)));
            }});
        return deviceObjs;
    }
    /**
     * Pairing-screen table numbered 1 to 13, with the cooler before the thermostats and no name
     * check for DPST, which shares 6 with curtain lamps. Unlisted types, door bells and
     * multi-sensors among them, get 0 and sort first.
     */
    private static ArrayList<PairingDevice> sortPairingDevices(ArrayList<PairingDevice> deviceObjs) {
        Map<PairingDevice, Integer> devicePriorityMap = new HashMap<>();
        for(PairingDevice device : deviceObjs){
            switch (device.getDeviceType()){
                case AUDIO_SYSTEM:
                    devicePriorityMap.put(device,1);
                    break;
                case PRIVIFEN_EVAPORATE_COOLER:
                    devicePriorityMap.put(device,2);
                    break;
                case SEDNA_TERMO:
                case PRIVIFEN_TITAN_THERMOSTAT:
                case MARSUS_TERMO:
                    devicePriorityMap.put(device,3);
                    break;
                case IR_REMOTE:
                case TUYA_IR_REMOTE:
                    devicePriorityMap.put(device,4);
                    break;
                case LAMP_X1_2WAY:
                case SINGLE_POLE_SWITCh:
                case PLUG:
                    devicePriorityMap.put(device,5);
                    break;
                case DPST:
                case CURTAIN_LAMP:
                    devicePriorityMap.put(device,6);
                    break;
                case TPST:
                    devicePriorityMap.put(device,7);
                    break;
                case QPST:
                    devicePriorityMap.put(device,8);
                    break;
                case RELAY:
                    devicePriorityMap.put(device,9);
                    break;
                case SPLIT_IR_REMOTE:
                case FAN_IR_REMOTE:
                case HOME_THEATRE_REMOTE:
                case SOUND_BAR_IR_REMOTE:
                case RECEIVER_IR_REMOTE:
                case PROJECTOR_IR_REMOTE:
                    devicePriorityMap.put(device,10);
                    break;
                case CURTAIN:
                    devicePriorityMap.put(device,11);
                    break;
                case SIREN:
                case MOTION:
                case DOOR:
                case WIFI_MOTION_SENSOR:
                case WIFI_DOOR_SENSOR:
                    devicePriorityMap.put(device,12);
                    break;
                case SCENARIO_SWITCH:
                    devicePriorityMap.put(device,13);
                    break;
                default:
                    devicePriorityMap.put(device,0);
                    break;
            }
        }

        Collections.sort(deviceObjs, new Comparator<PairingDevice>(){

            @Override
            public int compare(PairingDevice r1, PairingDevice r2) {
                return Objects.requireNonNull(devicePriorityMap.get(r1)).compareTo(Objects.requireNonNull(devicePriorityMap.get(r2)));
            }});
        return deviceObjs;
    }

    /**
     * True from API 24 (N) up; it depends only on the SDK level, not on any system animation
     * setting.
     */
    public static boolean isAnimationEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * Reads the active connection from the app context's ConnectivityManager. On API 23 and up the
     * network must advertise internet capability, and transports are then tested as Ethernet,
     * Wi-Fi, cellular in that order, so a network reporting both Ethernet and Wi-Fi counts as
     * ETHERNET. Anything else, including no active network, falls through to NONE.
     */
    public static NetworkType getNetworkType(){
        ConnectivityManager connectivityManager =
                (ConnectivityManager) SmartHomeConfiguration.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetwork and NetworkCapabilities lookup by network exist only from API 23, hence
        // the split; older releases use the deprecated NetworkInfo.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if(capabilities!=null) {
                if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)){
                        return NetworkType.ETHERNET;
                    }else if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)){
                        return NetworkType.WIFI;
                    }else if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)){
                        return NetworkType.DATA;
                    }
                }
            }
        } else {
            // This legacy path never reports ETHERNET: it recognises only connected Wi-Fi or
            // mobile networks.
            NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
            if (activeInfo == null) {
                return NetworkType.NONE;
            }
            boolean isConnected = activeInfo.isConnected();
            boolean isWiFi = activeInfo.getType() == ConnectivityManager.TYPE_WIFI;
            boolean isMobile = activeInfo.getType() == ConnectivityManager.TYPE_MOBILE;
            if (isConnected) {
                if (isWiFi) {
                    return NetworkType.WIFI;
                } else if (isMobile) {
                    return NetworkType.DATA;
                }
            }
        }
        return NetworkType.NONE;
    }

    /**
     * Linear blend of two packed ARGB ints, channel by channel: amount 0 gives color1 and 1 gives
     * color2. Example: 0xFF000000 and 0xFFFFFFFF at 0.5 give alpha 255, and each color channel is
     * 0*0.5+255*0.5=127.5, truncated by the int cast to 127, so the result is 0xFF7F7F7F.
     */
    public static int mixTwoColors(int color1, int color2, float amount) {
        final byte ALPHA_CHANNEL = 24;
        final byte RED_CHANNEL   = 16;
        final byte GREEN_CHANNEL =  8;
        final byte BLUE_CHANNEL  =  0;

        final float inverseAmount = 1.0f - amount;

        // The & 0xff after each shift strips the sign bits that an arithmetic right shift copies
        // in for colors with high alpha. The outer & 0xff keeps the low 8 bits of the blend, which
        // changes the result only when amount lies outside 0 to 1.
        int a = ((int)(((float)(color1 >> ALPHA_CHANNEL & 0xff )*inverseAmount) +
                ((float)(color2 >> ALPHA_CHANNEL & 0xff )*amount))) & 0xff;
        int r = ((int)(((float)(color1 >> RED_CHANNEL & 0xff )*inverseAmount) +
                ((float)(color2 >> RED_CHANNEL & 0xff )*amount))) & 0xff;
        int g = ((int)(((float)(color1 >> GREEN_CHANNEL & 0xff )*inverseAmount) +
                ((float)(color2 >> GREEN_CHANNEL & 0xff )*amount))) & 0xff;
        // Blue sits in the lowest byte, so it needs no shift before masking.
        int b = ((int)(((float)(color1 & 0xff )*inverseAmount) +
                ((float)(color2 & 0xff )*amount))) & 0xff;

        return a << ALPHA_CHANNEL | r << RED_CHANNEL | g << GREEN_CHANNEL | b << BLUE_CHANNEL;
    }

}
