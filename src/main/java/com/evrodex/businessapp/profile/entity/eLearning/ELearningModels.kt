package com.evrodex.businessapp.profile.entity.eLearning

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A batch of a course, as the batch pickers list it. */
class BatchItem(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Name") val name: String? = null
)

class AddStudentRequest(
    @SerializedName("Name") val name: String,
    @SerializedName("Email") val email: String,
    @SerializedName("Mobile") val mobile: String,
    @SerializedName("BatchId") val batchId: Int,
    @SerializedName("CourseId") val courseId: String
)

class SendEmailRequest(
    @SerializedName("FileUrl") val fileUrl: String?,
    @SerializedName("CourseId") val courseId: Int,
    @SerializedName("Message") val message: String,
    @SerializedName("BatchId") val batchId: Int,
    @SerializedName("Subject") val subject: String
)

class ErrorItem(@SerializedName("Message") val message: String? = null)

/** The answer to adding a student or sending an e-mail: success, or the errors. */
class SendEmailResponse(
    @SerializedName("Success") val success: Boolean? = null,
    @SerializedName("Errors") val errors: List<ErrorItem?>? = null
) {
    override fun toString() = "SendEmailResponse(success=$success, errors=${errors?.map { it?.message }})"
}

/** A batch's attendance: its students and how many of them attended its sessions. */
class BatchAttendance(
    @SerializedName("BatchId") val batchId: Int? = null,
    @SerializedName("BatchName") val batchName: String? = null,
    @SerializedName("Students") val students: Int = 0,
    @SerializedName("Attended") val attended: Int = 0
)

class SessionItem(
    @SerializedName("SessionId") val sessionId: Int? = null,
    @SerializedName("BatchId") val batchId: Int? = null,
    @SerializedName("StartTime") val startTime: String? = null,
    @SerializedName("Attendees") val attendees: Int = 0
)

class AttendanceSummary(
    @SerializedName("Batches") val batches: List<BatchAttendance>? = null,
    @SerializedName("StudentsSignedUp") val studentsSignedUp: Int = 0,
    @SerializedName("TotalSales") val totalSales: Double = 0.0
)

class AttendanceDetails(
    @SerializedName("Batches") val batches: List<BatchAttendance?>? = null,
    @SerializedName("Sessions") val sessions: List<SessionItem?>? = null
)

class AttendanceReport(
    @SerializedName("Summary") val summary: AttendanceSummary? = null,
    @SerializedName("Details") val details: AttendanceDetails? = null
)

class Link(@SerializedName("Url") val url: String? = null)

/** A session's recording. */
class SessionVideo(@SerializedName("Video") val video: Link? = null)

class LiveSessionDetail(@SerializedName("LiveSession") val liveSession: Link? = null) {
    override fun toString() = "LiveSessionDetail(url=${liveSession?.url})"
}

class SessionResult(@SerializedName("MeetingLink") val meetingLink: Link? = null) {
    override fun toString() = "SessionResult(url=${meetingLink?.url})"
}

/** A batch being created or scheduled, handed between the batch screens. */
class BatchesListItem(
    val referenceId: String? = null,
    val batchId: String? = null,
    val noOfSessions: String? = null,
    val batchCode: String? = null,
    val batchName: String? = null,
    val batchStrength: String? = null,
    val status: String? = null,
    val startDate: String? = null,
    val courseId: String? = null,
    val createdDate: String? = null,
    val endDate: String? = null,
    val userId: String? = null,
    val modifiedDate: String? = null,
    val batchDays: String? = null,
    val months: String? = null,
    val noOfLessons: String? = null,
    val batchTime: String? = null,
    val duration: String? = null,
    val batchSize: String? = null,
    val lessons: String? = null,
    val batchPattern: String? = null,
    val time: String? = null,
    val experiment: String? = null
) : Serializable

/** A course a campaign sells, as the course list shows it (the store's CourseList table). */
class CourseList(
    @SerializedName("CourseId") val courseId: Long? = null,
    @SerializedName("CampaignId") val campaignId: Long? = null,
    @SerializedName("CourseTitle") val courseTitle: String? = null,
    @SerializedName("CourseStartDate") val courseStartDate: String? = null,
    @SerializedName("NumberofSessions") val numberofSessions: Int? = null,
    @SerializedName("CourseStatus") val courseStatus: String? = null
)

/** A lesson of a course, as the lesson screen creates or edits it and hands it back to its caller. */
class LessonListItem(
    val order: String? = null,
    val subjectId: String? = null,
    val videoUrl: String? = null,
    val instruction: String? = null,
    val file_url: String? = null,
    val name: String? = null,
    val thumbnail: String? = null
) : Serializable
