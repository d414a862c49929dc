/*
 * Message type with four int edge fields and a shared default instance; its a method answers
 * numbered requests by returning a fresh instance, the default instance, or a lazily created
 * parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Insets extends fcg implements MessageLiteOrBuilder
{
	/**
	 * Created at most once, on first request; volatile so the double-checked lock in case 6
	 * publishes it fully to other threads.
	 */
	private static volatile Parser parser;

	public static final Insets defaultInstance;
	public int left;
	public int top;
	public int right;
	public int bottom;

	static
	{
		defaultInstance = new Insets();
		fcg.y(Insets.class, defaultInstance);
	}

	private Insets() {}

	@Override
	protected final Object a(int method, Object arg)
	{
		switch (method - 1)
		{
			case 0:
				return (byte) 1;
			case 2:
				Object[] objects = new Object[]{"", "", "", ""};
				return v(defaultInstance, "", objects);
			case 3:
				return new Insets();
			case 4:
				return new fcb(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
			{
				Parser result = parser;

				if (result == null)
				{
					synchronized (Insets.class)
					{
						result = parser;

						if (result == null)
						{
							result = new fcc(defaultInstance);
							parser = result;
						}
					}
				}

				return result;
			}
			default:
				return null;
		}
	}
}
