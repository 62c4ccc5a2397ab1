package app.profile.data.db.dao

/** The profile database's DAO (ProfileDataBase_Impl builds [ProfileDaoImpl]); it holds the members its callers use. */
interface ProfileDao
