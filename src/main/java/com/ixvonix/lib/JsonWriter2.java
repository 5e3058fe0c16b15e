/*
 * Declares an abstract streaming JSON writer that subclasses implement. Each property is written
 * as a name call followed by one value call, and the final name* helpers pair the two up. It
 * closes and flushes like a stream, and fail lets callers abort with a NumberParseException.
 */
package com.ixvonix.lib;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public abstract class JsonWriter2 implements Closeable, Flushable
{
	public abstract void beginArray();
	public abstract void endArray();
	public abstract void beginObject();
	public abstract void endObject();
	public abstract void name(String name);
	public final void nameValue(String name, String value) { name(name); value(value); }
	public final void nameBoolean(String name, boolean value) { name(name); value(value); }
	/**
	 * Unlike nameValue and nameBoolean, nameInt and nameLong take the value before the name.
	 */
	public final void nameInt(int value, String  name) { name(name); valueInt(value); }
	public final void nameLong(long time, String  name) { name(name); valueLong(time); }
	@Override
	public abstract void close() throws IOException;

	
	public abstract void nullValue();
	public abstract void value(String stringValue);
	public abstract void value(boolean boolValue);
	public abstract void valueDouble(double dVal);
	public abstract void valueFloat(float fValue);
	public abstract void valueInt(int iVal);
	public abstract void valueLong(long lVal);
	
	/**
	 * Never returns normally: the NumberParseException is thrown, caught, and rethrown through
	 * sneakyThrow, so callers need not declare it.
	 */
	public static void fail(String message)
	{
		try {
			throw new NumberParseException(message, null, null);
		} catch (Throwable thrown) {
			// The exception is thrown inside sneakyThrow; its RuntimeException return type only
			// lets this line be written as a throw statement.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
