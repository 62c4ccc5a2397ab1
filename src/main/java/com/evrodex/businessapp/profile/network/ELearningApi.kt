package com.evrodex.businessapp.profile.network

import androidx.lifecycle.LiveData
import com.evrodex.businessapp.profile.entity.eLearning.AddStudentRequest
import com.evrodex.businessapp.profile.entity.eLearning.AttendanceReport
import com.evrodex.businessapp.profile.entity.eLearning.BatchItem
import com.evrodex.businessapp.profile.entity.eLearning.CourseList
import com.evrodex.businessapp.profile.entity.eLearning.LiveSessionDetail
import com.evrodex.businessapp.profile.entity.eLearning.SendEmailRequest
import com.evrodex.businessapp.profile.entity.eLearning.SendEmailResponse
import com.evrodex.businessapp.profile.entity.eLearning.SessionResult
import com.evrodex.businessapp.profile.entity.eLearning.SessionVideo
import resource.Resource2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** A business's courses: batches, students, attendance, sessions and e-mails. Paths of the stand-in backend (stubs/backend/PostAdBackend). */
interface ELearningApi {

    @GET("/api/elearning/campaigns/{CampaignId}/courses")
    fun getCourses(@Path("CampaignId") campaignId: Long): LiveData<Resource2<List<CourseList>>>

    @GET("/api/elearning/courses/{CourseId}/batches")
    fun getBatches(@Path("CourseId") courseId: Int): LiveData<Resource2<List<BatchItem>>>

    @POST("/api/elearning/students")
    fun addStudent(@Body request: AddStudentRequest): LiveData<Resource2<SendEmailResponse>>

    @GET("/api/elearning/courses/{CourseId}/attendance")
    fun getAttendanceReport(@Path("CourseId") courseId: Int): LiveData<Resource2<AttendanceReport>>

    @GET("/api/elearning/sessions/{SessionId}/video")
    fun getSessionVideo(@Path("SessionId") sessionId: Int): LiveData<Resource2<SessionVideo>>

    @GET("/api/elearning/courses/{CourseId}/batches/{BatchId}/live")
    fun getLiveSession(
        @Path("CourseId") courseId: Int,
        @Path("BatchId") batchId: Int,
        @Query("startTime") startTime: String
    ): LiveData<Resource2<LiveSessionDetail>>

    @GET("/api/elearning/courses/{CourseId}/practice")
    fun getPractiseSession(
        @Path("CourseId") courseId: Int,
        @Query("email1") email1: String,
        @Query("email2") email2: String
    ): LiveData<Resource2<SessionResult>>

    @POST("/api/elearning/emails")
    fun sendEmail(@Body request: SendEmailRequest): LiveData<Resource2<SendEmailResponse>>
}
