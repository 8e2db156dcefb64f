package com.telvizo.ecmapi;

/**
 * Mutable holder for a boolean value used as a parameter type in ECM methods.
 */
public class BooleanParameter
{
	/**
	 * The holder is mutable so that a called method can hand a result back through the argument.
	 */
	private boolean m_value = false;

	/**
	 * Constructor
	 */
	public BooleanParameter()
	{
	}

	/**
	 * Constructor
	 */
	public BooleanParameter(boolean value)
	{
		setValue(value);
	}

	/**
	 * Setter
	 */
	public void setValue(boolean value)
	{
		m_value = value;
	}

	/**
	 * Getter
	 */
	public boolean getValue()
	{
		return m_value;
	}
}
