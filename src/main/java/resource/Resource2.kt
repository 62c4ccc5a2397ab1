package resource

import retrofit2.Response

/** One answer of a Retrofit call (see LiveDataCallAdapter): the body on a 2xx, else the error text. */
class Resource2<T> {
    val code: Int
    val body: T?
    val errorMessage: String?
    val error: Throwable?

    val isSuccessful: Boolean
        get() = code in 200..299

    /** The body, under the name that the code written for [Resource] reads. */
    val data: T?
        get() = body

    fun isSuccess() = isSuccessful

    constructor(error: Throwable) {
        code = 500
        body = null
        errorMessage = error.message
        this.error = error
    }

    constructor(response: Response<T>) {
        code = response.code()
        error = null
        if (response.isSuccessful) {
            body = response.body()
            errorMessage = null
        } else {
            body = null
            errorMessage = response.errorBody()?.string()?.takeIf { it.isNotBlank() } ?: response.message()
        }
    }
}

/** The name the rewards, lead and profile code gives [Resource2]. */
typealias ApiResponse<T> = Resource2<T>
