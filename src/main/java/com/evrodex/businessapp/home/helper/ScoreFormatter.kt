package com.evrodex.businessapp.home.helper

/** A score as the score cards print it: its whole part, in the given radix. */
object ScoreFormatter {
    fun format(score: Float, radix: Int): String = score.toInt().toString(radix)
    fun get(score: Float, radix: Int) = format(score, radix)
}
