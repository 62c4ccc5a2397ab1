package response

import com.google.gson.annotations.SerializedName
import model.Nudge

/** The score card as the score improvement screen reads it: profile completeness and the nudges that raise it. */
class JcrData(
    @SerializedName("ScoreBreakdown") val scoreDetails: ScoreDetails? = null,
    @SerializedName("Nudges") val nudges: List<Nudge> = emptyList()
) {
    class ScoreDetails(@SerializedName("Completeness") val completeness: Completeness? = null)

    class Completeness(@SerializedName("Value") val percent: Float = 0f)
}
