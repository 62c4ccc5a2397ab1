/*
 * Four rating outcomes, with INVALID as a case beside BAD, AVERAGE and GOOD.
 */
package app.enums

enum class Rating{
    BAD,AVERAGE,GOOD,INVALID
}
