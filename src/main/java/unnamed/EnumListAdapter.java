package unnamed;

import com.google.protobuf.Internal;
import java.util.List;

/** com.google.protobuf.Internal.ListAdapter under the callers' name: enum numbers seen as values. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class EnumListAdapter extends Internal.ListAdapter {

    public EnumListAdapter(List numbers, Internal.ListAdapter.Converter converter) {
        super(numbers, converter);
    }
}
