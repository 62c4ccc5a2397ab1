package store

/** The key under which AppDatabase_Impl lists the nudge tables' type converters; there are none. */
class NudgeConverters
