package app.analytics

/**
 * Custom Dimensions used in analytics
 */
enum class CustomDimension(
    /**
     * index of this custom dimension
     */
    val index: Int,
    /**
     * name of the dimension to be used as part of custom event params
     */
    val dimensionName: String
) {
    /**
     * Logged In user ID
     */
    USER_ID(1, "user_pid"),

    /**
     * User city
     */
    USER_CITY(2, "city"),

    /**
     * DeviceId
     */
    DEVICE_ID(3, "device_id"),

    /**
     * AppVersion
     */
    APP_VERSION(4, "app_version"),

    /**
     * page type
     */
    PAGE_TYPE(5, "page_type"),

    /**
     * subcategory id of business
     */
    BIZ_SUB_CAT_IDS(6, "biz_subcat_ids"),

    /**
     * ypcid of business
     */
    YPCID(7, "ypcid"),

    /**
     * customer id if business is customer
     */
    CUSTOMER_ID(8, "customer_id"),

    /**
     * business mode
     */
    BUSINESS_MODE(9, "biz_mode"),

    /**
     * network type
     */
    NETWORK_TYPE(10, "network_type"),

    /**
     * need definition ids
     */
    BIZ_NEED_DEF_IDS(12, "biz_need_def_ids"),

    /**
     * event id
     */
    EVENT_ID(13, "eventId"),

    /**
     * default
     */
    UNKNOWN(-1, "unknown"),

    /**
     * Indices are not positional: 11 is unused and UNKNOWN (-1) is declared before 14 and 15, so
     * no constant's ordinal equals its index. Look constants up by index or dimensionName, not by
     * position.
     */
    APP_LOCALE(14, "app_locale"),

    SP_ROLE(15, "sp_role");
}
