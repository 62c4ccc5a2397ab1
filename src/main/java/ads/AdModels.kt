package ads

/** One ad the business runs. */
class AdItem(val adId: Long = 0, val categoryId: Long = 0, val title: String? = null)

/** Which of the business's ads to list: a category (0 for all), changes since a sync time, and a page. */
class AdParams(val categoryId: Long, val lastSyncTime: Long, val startTime: Long, val pageNumber: Int)
