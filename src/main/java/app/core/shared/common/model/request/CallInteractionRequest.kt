package app.core.shared.common.model.request

import app.core.shared.common.model.interaction.CallInteraction
import com.google.gson.annotations.SerializedName

/** Body of one interaction upload. */
data class CallInteractionRequest(@SerializedName("Interaction") val interaction: CallInteraction)

/** Body of a batch upload of pending interactions. */
data class InteractionSyncRequest(@SerializedName("Interactions") val interactions: List<CallInteraction>)
