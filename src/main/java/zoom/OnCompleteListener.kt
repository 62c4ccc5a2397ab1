/*
 * Single-method callback with no arguments and no result.
 */
package zoom

interface OnCompleteListener {

    fun onComplete()
}
