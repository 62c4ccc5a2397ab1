package app.profile.data.db.dao;

import androidx.room.RoomDatabase;

/** The ProfileDao that ProfileDataBase_Impl builds, over the tables that ProfileDataBase_Impl creates. */
public final class ProfileDaoImpl implements ProfileDao {
    private final RoomDatabase database;

    public ProfileDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
