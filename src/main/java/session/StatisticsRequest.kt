package session

/** Asks for the counts of the profile overview's services tab; [categoryId] names the statistic (37: services availed). */
class StatisticsRequest(val categoryId: Int, val userId: Long)
