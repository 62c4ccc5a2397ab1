package ads

/** One ad the business runs; [needDefType]: the kind of need definition it was posted under (4 for a course). */
class AdItem(val adId: Long = 0, val categoryId: Long = 0, val title: String? = null, val needDefType: Long = 0)

/** Which of the business's ads to list: a category (0 for all), changes since a sync time, and a page. */
class AdParams(val categoryId: Long, val lastSyncTime: Long, val startTime: Long, val pageNumber: Int)
