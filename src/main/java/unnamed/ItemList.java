/*
 * Message type holding a repeated items field, with a shared default instance and the same
 * numbered-request a method as Insets, which returns new instances, the default instance, or a
 * lazily built parser.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemList extends fcg implements MessageLiteOrBuilder
{
	private static volatile Parser parser;

	public static final ItemList defaultInstance;
	/**
	 * Starts as the empty list from the constructor, so it is not null on a new instance.
	 */
	public Internal.ProtobufList items;

	static
	{
		defaultInstance = new ItemList();
		fcg.y(ItemList.class, defaultInstance);
	}

	private ItemList()
	{
		this.items = emptyProtobufList();
	}

	@Override
	protected final Object a(int method, Object arg)
	{
		switch (method - 1)
		{
			case 0:
				return (byte) 1;

			case 2:
				Object[] objects = new Object[]{"", TileStyle.class};
				return v(defaultInstance, "", objects);
			case 3:
				return new ItemList();
			case 4:
				return new fcb(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
			{
				// Double-checked locking: the volatile field is read once without the lock and
				// again inside it, so only one parser is ever stored.
				Parser result = parser;

				if (result == null)
				{
					synchronized (ItemList.class)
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
