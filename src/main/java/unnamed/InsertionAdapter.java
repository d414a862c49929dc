package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/** Room's EntityInsertionAdapter for the DAOs' untyped entities. */
public abstract class InsertionAdapter extends EntityInsertionAdapter<Object> {

  public InsertionAdapter(RoomDatabase database) {
    super(database);
  }
}
