package store

object NudgeConverterList {
    @JvmStatic
    fun create(): List<Class<*>> = emptyList()
}
