/*
 * Mutable holder for one string key and value, both replaced together by set.
 */
package com.didi.hummer.params;

import android.text.TextUtils;

public class KeyValuePair {
	private String key;
	private String value;
	public void set(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	/**
	 * True when either the key or the value is null or empty.
	 */
	public boolean isIncomplete() {
		return TextUtils.isEmpty(this.key) || TextUtils.isEmpty(this.value);
	}
}
