package app.business.profile.core.data.model

/** An award or certificate of the business: its photo (imagePath) and name, with a negative id until the server knows it. */
data class CertificateModel(
    val id: Long = 0,
    val modelId: Long = 0,
    val userId: Long = 0,
    val imagePath: String? = null,
    val certificateName: String? = null,
    val isImageAttached: Boolean = false
)
