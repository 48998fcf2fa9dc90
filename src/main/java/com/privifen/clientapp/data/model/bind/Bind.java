/*
 * Models one automation rule that Gson maps to and from JSON under the snake_case keys in the
 * annotations. A rule holds a name, an enabled flag, a delay, a seven-slot weekday mask, an
 * optional time window, a list of trigger conditions, a list of actions, and cycle membership.
 * Callers edit conditions and actions through addCondition and addAction, which replace an
 * existing entry with the same key instead of appending a duplicate. Several getters turn null
 * fields into defaults, and some also store that default, so reading can change the object. The
 * support checks and deviceIsRelated both scan the two lists.
 */
package com.privifen.clientapp.data.model.bind;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.type.BindActionType;
import com.privifen.clientapp.data.model.type.BindConditionType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Serializable, so a whole rule, lists included, can be passed as one object; Java serialization
 * also needs every element type in those lists to be serializable.
 */
public class Bind
        implements Serializable
{
    /**
     * Has no SerializedName annotation, so Gson maps it under its field name; equals compares it
     * first.
     */
    private Long id;

    @SerializedName("name")
    private String name;

    /**
     * Boxed and may be null after deserialization; equals dereferences it, so a null here makes
     * equals throw.
     */
    @SerializedName("enable")
    private Boolean enable;

    /**
     * Treated as seconds by getDelayTimeText, which splits it into minutes and seconds; getDelay
     * reports null as -1.
     */
    @SerializedName("delay")
    private Integer delay;

    /**
     * Seven flags indexed 0 to 6; the index-based accessors ignore indices outside that range
     * instead of throwing.
     */
    @SerializedName("day_of_week")
    private List<Boolean> weekdayCondition;

    /**
     * isDurationEnabled reads null as false and writes that false back into the field.
     */
    @SerializedName("duration_enabled")
    private Boolean durationEnabled;

    /**
     * Kept as raw strings; nothing in this class parses or checks their format.
     */
    @SerializedName("duration_from_time")
    private String durationFromTime;

    @SerializedName("duration_end_time")
    private String durationEndTime;

    /**
     * May be null after setConditions(null); getConditions replaces null with an empty list.
     */
    @SerializedName("conditions")
    private List<Condition> conditions;

    /**
     * May be null after setActions(null); getActions replaces null with an empty list.
     */
    @SerializedName("actions")
    private List<Action> actions;

    @SerializedName("participates_in_cycle")
    private Boolean participatesInCycle;

    /**
     * Stored and returned as is; unlike getConditions, the getter does not replace null.
     */
    @SerializedName("binds_in_cycle")
    private List<Long> bindsInCycle;


    /**
     * Has no SerializedName annotation; null is read as false by isActivateRequestInProgress.
     */
    private Boolean activateRequestInProgress;

    /**
     * Starts with all seven weekdays on, no conditions or actions, and no cycle membership; id,
     * name, enable, delay and the duration fields stay null.
     */
    public Bind()
    {
        super();

        weekdayCondition = new ArrayList<>(Arrays.asList(true, true, true, true, true, true, true));

        conditions = new ArrayList<>();

        actions = new ArrayList<>();

        participatesInCycle = false;

        bindsInCycle = new ArrayList<>();
    }

    /**
     * Copies another rule and gives this one its own lists: the weekday flags go into a new list,
     * and each condition and action is replaced by the result of its clone(). The source's
     * weekday, condition and action lists must be non-null, or this throws NullPointerException.
     */
    public Bind(Bind scenario)
    {
        conditions = new ArrayList<>();

        participatesInCycle = false;

        bindsInCycle = new ArrayList<>();

        this.id = scenario.id;

        this.name = scenario.name;

        this.enable = scenario.enable;

        this.delay = scenario.delay;

        this.weekdayCondition = new ArrayList<>(scenario.weekdayCondition);

        this.durationEnabled = scenario.durationEnabled;

        this.durationFromTime = scenario.durationFromTime;

        this.durationEndTime = scenario.durationEndTime;

        this.conditions = new ArrayList<>();

        this.participatesInCycle = scenario.participatesInCycle;

        // If an element's clone throws CloneNotSupportedException, the stack trace is printed and
        // that element is left out, so the copy can hold fewer conditions than the source.
        for (int i = 0; i < scenario.conditions.size(); i++)
        {
            try
            {
                this.conditions.add((Condition) scenario.conditions.get(i).clone());
            }
            catch (CloneNotSupportedException e)
            {
                e.printStackTrace();
            }
        }

        this.actions = new ArrayList<>();

        // Same rule as for conditions: an action whose clone fails is skipped rather than aborting
        // the copy.
        for (int i = 0; i < scenario.actions.size(); i++)
        {
            try
            {
                this.actions.add((Action) scenario.actions.get(i).clone());
            }
            catch (CloneNotSupportedException e)
            {
                e.printStackTrace();
            }
        }

        this.activateRequestInProgress = scenario.activateRequestInProgress;
    }

    /**
     * Returns false as soon as a condition has the UNKNOWN type value, or has the DEVICE type
     * while its device type reports it is not supported by the client app. An empty list gives
     * true.
     */
    public boolean isConditionSupported()
    {
        for (Condition condition : conditions)
        {
            // && binds tighter than ||, so getDeviceType is only called for DEVICE conditions.
            if (condition.getConditionType() == BindConditionType.UNKNOWN.getValue()
                    || condition.getConditionType() == BindConditionType.DEVICE.getValue() && !condition.getDeviceType().isSupportedByClientApp())
                return false;
        }

        return true;
    }

    /**
     * Works like isConditionSupported, but the raw action type goes through
     * BindActionType.fromValue and the result is compared with UNKNOWN. The condition check
     * compares raw values instead.
     */
    public boolean isActionSupported() {

        for (Action action : actions) {
            if(BindActionType.fromValue(action.getActionType()) == BindActionType.UNKNOWN ||
            action.getActionType() == BindActionType.DEVICE.getValue() && !action.getDeviceType().isSupportedByClientApp()) {
                return false;
            }
        }
        return true;
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Boolean getEnable()
    {
        return enable;
    }

    public void setEnable(Boolean enable)
    {
        this.enable = enable;
    }

    public Integer getDelay()
    {
        // -1 stands for a missing delay; getDelayTimeText relies on this getter never returning
        // null.
        if (delay == null)
            return -1;

        return delay;
    }

    public void setDelay(Integer delay)
    {
        this.delay = delay;
    }

    public Boolean isDurationEnabled()
    {
        // Storing false here means that after one call this field is non-null and equals no longer
        // throws on it.
        if (durationEnabled == null)
            durationEnabled = false;

        return durationEnabled;
    }

    public void setDurationEnabled(Boolean durationEnabled)
    {
        this.durationEnabled = durationEnabled;
    }

    public String getDurationFromTime()
    {
        return durationFromTime;
    }

    public void setDurationFromTime(String durationFromTime)
    {
        this.durationFromTime = durationFromTime;
    }

    public String getDurationEndTime()
    {
        return durationEndTime;
    }

    public void setDurationEndTime(String durationEndTime)
    {
        this.durationEndTime = durationEndTime;
    }

    public Boolean getWeekdayCondition(int index)
    {
        // Example: getWeekdayCondition(7) or getWeekdayCondition(-1) returns false without reading
        // the list.
        if (index <= 6 && index >= 0)
            return weekdayCondition.get(index);

        return false;
    }

    public List<Condition> getConditions()
    {
        // The list is stored before it is returned, so callers get the live list and changes to it
        // change this rule.
        if (conditions == null)
            conditions = new ArrayList<>();

        return conditions;
    }

    /**
     * Replace-or-append. A DEVICE condition replaces the first stored DEVICE condition with the
     * same device MAC, and a TIME condition replaces the first stored TIME condition with an equal
     * time. Any other type, or no match, is appended. Example: with [DEVICE for MAC A, TIME t1],
     * adding another DEVICE condition for MAC A keeps two entries, but adding TIME t2 makes three.
     */
    public void addCondition(Condition condition)
    {
        if (condition.getConditionType() == BindConditionType.DEVICE.getValue())
        {
            for (int i = 0; i < getConditions().size(); i++)
            {
                // equals is called on the stored entry's MAC, so a stored DEVICE condition with a
                // null MAC throws NullPointerException here.
                if (getConditions().get(i).getConditionType() == BindConditionType.DEVICE.getValue()
                        && getConditions().get(i).getDeviceMAC().equals(condition.getDeviceMAC()))
                {
                    getConditions().set(i, condition);

                    return;
                }
            }
        }
        else if (condition.getConditionType() == BindConditionType.TIME.getValue())
        {
            for (int i = 0; i < getConditions().size(); i++)
            {
                // Likewise, a stored TIME condition with a null time throws here.
                if (getConditions().get(i).getConditionType() == BindConditionType.TIME.getValue()
                        && getConditions().get(i).getTime().equals(condition.getTime()))
                {
                    getConditions().set(i, condition);

                    return;
                }
            }
        }

        getConditions().add(condition);
    }

    public void removeCondition(Condition condition)
    {
        // List.remove(Object) removes only the first element that Condition.equals matches, and
        // does nothing if none matches.
        getConditions().remove(condition);
    }

    public void setConditions(List<Condition> conditions)
    {
        this.conditions = conditions;
    }

    public List<Action> getActions()
    {
        if (actions == null)
            actions = new ArrayList<>();

        return actions;
    }

    public void setActions(List<Action> actions)
    {
        this.actions = actions;
    }

    /**
     * Uses the same replace-or-append rule as addCondition, with a key per type: DEVICE by device
     * MAC, CALL and SMS by phone number, EMAIL by address, and SCENARIO by scenario id. Any other
     * type, or no match, is appended.
     */
    public void addAction(Action action)
    {
        if (action.getActionType() == BindActionType.DEVICE.getValue())
        {
            for (int i = 0; i < getActions().size(); i++)
            {
                if ((getActions().get(i).getActionType() == BindActionType.DEVICE.getValue()
                        && getActions().get(i).getDeviceMAC().equals(action.getDeviceMAC())))
                {
                    getActions().set(i, action);

                    return;
                }
            }
        }
        else if (action.getActionType() == BindActionType.CALL.getValue())
        {
            for (int i = 0; i < getActions().size(); i++)
            {
                if (getActions().get(i).getActionType() == BindActionType.CALL.getValue()
                        && getActions().get(i).getPhoneNumber().equals(action.getPhoneNumber()))
                {
                    getActions().set(i, action);

                    return;
                }
            }
        }
        else if (action.getActionType() == BindActionType.NOTIFICATION.getValue())
        {
            for (int i = 0; i < getActions().size(); i++)
            {
                // Only the type is compared, so a new notification action replaces the first
                // stored one whatever its contents, and this method keeps at most one.
                if (getActions().get(i).getActionType() == BindActionType.NOTIFICATION.getValue())
                {
                    getActions().set(i, action);

                    return;
                }
            }
        }
        else if (action.getActionType() == BindActionType.EMAIL.getValue())
        {
            for (int i = 0; i < getActions().size(); i++)
            {
                if (getActions().get(i).getActionType() == BindActionType.EMAIL.getValue()
                        && getActions().get(i).getEmail().equals(action.getEmail()))
                {
                    getActions().set(i, action);

                    return;
                }
            }
        }
        else if (action.getActionType() == BindActionType.SMS.getValue())
        {
            for (int i = 0; i < getActions().size(); i++)
            {
                if (getActions().get(i).getActionType() == BindActionType.SMS.getValue()
                        && getActions().get(i).getPhoneNumber().equals(action.getPhoneNumber()))
                {
                    getActions().set(i, action);

                    return;
                }
            }
        }
        else if (action.getActionType() == BindActionType.SCENARIO.getValue())
        {
            for (int i = 0; i < getActions().size(); i++)
            {
                if (getActions().get(i).getActionType() == BindActionType.SCENARIO.getValue()
                        && getActions().get(i).getScenarioID().equals(action.getScenarioID()))
                {
                    getActions().set(i, action);

                    return;
                }
            }
        }

        getActions().add(action);
    }

    public void removeAction(Action action)
    {
        getActions().remove(action);
    }

    /**
     * Formats the delay as minutes:seconds, padding each part to two digits. Example: 125 gives
     * minutes 125 / 60 = 2 and seconds 125 - 120 = 5, so "02:05". 6000 gives "100:00", because
     * padding only adds digits and never truncates.
     */
    public String getDelayTimeText()
    {
        int minutes = 0;

        // Below 60 the whole delay is seconds and minutes stays 0, so 45 gives "00:45".
        if (getDelay() >= 60)
        {
            minutes = getDelay() / 60;
        }

        String secondsStr = "" + (getDelay() - minutes * 60);

        String minutesStr = "" + minutes;

        if (secondsStr.length() == 1)
        {
            secondsStr = "0" + secondsStr;
        }

        if (minutesStr.length() == 1)
        {
            minutesStr = "0" + minutesStr;
        }

        return minutesStr + ":" + secondsStr;
    }

    /**
     * Null, the value before any setter call, counts as no request in progress.
     */
    public boolean isActivateRequestInProgress()
    {
        if (activateRequestInProgress == null)
            return false;
        else
            return activateRequestInProgress;
    }

    public void setActivateRequestInProgress(boolean activateRequestInProgress)
    {
        this.activateRequestInProgress = activateRequestInProgress;
    }

    /**
     * True if any condition or action names a device MAC equal to the device's address; entries
     * without a MAC are skipped. It reads the fields directly rather than through the getters, so
     * both lists must be non-null.
     */
    public boolean deviceIsRelated(DeviceObj deviceObj)
    {
        for (Condition condition : conditions)
        {
            if (condition.getDeviceMAC() != null && condition.getDeviceMAC().equals(deviceObj.getAddress()))
                return true;
        }

        for (Action action : actions)
        {
            if (action.getDeviceMAC() != null && action.getDeviceMAC().equals(deviceObj.getAddress()))
                return true;
        }

        return false;
    }

    public Boolean getParticipatesInCycle()
    {
        return participatesInCycle;
    }

    public void setParticipatesInCycle(Boolean participatesInCycle)
    {
        this.participatesInCycle = participatesInCycle;
    }

    public List<Long> getBindsInCycle()
    {
        return bindsInCycle;
    }

    public void setBindsInCycle(List<Long> bindsInCycle)
    {
        this.bindsInCycle = bindsInCycle;
    }

    /**
     * An overload, not an override of Object.equals, so collections and hashCode do not use it. It
     * ignores conditions, actions, bindsInCycle and the request flag. The enable, delay and
     * durationEnabled fields on this object must be non-null, or it throws.
     */
    public boolean equals(Bind bind){
        if(!Objects.equals(this.id, bind.id)) return false;
        if(!Objects.equals(name, bind.name)) return false;
        if(!enable.equals(bind.enable)) return false;
        if(!delay.equals(bind.delay)) return false;
        if(!weekdayCondition.equals(bind.weekdayCondition)) return false;
        if(!durationEnabled.equals(bind.durationEnabled)) return false;
        if(!Objects.equals(durationFromTime, bind.durationFromTime)) return false;
        if(!Objects.equals(durationEndTime, bind.durationEndTime)) return false;
        // weekdayCondition and participatesInCycle on this object are dereferenced in the same
        // way, so they must be non-null too.
        if(!participatesInCycle.equals(bind.participatesInCycle)) return false;
        return true;
    }

    /**
     * Flips one day; indices outside 0 to 6 are ignored. Example: toggling index 3 on a new rule
     * turns that day off, and getEnableDaysCount drops from 7 to 6.
     */
    public void toggleWeekDayCondition(int index)
    {
        if (index <= 6 && index >= 0)
            weekdayCondition.set(index, !weekdayCondition.get(index));
    }

    /**
     * True when no day is enabled, including when the list is empty.
     */
    public boolean isAllDayNotWorks(){
        return !this.weekdayCondition.contains(true);
    }

    /**
     * True when no day is disabled; an empty list makes both this and isAllDayNotWorks true.
     */
    public boolean isAllDayWorks(){
        return !this.weekdayCondition.contains(false);
    }

    /**
     * Each flag is unboxed, so a null entry in the list throws NullPointerException.
     */
    public int getEnableDaysCount() {
        int enableDays = 0;
        for (Boolean day: this.weekdayCondition) {
            if (day){enableDays++;}
        }

        return enableDays;
    }
}
