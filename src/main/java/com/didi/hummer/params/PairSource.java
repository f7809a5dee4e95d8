/*
 * Contract for supplying a key set and a single KeyValuePair.
 */
package com.didi.hummer.params;

import java.util.Set;

public interface PairSource {

	Set getKeys();

	KeyValuePair getPair();
}
