/*
 * Checks Gson with the three Default0 adapters registered for Int, Long and Double: an empty
 * string or the text "null" reads as zero, numbers and numeric strings parse, and non-numeric text
 * throws JsonSyntaxException.
 */
package com.special.synthesize.common.http.assist.view.join.json

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import org.junit.Assert.assertEquals
import org.junit.Test

class Default0AdaptersTest {

    /**
     * Every parameter has a default, so the class has a no-argument constructor, and a field
     * absent from the JSON keeps -1, which differs from a parsed zero.
     */
    class Numbers(val i: Int = -1, val l: Long = -1, val d: Double = -1.0)

    private val gson = GsonBuilder()
        .registerTypeAdapter(Int::class.java, IntegerDefault0Adapter())
        .registerTypeAdapter(Long::class.java, LongDefault0Adapter())
        .registerTypeAdapter(Double::class.java, DoubleDefault0Adapter())
        .create()

    @Test
    fun emptyAndNullTextBecomeZero() {
        val n = gson.fromJson("""{"i":"","l":"null","d":""}""", Numbers::class.java)
        assertEquals(0, n.i)
        assertEquals(0L, n.l)
        assertEquals(0.0, n.d, 0.0)
    }

    @Test
    fun numbersAndNumericTextParse() {
        val n = gson.fromJson("""{"i":"12","l":9000000000,"d":"2.5"}""", Numbers::class.java)
        assertEquals(12, n.i)
        assertEquals(9000000000L, n.l)
        assertEquals(2.5, n.d, 0.0)
    }

    @Test(expected = JsonSyntaxException::class)
    fun nonNumericTextFails() {
        gson.fromJson("""{"i":"abc"}""", Numbers::class.java)
    }
}
