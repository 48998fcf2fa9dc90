/*
 * Serializable configuration read from a JSONObject: temperature range, swing support and whether
 * a temperature is present, each set only when its key exists.
 */
package com.privifen.clientapp.data.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SplitConfigObj implements Serializable{

	Boolean has_temp;

	Integer min_temp;

	Integer max_temp;

	Boolean v_swing;

	Boolean h_swing;

	/**
	 * Keys absent from obj leave their fields null, and the matching primitive getters then throw
	 * NullPointerException when they unbox. A present key whose value cannot be read as an int or
	 * boolean raises JSONException. For example, an object holding only max_temp 30 gives
	 * getMax_temp 30, while getMin_temp throws.
	 */
	public SplitConfigObj(JSONObject obj) throws JSONException {
		if (obj.has("max_temp"))
			setMax_temp(obj.getInt("max_temp"));
		if (obj.has("min_temp"))
			setMin_temp(obj.getInt("min_temp"));

		if (obj.has("v_swing"))
			setV_swing(obj.getBoolean("v_swing"));

		if (obj.has("h_swing"))
			setH_swing(obj.getBoolean("h_swing"));

		if (obj.has("has_temp"))
			setHas_temp(obj.getBoolean("has_temp"));
	}

	public boolean isHas_temp() {
		return has_temp;
	}

	public void setHas_temp(boolean has_temp) {
		this.has_temp = has_temp;
	}

	public int getMin_temp() {
		return min_temp;
	}

	public void setMin_temp(int min_temp) {
		this.min_temp = min_temp;
	}

	public int getMax_temp() {
		return max_temp;
	}

	public void setMax_temp(int max_temp) {
		this.max_temp = max_temp;
	}

	public boolean isV_swing() {
		return v_swing;
	}

	public void setV_swing(boolean v_swing) {
		this.v_swing = v_swing;
	}

	public boolean isH_swing() {
		return h_swing;
	}

	public void setH_swing(boolean h_swing) {
		this.h_swing = h_swing;
	}
}
