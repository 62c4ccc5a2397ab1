package pcs

/**
 * The parts of the signed-in user's business profile that the profile-completion nudge finds missing; each flag is
 * true when its part is missing.
 */
class PcsData {
    var userId: Long = 0
    var nameMissing = false
    var addressMissing = false
    var cityMissing = false
    var emailMissing = false
    var phoneMissing = false
    var websiteMissing = false
    var employeeCountMissing = false
    var descriptionMissing = false
    var ratingMissing = false
    var reviewCountMissing = false
    var itemsMissing = false
    var completionMissing = false
    var photosMissing = false
    var docsMissing = false
    var videosMissing = false
    var userTypeMissing = false
    var photoMissing = false
    var videoMissing = false
}
