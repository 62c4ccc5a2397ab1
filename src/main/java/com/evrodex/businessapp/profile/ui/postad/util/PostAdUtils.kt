package com.evrodex.businessapp.profile.ui.postad.util

import com.evrodex.businessapp.profile.entity.postAdPost.UserNeedAttributesItem
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import session.UserSession
import kotlin.random.Random

/**
 * The texts of a posted ad made from its answers: its title, its address on the web and its description, from
 * formats whose "{Name}" parts are the answer of the field of that name (or the ad's need, city, locality,
 * sub-category and business).
 */
object PostAdUtils {

    /** The answers last given for each category, so that a new ad of it starts from them. */
    private val savedAnswers = HashMap<Int, List<UserNeedAttributesItem?>>()

    fun getTitleFormats(categoryId: Int): HashMap<String?, ArrayList<String>?> = hashMapOf(
        "title" to arrayListOf("{NeedName} in {Locality}, {CityName}"),
        "titleurl" to arrayListOf("{NeedName} {Locality} {CityName}"),
        "description" to arrayListOf("{BusinessName} offers {NeedName} in {Locality}, {CityName}.<br>{Answers}")
    )

    fun saveAttributes(categoryId: Int, answers: List<UserNeedAttributesItem?>) {
        savedAnswers[categoryId] = ArrayList(answers)
    }

    fun getSavedAttributes(categoryId: Int): List<UserNeedAttributesItem?> = savedAnswers[categoryId].orEmpty()

    /** The ad's area as an answer, when one is given. */
    fun getAreaAttribute(viewModel: AddressViewModel): UserNeedAttributesItem? =
        if (viewModel.area > 0) UserNeedAttributesItem(attributeName = "Area", value = viewModel.area.toString()) else null

    /** The project's unit types with the one picked, each once. */
    fun mergeValues(values: String, value: String?): String =
        (values.split(",") + listOfNotNull(value)).map { it.trim() }.filter { it.isNotEmpty() }.distinct().joinToString(",")

    fun fillTemplate(format: String, answers: List<UserNeedAttributesItem?>, viewModel: AddressViewModel): String {
        var text = format
            .replace("{NeedName}", viewModel.needName)
            .replace("{CityName}", viewModel.cityName)
            .replace("{Locality}", viewModel.location?.localityName.orEmpty())
            .replace("{SubCategoryName}", viewModel.subCategoryName)
            .replace("{BusinessName}", UserSession.businessName)
            .replace("{Answers}", answers.filterNotNull().filter { !it.value.isNullOrBlank() }
                .joinToString("<br>") { "${it.attributeLabel ?: it.attributeName}: ${it.value}" })
        for (answer in answers.filterNotNull()) {
            val name = answer.attributeName ?: continue
            text = text.replace("{$name}", answer.value.orEmpty())
        }
        return text.replace(Regex("\\{[^}]*\\}"), "").replace(Regex(" *, *,"), ",").trim(' ', ',')
    }

    fun toUrlSlug(text: String): String = text.lowercase().replace(Regex("[^a-z0-9+]+"), "-").trim('-')

    /** The web path of the ad's sub-category (its id when it has no name). */
    fun getCategoryUrl(answers: List<UserNeedAttributesItem?>, viewModel: AddressViewModel, categoryId: String): String =
        toUrlSlug(viewModel.subCategoryName.ifBlank { categoryId })

    internal fun pick(from: Int, to: Int) = if (to <= from) from else Random.nextInt(from, to + 1)
}

/** The description of the ad made from one of the description formats. */
object DescriptionFormatter {

    /** One of the formats, at random. */
    fun pickIndex(from: Int, to: Int): Int = PostAdUtils.pick(from, to)

    fun format(format: String, answers: ArrayList<UserNeedAttributesItem?>, viewModel: AddressViewModel): String =
        PostAdUtils.fillTemplate(format, answers, viewModel)
}

object PostAdTextUtils {
    /** The owner's own description, as it is posted. */
    fun formatDescription(text: String): String = text.trim()
}
