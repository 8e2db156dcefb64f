/*
 * Maps the two activity log kinds to the integer codes 1 and 2 and back again, using a lookup
 * table filled once when the enum loads.
 */
package com.telvizo.ecmapi;

import java.util.TreeMap;

/**
 * Log type.
 * The values indicate the type of log to return.
 */
public enum enumActivityLogType{
	AuditTrail(1), SystemLog(2);
	private final int m_value;
	private enumActivityLogType(int value) {
		m_value = value;
	}
	public int value() {
		return m_value;
	}
	// lookup
	private static TreeMap<Integer, enumActivityLogType> _map = new TreeMap<Integer, enumActivityLogType>();
	static {
		for (enumActivityLogType num : enumActivityLogType.values()) {
			_map.put(new Integer(num.value()), num);
		}
	}
	/**
	 * Returns null for a code that has no constant; for example, lookup(2) gives SystemLog and
	 * lookup(3) gives null.
	 */
	public static enumActivityLogType lookup(int value) {
		return _map.get(new Integer(value));
	}
}
