/*
 * Feeds a RecyclerView with home log entries, choosing a holder and layout for each row and
 * filling it from one of three log shapes. onCreateViewHolder picks the older LogHolder layout
 * only for a HUB home whose negotiated protocol is missing or below
 * SmartHomeConstant.NEW_LOG_PROTOCOL_AVAILABLE_IN_HUB, and NewLogHolder otherwise.
 * onBindViewHolder then casts the holder according to the item's class, so the items in the list
 * must match the home state at the time the holder was created. Binding passes to helpers that
 * turn a subject type and icon number into text and an avatar, a log or device type into a row
 * icon and tint, and a raw timestamp string into date text for the current language. The items
 * live in one static list shared by every instance; the constructor resets it, and clear,
 * addNewItems and setDataList change it.
 */
package com.privifen.clientapp.ui.home.mainpage.reports;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.log.BasicLog;
import com.privifen.clientapp.data.model.log.LogV1;
import com.privifen.clientapp.data.model.log.LogV2;
import com.privifen.clientapp.data.model.log.OldLogObj;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.model.type.HomeType;
import com.privifen.clientapp.data.model.type.LogSubjectType;
import com.privifen.clientapp.data.model.type.LogType;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.utility.SmartHomeConstant;
import com.privifen.clientapp.utility.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ReportsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements View.OnClickListener{
    /**
     * Used to load the by_* strings and the color resources; layout inflation uses the parent
     * view's context instead.
     */
    private Context context;
    /**
     * Read on each bind by setDateTv, so a change shows only on rows bound afterwards: true keeps
     * the seconds of the time, false drops them.
     */
    public boolean showSecondInTime;
    /**
     * Static, so one list backs every ReportsAdapter at once; getItemCount and onBindViewHolder
     * read it by position.
     */
    public static List<BasicLog> dataList;

    // Provide a suitable constructor (depends on the kind of dataset)
    public ReportsAdapter(Context context, boolean showSecondInTime) {
        this.context = context;
        this.showSecondInTime = showSecondInTime;
        // Replacing the static list here also empties it for any other live instance, not only for
        // this one.
        dataList = new ArrayList<BasicLog>();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder kind comes from the current home's live state on every call, not from
        // viewType; a home whose type is not HUB always gets the new layout.
        if(ConnectionManager.getInstance().getCurrentHome().getHomeProfile().getType()== HomeType.HUB) {
            // With no negotiated protocol yet, the hub gets LogHolder, as its logs are then parsed
            // in the old format.
            if (ConnectionManager.getInstance().getCurrentHome().getNegotiatedProtocolLiveData().getValue() != null && ConnectionManager.getInstance().getCurrentHome().getNegotiatedProtocolLiveData().getValue().intValue() >= SmartHomeConstant.NEW_LOG_PROTOCOL_AVAILABLE_IN_HUB) {
                // NewLogHolder looks up object, subject, subjectLayout, subjectIcon and
                // moreInfoMsg in this layout, in addition to the three views that LogHolder uses.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_reports, parent, false);
                NewLogHolder vh = new NewLogHolder(v);
                return vh;
            } else {
                // LogHolder reads only report_image, date and event, which is all that an
                // OldLogObj row fills.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_reports, parent, false);
                LogHolder vh = new LogHolder(v);
                return vh;
            }
        }else{
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_reports, parent, false);
            NewLogHolder vh = new NewLogHolder(v);
            return vh;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the static list, so it reflects changes made through any instance, but the view
        // redraws on its own only when setDataList calls notifyDataSetChanged.
        return dataList.size();
    }

    /**
     * Dispatches on the item's runtime class and casts the holder to match: OldLogObj needs a
     * LogHolder, and LogV1 and LogV2 need a NewLogHolder, otherwise the cast throws
     * ClassCastException. An item of any other BasicLog class leaves the recycled holder as it
     * was.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if(dataList.get(position) instanceof OldLogObj) {

            OldLogObj tempData = (OldLogObj) dataList.get(position);
            LogHolder holder = (LogHolder) viewHolder;
            // Persian shows the Persian text; every other language shows the English text.
            if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH) {
                holder.event.setText(((OldLogObj) dataList.get(position)).getTextEn());
            } else if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.PERSIAN) {
                holder.event.setText(((OldLogObj) dataList.get(position)).getTextFa());
            } else {
                holder.event.setText(((OldLogObj) dataList.get(position)).getTextEn());
            }
            // OldLogObj rows use the same date helper as the newer shapes, and setImageIv picks
            // their icon from the old log's type and device type.
            setDateTv(tempData.getDate(), holder.date);
            setImageIv(tempData.getType(), tempData.getDeviceType(), holder.img);

        } else if (dataList.get(position) instanceof LogV1) {
            NewLogHolder holder = (NewLogHolder) viewHolder;
            LogV1 tempData = (LogV1) dataList.get(position);
            // Each bind sets the notice's visibility in both directions, because a recycled holder
            // may still show it from an earlier redacted log.
            if (tempData.getRedacted()) {
                holder.moreInfoMsg.setVisibility(View.VISIBLE);
            } else {
                holder.moreInfoMsg.setVisibility(View.GONE);
            }

            if (tempData.getObject() != null)
                holder.object.setText(tempData.getObject());

            // The subject row appears only when a subject exists and its type is known; otherwise
            // the whole subjectLayout is hidden, so setSubjectFields never receives UNKNOWN from
            // here.
            if (tempData.getSubject() != null && tempData.getSubject().getType() != LogSubjectType.UNKNOWN) {
                holder.subjectLayout.setVisibility(View.VISIBLE);
                setSubjectFields(tempData.getSubject().getType(), tempData.getSubject().getName(), tempData.getSubject().getIcon(), holder.subjectIcon, holder.subject);
            } else {
                holder.subjectLayout.setVisibility(View.GONE);
            }
            holder.event.setText(tempData.getEvent());
            setDateTv(tempData.getDate(), holder.date);
            // LogV1 rows use the older icon mapping, which sets no color filter.
            setImageIv(tempData.getLogType(), tempData.getDeviceType(), holder.img);

        }  else if (dataList.get(position) instanceof LogV2) {
            // Same steps as for LogV1, but here the object name, icon number and device type come
            // from a nested log object, and the row icon comes from setImageIv2.
            NewLogHolder holder = (NewLogHolder) viewHolder;
            LogV2 tempData = (LogV2) dataList.get(position);
            if (tempData.getRedacted() == true) {
                holder.moreInfoMsg.setVisibility(View.VISIBLE);
            } else {
                holder.moreInfoMsg.setVisibility(View.GONE);
            }

            if (tempData.getLogObject() != null)
                holder.object.setText(tempData.getLogObject().getName());

            // getSubjectType on a LogV2 subject plays the role of getType on a LogV1 subject.
            if (tempData.getSubject() != null && tempData.getSubject().getSubjectType() != LogSubjectType.UNKNOWN) {
                holder.subjectLayout.setVisibility(View.VISIBLE);
                setSubjectFields(tempData.getSubject().getSubjectType(), tempData.getSubject().getName(), tempData.getSubject().getIcon(), holder.subjectIcon, holder.subject);
            } else {
                holder.subjectLayout.setVisibility(View.GONE);
            }
            holder.event.setText(tempData.getEvent());
            setDateTv(tempData.getDate(), holder.date);
            // A LogV2 with no log object shows no icon.
            if (tempData.getLogObject() != null)
                setImageIv2(tempData.getLogObject().getLogObjectType(), tempData.getLogObject().getIcon(), tempData.getLogObject().getDeviceType(), holder.img);
            else
                holder.img.setImageResource(0);
        }
    }

    /**
     * Fills the subject text and its small icon from the subject type. USER maps icons 0 to 6,
     * SCENARIO maps 1 to 9 and HUB maps 1 to 5 to drawables, and BIND always hides the icon; a
     * null icon hides it for USER, SCENARIO and HUB. A number outside a branch's range leaves the
     * previous image in place, and a null subjectType changes nothing.
     */
    private void setSubjectFields(LogSubjectType subjectType, String name, Integer icon, ImageView logIcon, FontTextView subject) {
        if (subjectType != null) {
            if (subjectType.equals(LogSubjectType.USER)) {
                // by_user, by_scene and by_automation are format strings that receive the subject
                // name; by_hub is used as it is, with no name.
                subject.setText(String.format(context.getString(R.string.by_user), name));
                if (icon == null)
                    logIcon.setVisibility(View.GONE);
                else {
                    logIcon.setVisibility(View.VISIBLE);
                    // The null check comes first because comparing a null Integer with 0 unboxes
                    // it and throws NullPointerException; for example, icon 3 picks ic_avatars_3.
                    if (icon == 0)
                        logIcon.setImageResource(R.drawable.ic_avatars_0);
                    else if (icon == 1)
                        logIcon.setImageResource(R.drawable.ic_avatars_1);
                    else if (icon == 2)
                        logIcon.setImageResource(R.drawable.ic_avatars_2);
                    else if (icon == 3)
                        logIcon.setImageResource(R.drawable.ic_avatars_3);
                    else if (icon == 4)
                        logIcon.setImageResource(R.drawable.ic_avatars_4);
                    else if (icon == 5)
                        logIcon.setImageResource(R.drawable.ic_avatars_5);
                    else if (icon == 6)
                        logIcon.setImageResource(R.drawable.ic_avatars_6);
                }
            } else if (subjectType.equals(LogSubjectType.SCENARIO)) {
                subject.setText(String.format(context.getString(R.string.by_scene), name));
                if (icon == null) {
                    logIcon.setVisibility(View.GONE);
                } else {
                    logIcon.setVisibility(View.VISIBLE);
                    // Scenario numbering starts at 1, so icon 0 keeps the icon visible with
                    // whatever image it already had.
                    if (icon == 1)
                        logIcon.setImageResource(R.drawable.ic_scenario_img_1);
                    else if (icon == 2)
                        logIcon.setImageResource(R.drawable.ic_scenario_img_2);
                    else if (icon == 3)
                        logIcon.setImageResource(R.drawable.ic_scenario_img_3);
                    else if (icon == 4)
                        logIcon.setImageResource(R.drawable.ic_scenario_img_4);
                    else if (icon == 5)
                        logIcon.setImageResource(R.drawable.ic_scenario_img_5);
                    else if (icon == 6)
                        logIcon.setImageResource(R.drawable.ic_scenario_img_6);
                    else if (icon == 7)
                        logIcon.setImageResource(R.drawable.ic_scenario_img_7);
                    else if (icon == 8)
                        logIcon.setImageResource(R.drawable.ic_scenario_img_8);
                    else if (icon == 9)
                        logIcon.setImageResource(R.drawable.ic_scenario_img_9);
                }
            } else if (subjectType.equals(LogSubjectType.BIND)) {
                // Automation subjects never show an icon, whatever icon value arrives.
                logIcon.setVisibility(View.GONE);
                subject.setText(String.format(context.getString(R.string.by_automation), name));
            } else if (subjectType.equals(LogSubjectType.HUB)) {
                subject.setText(context.getString(R.string.by_hub));
                if (icon != null) {
                    if (icon == 1)
                        logIcon.setImageResource(R.drawable.ic_gateway_avatar_1);
                    else if (icon == 2)
                        logIcon.setImageResource(R.drawable.ic_gateway_avatar_2);
                    else if (icon == 3)
                        logIcon.setImageResource(R.drawable.ic_gateway_avatar_3);
                    else if (icon == 4)
                        logIcon.setImageResource(R.drawable.ic_gateway_avatar_4);
                    else if (icon == 5)
                        logIcon.setImageResource(R.drawable.ic_gateway_avatar_5);
                } else {
                    logIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Resolves the color resource and tints the whole ImageView with it. Context.getColor exists
     * only from API 23 (M), so older devices go through Resources.getColor, which takes no theme.
     */
    private void setImageViewColorFilter(ImageView view, int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            view.setColorFilter(context.getColor(colorId));
        else
            view.setColorFilter(context.getResources().getColor(colorId));
    }

    /**
     * Icon for LogV2 rows. Each branch sets its own tint because the ImageView is recycled and
     * keeps the last color filter; MANUALLY changes neither image nor tint.
     */
    private void setImageIv2(LogType type, Integer logIcon, DeviceType deviceType, ImageView image) {
        // Switching on a null LogType throws NullPointerException, so a type must be passed; LogV2
        // rows reach this method only when their log object is present.
        switch (type) {
            case DEVICE:
                // All device icons share one blue tint, set before the device type is checked, so
                // it also applies to ic_devices and to the empty image.
                setImageViewColorFilter(image, R.color.bind_event_blue_bg_color);
                if (deviceType != null) {
                    switch (deviceType) {
                        // These five device types share ic_lamp_log.
                        case LAMP_X1_2WAY:
                        case SINGLE_POLE_SWITCh:
                        case TPST:
                        case DPST:
                        case QPST:
                            image.setImageResource(R.drawable.ic_lamp_log);
                            break;
                        // Here the wired and WIFI_ variants share one icon; in setImageIv the
                        // WIFI_ types fall through to the empty default.
                        case DOOR:
                        case WIFI_DOOR_SENSOR:
                            image.setImageResource(R.drawable.ic_door_log);
                            break;
                        case SIREN:
                            image.setImageResource(R.drawable.ic_siern_log);
                            break;
                        case PLUG:
                            image.setImageResource(R.drawable.ic_plug_log);
                            break;
                        case MOTION:
                        case WIFI_MOTION_SENSOR:
                            image.setImageResource(R.drawable.ic_motion_log);
                            break;
                        case FAN_IR_REMOTE:
                            image.setImageResource(R.drawable.ic_fan_log);
                            break;
                        case PRIVIFEN_TITAN_THERMOSTAT:
                        case SEDNA_TERMO:
                            image.setImageResource(R.drawable.ic_termostat_log);
                            break;
                        case SPLIT_IR_REMOTE:
                            image.setImageResource(R.drawable.ic_split_log);
                            break;
                        case PROJECTOR_IR_REMOTE:
                            image.setImageResource(R.drawable.ic_projector_log);
                            break;
                        case SOUND_BAR_IR_REMOTE:
                            image.setImageResource(R.drawable.ic_soundbar_log);
                            break;
                        case TV_IR_REMOTE:
                            image.setImageResource(R.drawable.ic_tv_log);
                            break;
                        case IR_REMOTE:
                            image.setImageResource(R.drawable.ic_remote_log);
                            break;
                        case RECEIVER_IR_REMOTE:
                            image.setImageResource(R.drawable.ic_receiver_log);
                            break;
                        case HOME_THEATRE_REMOTE:
                            image.setImageResource(R.drawable.ic_home_theatre_log);
                            break;
                        case SCENARIO_SWITCH:
                            image.setImageResource(R.drawable.ic_scenario_switch_log);
                            break;
                        case RELAY:
                            image.setImageResource(R.drawable.ic_relay_log);
                            break;
                        case AUDIO_SYSTEM:
                            image.setImageResource(R.drawable.ic_log_audio_controller);
                            break;
                        case PRIVIFEN_EVAPORATE_COOLER:
                            image.setImageResource(R.drawable.ic_cooler_log);
                            break;
                        // Curtains show the opened drawable here, while setImageIv shows the
                        // closed one.
                        case CURTAIN:
                            image.setImageResource(R.drawable.ic_curtain_opened);
                            break;
                        case MULTI_SENSOR:
                            image.setImageResource(R.drawable.ic_multi_purpose_sensor);
                            break;
                        // A device type not listed clears the image with resource 0 but keeps the
                        // blue tint.
                        default:
                            image.setImageResource(0);
                            break;
                    }
                } else {
                    // A device log without a device type falls back to the generic ic_devices
                    // icon.
                    image.setImageResource(R.drawable.ic_devices);
                }
                break;
            case GATEWAY:
                // Gateway icons get a white filter; numbers 1 to 5 pick an avatar, other numbers
                // keep the previous image, and a null icon falls back to avatar 5.
                setImageViewColorFilter(image, R.color.white);
                if (logIcon != null) {
                    switch (logIcon) {
                        case 1:
                            image.setImageResource(R.drawable.ic_gateway_avatar_1);
                            break;
                        case 2:
                            image.setImageResource(R.drawable.ic_gateway_avatar_2);
                            break;
                        case 3:
                            image.setImageResource(R.drawable.ic_gateway_avatar_3);
                            break;
                        case 4:
                            image.setImageResource(R.drawable.ic_gateway_avatar_4);
                            break;
                        case 5:
                            image.setImageResource(R.drawable.ic_gateway_avatar_5);
                            break;
                    }
                } else {
                    image.setImageResource(R.drawable.ic_gateway_avatar_5);
                }
                break;
            case USER:
                // The white filter is set only when an icon number exists, so a null icon shows
                // ic_avatars_0 with whatever tint the recycled view already had. Numbers outside 1
                // to 6, including 0, also end on ic_avatars_0.
                if (logIcon != null) {
                    setImageViewColorFilter(image, R.color.white);
                    switch (logIcon) {
                        case 1:
                            image.setImageResource(R.drawable.ic_avatars_1);
                            break;
                        case 2:
                            image.setImageResource(R.drawable.ic_avatars_2);
                            break;
                        case 3:
                            image.setImageResource(R.drawable.ic_avatars_3);
                            break;
                        case 4:
                            image.setImageResource(R.drawable.ic_avatars_4);
                            break;
                        case 5:
                            image.setImageResource(R.drawable.ic_avatars_5);
                            break;
                        case 6:
                            image.setImageResource(R.drawable.ic_avatars_6);
                            break;
                        default:
                            image.setImageResource(R.drawable.ic_avatars_0);
                            break;
                    }
                } else {
                    image.setImageResource(R.drawable.ic_avatars_0);
                }
                break;
            case SCENARIO:
                // Each scenario image is paired with its own color. A null icon shows ic_scene_log
                // without changing the tint, and numbers outside 1 to 9 leave both image and tint
                // as they were.
                if (logIcon != null) {
                    switch (logIcon) {
                        case 1:
                            image.setImageResource(R.drawable.ic_scenario_img_1);
                            setImageViewColorFilter(image, R.color.scenario_color_icon_1);
                            break;
                        case 2:
                            image.setImageResource(R.drawable.ic_scenario_img_2);
                            setImageViewColorFilter(image, R.color.scenario_color_icon_2);
                            break;
                        case 3:
                            image.setImageResource(R.drawable.ic_scenario_img_3);
                            setImageViewColorFilter(image, R.color.scenario_color_icon_3);
                            break;
                        case 4:
                            image.setImageResource(R.drawable.ic_scenario_img_4);
                            setImageViewColorFilter(image, R.color.scenario_color_icon_4);
                            break;
                        case 5:
                            image.setImageResource(R.drawable.ic_scenario_img_5);
                            setImageViewColorFilter(image, R.color.scenario_color_icon_5);
                            break;
                        case 6:
                            image.setImageResource(R.drawable.ic_scenario_img_6);
                            setImageViewColorFilter(image, R.color.scenario_color_icon_6);
                            break;
                        case 7:
                            image.setImageResource(R.drawable.ic_scenario_img_7);
                            setImageViewColorFilter(image, R.color.scenario_color_icon_7);
                            break;
                        case 8:
                            image.setImageResource(R.drawable.ic_scenario_img_8);
                            setImageViewColorFilter(image, R.color.scenario_color_icon_8);
                            break;
                        case 9:
                            image.setImageResource(R.drawable.ic_scenario_img_9);
                            setImageViewColorFilter(image, R.color.scenario_color_icon_9);
                            break;
                    }
                } else {
                    image.setImageResource(R.drawable.ic_scene_log);
                }
                break;
            case MANUALLY:
                break;
            // Bind logs reuse the sixth scenario color as their tint.
            case BIND:
                image.setImageResource(R.drawable.ic_bind_log);
                setImageViewColorFilter(image, R.color.scenario_color_icon_6);
                break;
            // Any other LogType clears the image and leaves the tint as it was.
            default:
                image.setImageResource(0);
                break;
        }
    }

    /**
     * Icon mapping for OldLogObj and LogV1 rows, keyed only by log type and device type. It never
     * sets a color filter. It has no case for the WIFI_ types, PRIVIFEN_TITAN_THERMOSTAT or
     * MULTI_SENSOR, which fall through to the empty image, and it leaves the image untouched for
     * GATEWAY and MANUALLY. A null type throws NullPointerException at the switch.
     */
    private void setImageIv(LogType type, DeviceType deviceType, ImageView image) {
        switch (type) {
            case DEVICE:
                if (deviceType != null) {
                    switch (deviceType) {
                        case LAMP_X1_2WAY:
                        case DPST:
                        case TPST:
                        case QPST:
                        case SINGLE_POLE_SWITCh:
                            image.setImageResource(R.drawable.ic_lamp_log);
                            break;
                        case DOOR:
                            image.setImageResource(R.drawable.ic_door_log);
                            break;
                        case SIREN:
                            image.setImageResource(R.drawable.ic_siern_log);
                            break;
                        case PLUG:
                            image.setImageResource(R.drawable.ic_plug_log);
                            break;
                        case MOTION:
                            image.setImageResource(R.drawable.ic_motion_log);
                            break;
                        case FAN_IR_REMOTE:
                            image.setImageResource(R.drawable.ic_fan_log);
                            break;
                        case SEDNA_TERMO:
                            image.setImageResource(R.drawable.ic_termostat_log);
                            break;
                        case SPLIT_IR_REMOTE:
                            image.setImageResource(R.drawable.ic_split_log);
                            break;
                        case PROJECTOR_IR_REMOTE:
                            image.setImageResource(R.drawable.ic_projector_log);
                            break;
                        case SOUND_BAR_IR_REMOTE:
                            image.setImageResource(R.drawable.ic_soundbar_log);
                            break;
                        case TV_IR_REMOTE:
                            image.setImageResource(R.drawable.ic_tv_log);
                            break;
                        case IR_REMOTE:
                            image.setImageResource(R.drawable.ic_remote_log);
                            break;
                        case RECEIVER_IR_REMOTE:
                            image.setImageResource(R.drawable.ic_receiver_log);
                            break;
                        case HOME_THEATRE_REMOTE:
                            image.setImageResource(R.drawable.ic_home_theatre_log);
                            break;
                        case SCENARIO_SWITCH:
                            image.setImageResource(R.drawable.ic_scenario_switch_log);
                            break;
                        case RELAY:
                            image.setImageResource(R.drawable.ic_relay_log);
                            break;
                        case AUDIO_SYSTEM:
                            image.setImageResource(R.drawable.ic_log_audio_controller);
                            break;
                        case PRIVIFEN_EVAPORATE_COOLER:
                            image.setImageResource(R.drawable.ic_cooler_log);
                            break;
                        case CURTAIN:
                            image.setImageResource(R.drawable.ic_curtain_closed);
                            break;
                        default:
                            image.setImageResource(0);
                            break;
                    }
                } else {
                    image.setImageResource(R.drawable.ic_devices);
                }
                break;
            case BIND:
                image.setImageResource(R.drawable.ic_bind_log);
                break;
            case GATEWAY:
                break;
            // Users and scenarios get one fixed icon each here, because this method receives no
            // icon number.
            case USER:
                image.setImageResource(R.drawable.ic_user_log);
                break;
            case SCENARIO:
                image.setImageResource(R.drawable.ic_scene_log);
                break;
            case MANUALLY:
                break;
            default:
                image.setImageResource(0);
                break;
        }
    }

    /**
     * Expects a timestamp in yyyy-MM-dd HH:mm:ss form, 19 characters long, with the time as its
     * last eight characters; a null date writes nothing.
     */
    private void setDateTv(String date, FontTextView Tv) {
        // Only the Persian branch uses the formatter, to turn the string into a Date for
        // Utilities.getShamsidate; both branches cut the shown time from the raw string, not from
        // the parsed Date.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LanguageManager.getInstance().getCurrentLanguageLocale());
        if (date != null) {
            LanguageManager.LANGUAGE language = LanguageManager.getInstance().getCurrentLanguage();
            // Only PERSIAN, ENGLISH and ARABIC_IQ set text; any other language leaves the view
            // unchanged.
            switch (language) {
                case PERSIAN:
                    String newDate = "";
                    try {
                        newDate = Utilities.getShamsidate(formatter.parse(date));
                    } catch (ParseException e) {
                        // If parsing fails, the error is only printed and newDate stays empty, so
                        // the row shows just the two spaces and the time.
                        e.printStackTrace();
                    }
                    if (showSecondInTime) {
                        // The time is cut from the end of the string: for a time of 08:30:45,
                        // substring(length - 8) gives 08:30:45, and substring(length - 8, length -
                        // 3) gives 08:30.
                        newDate = newDate.concat("  " + date.substring(date.length() - 8));
                    } else {
                        newDate = newDate.concat("  " + date.substring(date.length() - 8, date.length() - 3));
                    }
                    // Only the Persian text passes through Utilities.fixDigitsBasedOnLanguage;
                    // English and ARABIC_IQ show the digits as received.
                    Tv.setText(Utilities.fixDigitsBasedOnLanguage(newDate, LanguageManager.LANGUAGE.PERSIAN));
                    break;

                case ENGLISH:
                case ARABIC_IQ:
                    if (showSecondInTime) {
                        Tv.setText(date);
                    } else {
                        // Without seconds, the 19-character string is cut to its first 16
                        // characters, which drops the trailing :ss.
                        Tv.setText(date.substring(0, date.length() - 3));
                    }
                    break;

            }
        }
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class LogHolder extends RecyclerView.ViewHolder {
        ImageView img;
        FontTextView date;
        FontTextView event;

        /**
         * Looks up the three views once per holder, so binding does not search the row's view tree
         * each time.
         */
        public LogHolder(View v) {
            super(v);
            img = (ImageView) v.findViewById(R.id.report_image);
            date = (FontTextView) v.findViewById(R.id.date);
            event = (FontTextView) v.findViewById(R.id.event);
        }

        public Context getContext() {
            return itemView.getContext();
        }
    }

    /**
     * Holder for adapter_new_reports, shared by LogV1 and LogV2 rows; to LogHolder's views it adds
     * the object text, the subject row and the redacted notice.
     */
    public static class NewLogHolder extends RecyclerView.ViewHolder {
        ImageView img;
        FontTextView date;
        FontTextView event;

        FontTextView object;
        FontTextView subject;
        /**
         * onBindViewHolder shows or hides this whole layout, and setSubjectFields fills the
         * subject text and subjectIcon inside it.
         */
        LinearLayoutCompat subjectLayout;
        ImageView subjectIcon;

        /**
         * Shown only for redacted LogV1 and LogV2 entries.
         */
        LinearLayoutCompat moreInfoMsg;

        public NewLogHolder(View v) {
            super(v);
            img = (ImageView) v.findViewById(R.id.report_image);
            date = (FontTextView) v.findViewById(R.id.date);
            event = (FontTextView) v.findViewById(R.id.event);

            object = (FontTextView) v.findViewById(R.id.object);
            subject = (FontTextView) v.findViewById(R.id.subject);

            subjectLayout = (LinearLayoutCompat) v.findViewById(R.id.subjectLayout);
            subjectIcon = (ImageView) v.findViewById(R.id.subjectIcon);

            moreInfoMsg = (LinearLayoutCompat) v.findViewById(R.id.moreInfoMsg);
        }

        public Context getContext() {
            return itemView.getContext();
        }
    }

    /**
     * Empties the static list shared by all instances without notifying the RecyclerView, so the
     * caller must notify it afterwards.
     */
    public void clear() {
        dataList.clear();
    }

    /**
     * Appends each new item the list does not already contain, as judged by contains and so by the
     * items' equals, keeping the given order. For example, with [A, B] held and [B, C, C] given,
     * the list becomes [A, B, C], since each addition is checked against the growing list. It does
     * not notify the RecyclerView, and an empty newItems changes nothing.
     */
    public void addNewItems(List<BasicLog> newItems) {
        for (BasicLog item : newItems) {
            if (!dataList.contains(item)) {
                dataList.add(dataList.size(), item);
            }
        }
    }

    /**
     * Installs the caller's own list as the static backing list for every instance, so any later
     * change the caller makes to that list is what the adapter shows, then redraws all rows.
     */
    public void setDataList(List<BasicLog> dataList) {
        // The parameter shadows the field, so the static field has to be named through the class.
        ReportsAdapter.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {

    }
}
